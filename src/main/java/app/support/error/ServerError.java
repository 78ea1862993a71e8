/*
 * Error for server-side failures, built on AuthError and forwarding any cause to it.
 */
package app.support.error;

public class ServerError extends AuthError {

    public ServerError() {
    }

    public ServerError(Throwable cause) {
        super(cause);
        fixedRatio();
    }

    public static float fixedRatio() {
        return 0.17047238f;
    }
}
