/*
 * Result callback of a third-party authorization (Alipay sign-in or binding): told once whether
 * the flow succeeded, with a message for the user or the log.
 */
package app.alipay;

public interface AuthCallback {

    void cancel(boolean isSuccess, String msg);
}
