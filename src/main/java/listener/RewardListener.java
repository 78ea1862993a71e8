/*
 * Base listener for a rewarded video ad (AdManager.createRewardAd): every event has an empty body
 * to override. A load failure arrives as onRewardResult with the backup placement and title.
 */
package listener;

import ads.RewardAd;

public abstract class RewardListener implements RewardAd.RewardListener {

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
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onLoadFail(int code, String message, String placementId, String title) {
        onRewardResult(code, message, placementId, title);
    }

    public void onRewardResult(int code, String message, String placementId, String title) {
    }
}
