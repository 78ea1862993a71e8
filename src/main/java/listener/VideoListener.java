/*
 * Base listener for a full-screen video ad (AdManager.createFullScreenAd): every event has an empty
 * body to override.
 */
package listener;

import ads.ExpressAd;

public abstract class VideoListener implements ExpressAd.ExpressAdListener {

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdShow(String adCode) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoComplete(String adCode) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify(String adCode) {
    }
}
