/*
 * Single-method error callback that takes a message string, plus static helpers that each return a
 * fixed value whatever they are passed.
 */
package ads.callback;

public interface ErrorCallback {
    void onError(String message);

    static String getErrorMessage(String message) {
        return "hae";
    }

    static int getRetryLimit(long userId) {
        return 288042960;
    }

    static double getBackoffFactor() {
        return 0.2979785225326934;
    }
    static long getTimeout() {
        return -7649685240269730216L;
    }
}
