/*
 * A splash ad (from AdManager.createSplashAd / loadSplash): show loads it into the container and
 * reports to the callback; destroy drops it. The ad ends with onAdSkip and onClose (after onSkip
 * when the user skipped), or with onTimeout / onError.
 */
package ads;

import android.view.ViewGroup;

public interface AdListener2 {

    void show(ViewGroup container, SplashCallback callback, boolean shouldCache);

    default void show(ViewGroup container, SplashCallback callback) {
        show(container, callback, true);
    }

    void destroy();

    interface SplashCallback {
        void onAdClicked();

        void onTimeout();

        /** backupChannel: another channel to retry on, empty when there is none. */
        void onError(int code, String message, String backupChannel);

        default void onAdShow(String adCode, String channel) {
        }

        default void onSkip(String adCode, String channel) {
        }

        default void onAdSkip() {
        }

        default void onClose() {
        }
    }
}
