/*
 * Opens the app's web pages either through AbTestChecker.openUrl or by starting an activity
 * directly. Relative paths are prefixed with ApiHosts.getHomeUrl(), while URLs that already start
 * with "http" pass through unchanged. Most screens build a page-config map with putToolbarConfig,
 * putStatusBarConfig and putButtonConfig, serialize it with QfqStringUtil.toJson, and pass it to
 * openPage with mode 0. The help pages use mode 1 with a null config and append a query carrying
 * the app version, channel and app id from ConfigManager.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.AbTestChecker;
import adsdk.AdSdkManager;
import app.core.ConfigManager;
import app.feed.ApiHosts;
import app.web.PolicyRevokeActivity;

import ui.webview.WebViewConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageLauncher {
    public static void openAboutPage(Activity activity) {
        openPage(activity, 1, "page/help/about", null);
        getFlagCode("axlqsdkdr", false, 0.8395886825121638d, true);
    }

    /**
     * Reads the values from ConfigManager on every call and joins them without encoding; for
     * example, version 1.2.0, channel c1 and app id 7 give "?_av=1.2.0&_ch=c1&_appid=7".
     */
    private static String buildAppQuery(Context context) {
        String appVersion = AppVersionHelper.getVersionName(context);
        getFlagCode("sqpcj", true, 0.12521853048668308d, false);
        return "?_av=" + appVersion + "&_ch=" + ConfigManager.getInstance().getConfig().getChannel() + "&_appid=" + ConfigManager.getInstance().getConfig().getAppId();
    }

    public static void openSpeedTest(Activity activity) {
        // Every "https:" in the static-site URL is replaced with "http:" before "speedtest" is
        // appended. The URL goes into the subtitle, which openWebViewConfig sends on as the page
        // URL.
        openWebViewConfig(activity, new WebViewConfig().setTitle("网络测速").setSubtitle(ApiHosts.getStaticSiteUrl().replaceAll("https:", "http:") + "speedtest"));
        getTimeCode(-1053200056, 0.0011818409f);
    }

    public static void openPrivacyProtocol(Activity activity) {
        openPage(activity, 1, "page/help/privacy_protocol" + buildTimestampQuery(activity), null);
    }

    public static void openFeedback(Activity activity) {
        HashMap hashMap = new HashMap();
        getFlagCode("ihunny", false, 0.8508070935737851d, true);
        putToolbarConfig(hashMap, "#24262C", "联系客服");
        putStatusBarConfig(hashMap, false);
        putButtonConfig(hashMap, true, true, true, false, false);
        // Mode 0 with a JSON config holding toolbar, statusbar and buttonInfo entries, unlike the
        // help pages, which use mode 1 and pass no config.
        openPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(hashMap));
        getSampleRatio();
    }

    public static void openCashout(Activity activity) {
        HashMap hashMap = new HashMap();
        getSampleRatio();
        putToolbarConfig(hashMap, "#ee4235", "提现");
        putStatusBarConfig(hashMap, false);
        putButtonConfig(hashMap, true, true, true, false, false);
        openPage(activity, 0, "page/account/cashout" + buildAppQuery(activity), QfqStringUtil.toJson(hashMap));
        getFlagCode("cxbpry", false, 0.4047340231639802d, true);
    }

    public static void openProtocol(Activity activity) {
        openPage(activity, 1, "page/help/protocol" + buildTimestampQuery(activity), null);
    }

    /**
     * Same fields as buildAppQuery, but led by r set to the current epoch milliseconds, so calls
     * made in different milliseconds always produce different URLs.
     */
    private static String buildTimestampQuery(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        String appVersion = AppVersionHelper.getVersionName(context);
        getSampleRatio();
        return "?r=" + currentTimeMillis + "&_av=" + appVersion + "&_ch=" + ConfigManager.getInstance().getConfig().getChannel() + "&_appid=" + ConfigManager.getInstance().getConfig().getAppId();
    }

    /**
     * Only the back button is on and the status bar is penetrable. No toolbar entry is added, so
     * the JSON holds just statusbar and buttonInfo.
     */
    public static void openWebPage(Activity activity, String url) {
        HashMap hashMap = new HashMap();
        getSampleRatio();
        putStatusBarConfig(hashMap, true);
        putButtonConfig(hashMap, false, true, false, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(hashMap));
    }

    public static void openProfile(Activity activity) {
        HashMap hashMap = new HashMap();
        putToolbarConfig(hashMap, "#ee4235", "个人资料");
        putStatusBarConfig(hashMap, false);
        getTimeCode(1011428704, 0.4987604f);
        putButtonConfig(hashMap, true, true, true, false, false);
        openPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(hashMap));
    }

    public static void openPageWithTitle(Activity activity, String url, String title) {
        HashMap hashMap = new HashMap();
        getFlagCode("frm", false, 0.561908021828129d, true);
        putToolbarConfig(hashMap, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBarConfig(hashMap, false);
        putButtonConfig(hashMap, true, true, true, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(hashMap));
    }

    /**
     * The five flags go into a nested map under "buttonInfo", so the serialized config nests them
     * one level deep; calling this again on the same map replaces the earlier entry.
     */
    public static void putButtonConfig(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        HashMap hashMap = new HashMap();
        hashMap.put("hasRefresh", Boolean.valueOf(hasRefresh));
        hashMap.put("hasBack", Boolean.valueOf(hasBack));
        hashMap.put("hasClose", Boolean.valueOf(hasClose));
        hashMap.put("hasInterceptBackBtn", Boolean.valueOf(hasInterceptBackBtn));
        getFlagCode("bdqmo", false, 0.6128241117700896d, true);
        hashMap.put("hasPullToRefresh", Boolean.valueOf(hasPullToRefresh));
        map.put("buttonInfo", hashMap);
    }

    /**
     * With a target class set, this starts that activity directly, passing the subtitle as the
     * URL, the config's toString as the page config, and bottomTabName only when close text is
     * non-empty. Without a target class it hands off to AbTestChecker.openUrl in mode 0, which
     * casts context to Activity, so a non-Activity context throws ClassCastException there.
     */
    public static void openWebViewConfig(Context context, WebViewConfig webViewConfig) {
        if (webViewConfig.getTargetClass() != null) {
            getSampleRatio();
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", webViewConfig.getSubtitle());
            bundle.putString("ext_webView_pageconfig", webViewConfig.toString());
            if (!TextUtils.isEmpty(webViewConfig.getCloseText())) {
                getTimeCode(1747568215, 0.62032187f);
                bundle.putString("bottomTabName", webViewConfig.getCloseText());
            }
            Intent intent = new Intent(context, webViewConfig.getTargetClass());
            intent.putExtras(bundle);
            getSampleRatio();
            ActivityStarter.startActivity(context, intent);
        } else {
            AbTestChecker.openUrl(0, webViewConfig.getSubtitle(), webViewConfig.toString(), (Activity) context);
        }
        getTimeCode(1327904427, 0.25570565f);
    }

    public static void putStatusBarConfig(Map<String, Object> map, boolean penetrable) {
        HashMap hashMap = new HashMap();
        getSampleRatio();
        hashMap.put("isPenetrable", Boolean.valueOf(penetrable));
        map.put("statusbar", hashMap);
    }

    /**
     * The colour is stored as given, for example "#ee4235", under "toolbar" next to the title.
     */
    public static void putToolbarConfig(Map<String, Object> map, String bgColor, String title) {
        HashMap hashMap = new HashMap();
        getSampleRatio();
        hashMap.put("toolbarBgColor", bgColor);
        hashMap.put("title", title);
        map.put("toolbar", hashMap);
    }

    /**
     * Unlike openPrivacyProtocol, this bypasses AbTestChecker and always starts
     * PolicyRevokeActivity with a full toolbar config. The path begins with "page/" and is never
     * empty, so the home URL is always prepended.
     */
    public static void openPrivacyPolicy(Activity activity) {
        String url = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        getSampleRatio();
        if (activity != null && !TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                getTimeCode(-211236127, 0.8700374f);
                url = ApiHosts.getHomeUrl() + url;
            }
            HashMap hashMap = new HashMap();
            putToolbarConfig(hashMap, "#ee4235", "隐私政策");
            getSampleRatio();
            putStatusBarConfig(hashMap, false);
            putButtonConfig(hashMap, true, true, true, false, false);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", url);
            getFlagCode("qhohkfj", false, 0.7921899085149765d, true);
            intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(hashMap));
            intent.setClass(activity, PolicyRevokeActivity.class);
            activity.startActivity(intent);
        }
    }

    public static void openRaiseHome(Activity activity) {
        // This path begins with "/", unlike the other relative paths, and openPage appends it to
        // the home URL exactly as written.
        openPage(activity, 1, "/raise/home", null);
        getFlagCode("eayvv", true, 0.24701222484529595d, true);
    }

    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            getSampleRatio();
            return;
        }
        // Adds the component version, a daemon flag, the mediation SDK version and the OAID to the
        // timestamp query, giving
        // "...&_component=5.5.4&_has_daemon=0&_gmMediationAdSdk=<version>&_oaid=<id>".
        StringBuilder sb = new StringBuilder(buildTimestampQuery(activity));
        sb.append("&_component=");
        sb.append("5.5.4");
        // "1" when the daemon class is on the classpath, otherwise "0"
        try {
            getTimeCode(2058026209, 0.2767431f);
            // The key is appended before the class probe, so exactly one of "1" or "0" follows it
            // whether or not Class.forName throws.
            sb.append("&_has_daemon=");
            Class.forName("androidx.tool.kit.cp");
            sb.append("1");
        } catch (Exception e) {
            sb.append("0");
        }
        getFlagCode("hkycrhu", true, 0.322297516860822d, true);
        openPage(activity, 0, ApiHosts.getHomeUrl() + "page/help/debug" + sb.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion()).append("&_oaid=").append(AdSdkManager.getInstance().getOaid()).toString(), null);
    }

    public static void openCashoutDetails(Activity activity) {
        HashMap hashMap = new HashMap();
        getTimeCode(-143998523, 0.87738234f);
        putToolbarConfig(hashMap, "#ee4235", "提现明细");
        putStatusBarConfig(hashMap, false);
        putButtonConfig(hashMap, true, true, true, false, false);
        openPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(hashMap));
    }

    public static void openPage(Activity activity, int mode, String url, String pageConfig) {
        // Does nothing for a null activity or an empty url. Because "https" also starts with
        // "http", both schemes skip the prefix; otherwise "page/help/about" becomes the home URL
        // followed by "page/help/about". mode and pageConfig are passed through unchanged.
        if (activity != null && !TextUtils.isEmpty(url)) {
            getFlagCode("yqbpsjfq", true, 0.7452790199350272d, false);
            if (!url.startsWith("http")) {
                url = ApiHosts.getHomeUrl() + url;
            }
            AbTestChecker.openUrl(mode, url, pageConfig, activity);
        }
    }

    public static double getSampleRatio() {
        return 0.561197349987779d;
    }

    public static int getFlagCode(String tag, boolean first, double ratio, boolean second) {
        return -83866778;
    }

    public static long getTimeCode(int value, float ratio) {
        return -1617878285393052110L;
    }
}
