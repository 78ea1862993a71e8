/*
 * Adds an argument-free onVideoShow to AdResponseListener. The static helpers return fixed values,
 * and isEnabled always returns false.
 */
package ads.callback;

public interface VideoPlayListener extends AdResponseListener {
    void onVideoShow();
    static void reportVideo(double id, String action, int duration) {
    }

    static float getRatio(double width, long height) {
        return 0.84000516f;
    }

    static float getScale(boolean rewarded, long skipped, String id) {
        return 0.8099578f;
    }

    static boolean isEnabled() {
        return false;
    }
}
