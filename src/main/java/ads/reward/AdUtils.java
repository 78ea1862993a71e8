/*
 * Helpers of the SDK core's native ad handlers: screen and image sizes, and the platform name
 * that a mediation show reports (its custom network's name when it has one).
 */
package ads.reward;

import android.content.Context;
import android.util.TypedValue;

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
            return isNullOrEmpty(customPlatformName) ? platformName : customPlatformName;
        }
    }

    public static class EcpmUtils {
        public static boolean isBlank(String value) {
            return value == null || value.trim().isEmpty();
        }

        /** AnyThink's network firm id as the platform name of the report. */
        public static String platformName(int networkFirmId) {
            return networkFirmId <= 0 ? "" : String.valueOf(networkFirmId);
        }
    }
}
