/*
 * Abstract default for AdApi.AdListener. onError formats a message and calls getTimestamp,
 * onAdShow does nothing, and onAdClicked calls trackClick with fixed arguments. Subclasses can
 * override any of these, and the static helpers ignore their inputs.
 */
package ads.callback;

import ads.AdApi;

public abstract class BaseAdListener implements AdApi.AdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message) {
        String msg = "onError:[code=" + code + ", msg=" + message + "]";
        getTimestamp();
    }

    public static long getTimestamp() {
        return -5933140235683666312L;
    }

    public static int getPriority() {
        return -888986996;
    }

    @Override
    public void onAdShow() {
    }

    public static void trackClick(boolean userId, double positionSecs, long timestamp) {
    }

    @Override
    public void onAdClicked() {
        trackClick(false, 0.672287297221252, -6117988200159147425L);
    }
}
