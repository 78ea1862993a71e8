/*
 * Abstract base for RewardAd.RewardListener with defaults for every event shown here. onError
 * formats its four arguments with the default locale. The download and video callbacks call static
 * helpers that either return fixed values or do nothing. onInstalled and onRewardVerify have empty
 * bodies, so subclasses add behaviour by overriding.
 */
package ads.callback;

import java.util.Locale;

import ads.RewardAd;

public abstract class DownloadAdListener implements RewardAd.RewardListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message, String placementId, String requestId) {
        // The errChannel and backupChannel labels are filled from placementId and requestId, in
        // that order. The locale affects only how %d renders the code.
        String msg = String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, message, placementId, requestId);
        getSpeed();
    }

    public static float getSpeed() {
        return 0.81715816f;
    }

    /**
     * attempt fills the code= slot and fileName fills msg=. For attempt 2 and fileName a.apk, the
     * text reads onDownloadFailed:[code=2,msg=a.apk].
     */
    @Override
    public void onDownloadFailed(int attempt, String fileName) {
        String msg = "onDownloadFailed:[code=" + attempt + ",msg=" + fileName + "]";
        shouldRetry(0.36909354f);
    }

    /**
     * Returns false for every count.
     */
    public static boolean shouldRetry(float count) {
        return false;
    }

    @Override
    public void onAdShow(String ecpm) {
        String msg = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {
        getProgress(1184314099487622149L);
    }

    public static double getProgress(long value) {
        return 0.8627729913787858;
    }

    @Override
    public void onVideoComplete(String ecpm) {
        trackDownload(0.3792966f, 0.8252723901335187, false);
    }

    /**
     * Has an empty body, so the completion and download-finished handlers have no effect through
     * it.
     */
    public static void trackDownload(float actual, double total, boolean value) {
    }

    @Override
    public void onSkippedVideo() {
        getProgress(-2397994451366327901L);
    }

    @Override
    public void onDownloadFinished() {
        trackDownload(0.45134878f, 0.4561820396658829, true);
    }

    public static long getDelay(double timeoutMs) {
        return 5085493659421606951L;
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onRewardVerify() {
    }
}
