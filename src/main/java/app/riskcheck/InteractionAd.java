/*
 * The risk check that the ad SDK asks: report the device for review, the stored result and its
 * warning, the device's verification, the day's notice and the daily splash and feed caps, the
 * scheduled check, and the device-risk SDK's start.
 */
package app.riskcheck;

import android.content.Context;

public interface InteractionAd {

    void reportDeviceInfo(boolean showWarning, String actionType, String customMsg);

    boolean checkAndShowExit(boolean shouldExit);

    void verifyDevice(Context context, String accessKey);

    boolean isTodayShown();

    boolean isSplashLimitReached();

    boolean isFeedLimitReached();

    void scheduleRiskCheck();

    void initSecurityDevice(Context context, String accessKey, RingSettingListener listener);
}
