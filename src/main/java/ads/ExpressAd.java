/*
 * A full-screen video ad (from AdManager): show loads and plays it, reporting shown, bar click,
 * video complete, reward, skip, close or error to the listener; setAdListener does the same,
 * visibly.
 */
package ads;

public interface ExpressAd {

    void show(ExpressAdListener listener, boolean visible);

    default void setAdListener(ExpressAdListener listener) {
        show(listener, true);
    }

    interface ExpressAdListener {
        void onError(int code, String message);

        void onAdShow(String adCode);

        void onAdVideoBarClick();

        void onSkippedVideo();

        default void onVideoComplete(String adCode) {
        }

        default void onRewardVerify(String adCode) {
        }

        default void onAdClose(String adCode) {
        }
    }
}
