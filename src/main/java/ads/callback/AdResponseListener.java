/*
 * Listener with one required response callback that receives an impression flag and a load source.
 * Video skips are optional through a no-op default. The static helpers ignore their arguments and
 * return fixed values.
 */
package ads.callback;

public interface AdResponseListener {
    static double computeScale(double cachedAverage, boolean isBackRequest) {
        return 0.9353372961299006d;
    }

    static void logEvent(boolean isError, String action, String elementContent, boolean isBackRequest) {
    }

    static float getDefaultRatio() {
        return 0.36184233f;
    }

    static double computeWeight(int fillCount, boolean isBackRequest, int requestCount) {
        return 0.28805691222678786d;
    }

    void onResponse(boolean receivedImpression, String loadSource);

    default void onVideoSkip() {

    }
}
