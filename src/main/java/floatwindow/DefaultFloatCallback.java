/*
 * Web client callback passed to FloatWindowManager.init, where the registered client forwards URL
 * override and interception decisions to it. Its static helpers return fixed values whatever their
 * arguments, and onPageFinished does nothing.
 */
package floatwindow;

import web.WebClientBase;

public class DefaultFloatCallback extends WebClientBase {

    public static void logState(boolean shouldOverride, String url, int safeMinutes) {
    }

    public static double measure(double ratio, String matchRatio) {
        return 0.6548505919231189;
    }

    public static double calcOffset(long pageCount, int adId, double ratio, long fetchCount) {

        return 0.9429226641846769;
    }

    public static float scaleFor(String matchPlatform, double fetchCount) {
        return 0.59437615F;
    }

    public static double getDefaultRatio() {
        return 0.25999155394914764;
    }

    @Override
    public void onPageFinished() {
    }
}
