/*
 * Helpers of the SDK core's native ad handlers: screen and image sizes, and the platform name
 * that a mediation show reports (StringUtils2's names).
 */
package ads.reward;

import android.content.Context;
import android.util.TypedValue;

import app.util.StringUtils2;

public final class AdUtils {

    private AdUtils() {
    }

    public static class AdSizeUtils {
        public static int screenWidth(Context context) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }

        public static int dpToPx(Context context, float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    context.getResources().getDisplayMetrics());
        }

        public static int getScreenWidth(Context context) {
            return screenWidth(context);
        }

        public static int getScreenHeight(Context context) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }

        /** An ad width in dp as pixels, the screen's width when none is asked for. */
        public static int toPx(Context context, int dp) {
            return dp > 0 ? dpToPx(context, dp) : screenWidth(context);
        }
    }

    public static class DisplayUtil {
        /** The image width for an ad: the width asked for, else the screen's width. */
        public static int computeImageWidth(Context context, int adWidth) {
            return adWidth > 0 ? adWidth : AdSizeUtils.screenWidth(context);
        }
    }

    public static class StringUtil {
        public static boolean isNullOrEmpty(String value) {
            return value == null || value.isEmpty();
        }

        public static String resolvePlatformName(String platformName, String customPlatformName) {
            return StringUtils2.resolvePlatformName(platformName, customPlatformName);
        }
    }

    public static class EcpmUtils {
        public static boolean isBlank(String value) {
            return value == null || value.trim().isEmpty();
        }

        public static boolean isEmpty(String value) {
            return value == null || value.isEmpty();
        }

        public static String platformName(String platformName, String customPlatformName) {
            return StringUtil.resolvePlatformName(platformName, customPlatformName);
        }

        public static String getPlatformName(String platformName, String customPlatformName) {
            return StringUtil.resolvePlatformName(platformName, customPlatformName);
        }

        public static int getScreenWidth(Context context) {
            return AdSizeUtils.screenWidth(context);
        }

        public static int getScreenHeight(Context context) {
            return AdSizeUtils.getScreenHeight(context);
        }

        public static String resolvePlatform(String platformName, String customPlatformName) {
            return StringUtil.resolvePlatformName(platformName, customPlatformName);
        }

        public static String resolvePlatformName(String platformName, String customPlatformName) {
            return StringUtil.resolvePlatformName(platformName, customPlatformName);
        }

        public static boolean isPlatformEmpty(String platform) {
            return isBlank(platform);
        }

        /** Whether a mediation show named no platform. */
        public static boolean isUnknownPlatform(String platform) {
            return isBlank(platform);
        }

        /** AnyThink's network firm id as the platform name of the report. */
        public static String platformName(int networkFirmId) {
            return StringUtils2.normalizePlatform(networkFirmId);
        }
    }
}
