/*
 * Answer of a DialerCache request on the main thread: the parsed result (onResult, which by
 * default goes on to onSuccess; the screens override one of the two), or error() when the request
 * failed or the backend refused it.
 */
package app.dialer2;

public interface Callback<T> {

    default void onResult(T result) {
        onSuccess(result);
    }

    default void onSuccess(T result) {
    }

    void error();
}
