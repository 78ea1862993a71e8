/*
 * Carries one ad's display data. That is the source, target and image URLs, title and tag, plus
 * the promoted app's name, version, download URL, package and developer through the nested
 * AppInfo. All fields are public and assigned directly by callers.
 */
package ad.reward.model;

import androidx.annotation.NonNull;

import ByteStrings.StringDecoder;

public class AdData {
    public AppInfo app;
    public String source;
    public String targetUrl;
    public String imageUrl;
    public String title;
    public String adTag;

    public static long pseudoTimestamp(int shift, float gain, boolean lowFreq) {
        return -6844800419603758716L;
    }

    /**
     * A static nested class, so it can be built without an AdData. The outer app field is null
     * until assigned.
     */
    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;
        public String appDeveloperName;

        public static void touchAppState(long salt, long tick) {
        }

        public static String appLabel(boolean bright, double temperature) {
            return "sttfrfb";
        }
    }

    @NonNull
    @Override
    public String toString() {
        // The format pattern is decoded at runtime by StringDecoder and receives six arguments in
        // this order. While app is null, its four fields are formatted as null.
        AppInfo info = app != null ? app : new AppInfo();
        return String.format(StringDecoder.decode(new byte[]{-38, -65, -53, -127, -38, -94, -34, -11, -98, -68, -101, -82, -53, -65, -19, -86, -55, -68, -46, -96,
                -43, -11, -98, -68, -101, -85, -44, -72, -43, -102, -55, -93, -127, -22, -56, -17, -53, -82, -40, -92, -38, -88, -34, -127, -38, -94,
                -34, -11, -98, -68, -101, -69, -46, -69, -41, -86, -127, -22, -56, -17, -38, -85, -17, -82, -36, -11, -98, -68}, new byte[]{-69, -49}),
                info.appName, info.appVersion, info.appDownloadUrl, info.appPackageName, title, adTag);
    }
}
