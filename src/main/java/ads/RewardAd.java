/*
 * A rewarded video ad (from AdManager): show loads and plays it, reporting to the listener;
 * showRewardVideo and setRewardListener do the same. The listener hears shown, bar click,
 * video complete, reward (onRewardVerify), skip and close; a show error arrives as onError, a
 * load failure as onLoadFail with a backup placement and title (empty when there is none).
 * Events a listener does not need have defaults; the short forms (onRewardVerify(),
 * onError with four arguments, onAdError) are reached from the full ones.
 */
package ads;

public interface RewardAd {

    void show(RewardListener listener, boolean visible);

    default void showRewardVideo(RewardListener listener, boolean visible) {
        show(listener, visible);
    }

    default void setRewardListener(RewardListener listener) {
        show(listener, true);
    }

    interface RewardListener {
        void onAdShow(String adCode);

        void onAdVideoBarClick();

        void onSkippedVideo();

        default void onVideoComplete(String adCode) {
        }

        default void onRewardVerify(String adCode) {
            onRewardVerify();
        }

        default void onRewardVerify() {
        }

        /** The reward an SDK grants after its verify: name and amount. */
        default void onReward(String rewardName, int rewardAmount, String extra, String transId) {
        }

        default void onAdClose(String adCode) {
        }

        default void onError(int code, String message) {
            onError(code, message, "", "");
        }

        default void onError(int code, String message, String placementId, String title) {
        }

        default void onLoadFail(int code, String message, String placementId, String title) {
            onAdError(code, placementId, title, message);
        }

        default void onAdError(int code, String placementId, String title, String message) {
        }

        default void onDownloadFailed(int code, String fileName) {
        }

        default void onDownloadFinished() {
        }

        default void onInstalled() {
        }
    }
}
