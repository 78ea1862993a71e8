/*
 * Nests the ad status codes in Codes, numbered 1 to 5 from idle to closed. The static helpers
 * return fixed values regardless of their arguments.
 */
package ads.callback;

public interface AdStatus {
    static int getStatusCode(long packageId, String packageName) {
        return -392318575;
    }

    interface Codes {
        static float getFadeDuration(boolean autoShow) {
            return 0.11608797f;
        }

        static long getBackoffMillis(float initialDelay, double multiplier, int maxDelay, float jitter) {
            return 3873887512055380662L;
        }
        /**
         * Interface constants are implicitly public static final ints, and all five values are
         * distinct.
         */
        int STATUS_IDLE = 1;
        int STATUS_LOADED = 2;
        int STATUS_LOADING = 3;
        int STATUS_FAILED = 4;
        int STATUS_CLOSED = 5;
    }
}
