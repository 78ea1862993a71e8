/*
 * Base listener for a rewarded video ad shown by the ad launcher: every event has an empty body to
 * override. The reward arrives as onRewardComplete, a show error as onRewardError, and a load
 * failure as onLoadFail with the backup placement and title.
 */
package adcallback;

import ads.RewardAd;

public abstract class RewardVideoAdListener implements RewardAd.RewardListener {

    @Override
    public void onAdShow(String adCode) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify(String adCode) {
        onRewardComplete(adCode);
    }

    @Override
    public void onError(int code, String message) {
        onRewardError(code, message);
    }

    @Override
    public void onLoadFail(int code, String message, String placementId, String title) {
    }

    public void onRewardComplete(String adCode) {
    }

    public void onRewardError(int code, String message) {
    }
}
