/*
 * Process-wide switches of the call-show module and the folder of its bundled shows. enabled is
 * turned on by DialerApplication in the main process; fullscreenMode follows the ad type chosen
 * for the set-dialer ad. The bundled asset folder "cache_dialer" is copied to getFlags(), and a
 * source under getBasePath() (the same folder) is copied locally instead of downloaded.
 */
package app.config;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class ShowFlags {
    public static boolean enabled = false;
    /** Detail guide and the one-time withdraw window of the show tabs. */
    public static boolean isEnabled = true;
    public static boolean fullscreenMode = false;
    /** The "set as call show" entries on the detail pages. */
    public static boolean showSetEntry = true;
    public static boolean fullScreenAd = false;
    /** The custom-video banner of the label-tabs page. */
    public static boolean bannerEnabled = true;

    public static String getFlags() {
        return getBasePath();
    }

    public static String getBasePath() {
        return new File(Utils.getApp().getFilesDir(), "cache_dialer").getAbsolutePath();
    }
}
