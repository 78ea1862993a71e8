/*
 * Abstract base for ExpressAd.ExpressAdListener that gives each event shown here a default body.
 * onError and onAdShow only build a message string. The bar-click, completion and skip handlers
 * each call shouldReport, which always returns false. Implementations override just the events
 * they act on.
 */
package ads.callback;

import ads.ExpressAd;

public abstract class AdEventListener implements ExpressAd.ExpressAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message) {
        String msg = "onError:[code=" + code + ",msg=" + message + "]";
    }

    @Override
    public void onAdShow(String ecpm) {
        String msg = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {
        shouldReport(-1057608586, "ndqtxvdbes");
    }

    public static boolean shouldReport(int userId, String itemId) {
        return false;
    }

    @Override
    public void onVideoComplete(String ecpm) {
        shouldReport(-2142100665, "cbhtur");
    }

    @Override
    public void onSkippedVideo() {
        shouldReport(1376513780, "xdas");
    }
}
