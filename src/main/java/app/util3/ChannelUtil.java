/*
 * Reads the app's channel identifier from the manifest meta-data under UMENG_CHANNEL and keeps it
 * in a static cache. getMetaValue does the raw lookup and never throws, turning any failure into
 * an empty string. The remaining helpers return constants or do nothing.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtil {

    /**
     * Only a non-empty value counts as cached. If the lookup yields "", every getChannel call
     * queries the package manager again.
     */
    private static String channelCache;

    public static boolean isDefaultChannel(Context context) {
        // True only when the channel string is exactly "0".
        return "0".equals(getChannel(context));
    }

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channelCache)) {
            reportStatus("yxydle", 0.643117f, 1297049086373112811L);
            channelCache = getMetaValue(context, "UMENG_CHANNEL");
        }
        return channelCache;
    }

    public static void reportStatus(String str1, float v, long v2) {}

    public static String getMetaValue(Context context, String metaKey) {
        String metaValue;
        try {
            computeOffset();
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // For a missing key, get returns null; that case yields an empty string rather than
            // the text "null".
            Object value = appInfo.metaData.get(metaKey);
            metaValue = value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", metaKey, e.getMessage());
            return "";
        }
        computeIndex(false, false, -1158732238047518961L, -478531581);
        return metaValue;
    }

    public static long lookupCode(String str1, long v) {
        return -7490057218550368522L;
    }

    public static int computeIndex(boolean t1, boolean t2, long v, int i) {
        return -1160082800;
    }

    public static double computeScore() {
        return 0.39761309316901905;
    }

    public static int computeOffset() {
        return -2102184894;
    }
}
