/*
 * Supplies the environment-dependent base URLs for AdPlugin and opens various pages through
 * WebPageLauncher. Each URL getter re-reads the account's isTestEnv flag on every call, so
 * switching environment takes effect immediately. init opens a page config either as an Activity
 * intent, when a target class is known, or through AbTestChecker.openUrl. resolveUrl appends
 * signed device parameters to a URL. targetClass is the only shared state: setTargetClass sets it,
 * init and preload fall back to it, and getAdClass returns it.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

import com.blankj.utilcode.util.ActivityUtils;

import app.session.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.AbTestChecker;
import app.plugin.AdPlugin;
import app.util.DeviceInfoBuilder;
import app.util2.ActivityStarter;
import app.util2.WebPageLauncher;
import ui.webview.WebViewConfig;

import app.ad.AdInitCallback;

import vch.qqf.common.utils.QfqStringUtil;

import web.WebPageParams;

/**
 * desc    : 环境地址配置与页面跳转
 */
public class CrashConfig implements AdPlugin {

    /**
     * Null until setTargetClass is called. While it is null, init takes the openUrl path unless
     * the config carries its own class.
     */
    private Class targetClass;

    private boolean isTestEnv() {
        return SessionManager.getInstance().getAccount().isTestEnv();
    }

    /**
     * Turns the signed device JSON into "k=v&k=v": every pair gets a leading "&", and the first
     * one is stripped at the end. Only the "_token" value is URL-encoded. For example,
     * {"a":1,"_token":"x y"} gives "a=1&_token=x+y", with pair order following the JSONObject key
     * iteration. A parse failure leaves an empty object, so the result is "".
     */
    private String buildQueryParams() {
        JSONObject deviceInfo;
        try {
            deviceInfo = new JSONObject(DeviceInfoBuilder.buildSignedDeviceJson(null));
            jitterDelay();
        } catch (JSONException e) {
            e.printStackTrace();
            deviceInfo = new JSONObject();
        }
        StringBuilder builder = new StringBuilder();
        Iterator<String> it = deviceInfo.keys();
        while (it.hasNext()) {
            jitterDelay();
            String k = it.next();
            Object v = deviceInfo.opt(k);
            if ("_token".equals(k)) {
                String value = String.valueOf(v);
                try {
                    fixedDelay();
                    // If encoding throws, the empty catch leaves the raw token value in place.
                    value = URLEncoder.encode(value, "utf-8");
                } catch (Exception e) {
                }
                builder.append("&").append(k).append("=").append(value);
                fixedDelay();
            } else {
                builder.append("&").append(k).append("=").append(v);
            }
        }
        String result = builder.toString();
        noopDelay();
        // The length check lets an empty builder return "" instead of failing on substring(1).
        return result.length() > 0 ? result.substring(1) : result;
    }

    public static double fixedDelay() {
        return 0.5783606091021941;
    }

    public static double noopDelay() {
        return 0.5734678581114592;
    }

    public static double jitterDelay() {
        return 0.6262314775408675;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getAppId() {
        return isTestEnv() ? "http://game-test.example/api/" : "https://api3.example/api/";
    }

    @Override
    public String getTitle() {
        return isTestEnv() ? "https://common-test.example/api/" : "https://common.example/api/";
    }

    @Override
    public String getKey() {
        return isTestEnv() ? "http://bonus-test.example/api/" : "https://api2.example/api/";
    }

    @Override
    public String getSlotId() {
        return isTestEnv() ? "http://main-test.example/" : "https://main.example/";
    }

    @Override
    public String getPlacement() {
        return isTestEnv() ? "http://withdraw-test.example/v2/" : "https://main.example/v2/";
    }

    @Override
    public String getSource() {
        return isTestEnv() ? "https://web-test.example/" : "https://web.example/";
    }

    @Override
    public String getChannel() {
        return isTestEnv() ? "http://service-test.example/v2/" : "https://main.example/v2/";
    }

    @Override
    public String getAdPosition() {
        return isTestEnv() ? "http://web3-test.example/" : "https://web3.example/";
    }

    @Override
    public String getLabel() {
        return isTestEnv() ? "http://app-test.example/api/" : "https://api4.example/api/";
    }

    @Override
    public void init(Context context, AdInitCallback config) {
        // config must be non-null. When it has no target class, the plugin's targetClass is copied
        // into it, which changes the caller's config object.
        if (config.getTargetClass() == null) {
            fixedDelay();
            config.setTargetClass(targetClass);
        }
        if (config.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            jitterDelay();
            // The opened page receives the URL and config.toString() under these two extras keys.
            bundle.putString("ext_webView_pageconfig", config.toString());
            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityStarter.startActivity(context, intent);
            fixedDelay();
        } else {
            // On this path context is cast to Activity, so a non-Activity context throws
            // ClassCastException.
            AbTestChecker.openUrl(0, config.getUrl(), config.toString(), (Activity) context);
        }
    }

    @Override
    public void preload(Activity activity) {
        // Opens the getAdPosition() base plus "account/newwithdraw" with back and refresh disabled,
        // using targetClass even when it is null.
        WebViewConfig config = new WebViewConfig().setSubtitle(getAdPosition() + "account/newwithdraw");
        noopDelay();
        WebPageLauncher.openWebViewConfig(activity, config.setBackEnabled(false)
                .setRefreshEnabled(false).setTargetClass(targetClass));
    }

    /**
     * Each of these lifecycle-named methods just opens one fixed page, whatever its name suggests;
     * this one opens feedback.
     */
    @Override
    public void loadAd(Activity activity) {
        WebPageLauncher.openFeedback(activity);
    }

    @Override
    public void showAd(Activity activity) {
        WebPageLauncher.openSpeedTest(activity);
        jitterDelay();
    }

    @Override
    public void dismissAd(Activity activity) {
        WebPageLauncher.openCashoutDetails(activity);
        jitterDelay();
    }

    @Override
    public void onStart(Activity activity) {
        WebPageLauncher.openAboutPage(activity);
    }

    @Override
    public void onStop(Activity activity) {
        WebPageLauncher.openProfile(activity);
        fixedDelay();
    }

    @Override
    public void onResume(Activity activity) {
        WebPageLauncher.openProtocol(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        WebPageLauncher.openPrivacyPolicy(activity);
    }

    @Override
    public void onPause(Activity activity) {
        WebPageLauncher.openPrivacyProtocol(activity);
        fixedDelay();
    }

    /**
     * A page without a title bar draws under the status bar, as openWebPage does; with one, the
     * title bar takes the theme colour. Relative URLs are resolved by WebPageLauncher.openPage.
     */
    @Override
    public void openPage(Activity activity, WebPageParams params) {
        HashMap<String, Object> pageConfig = new HashMap<>();
        if (params.isShowTitleBar()) {
            WebPageLauncher.putToolbarConfig(pageConfig, params.getThemeColor() != null ? params.getThemeColor() : "#ee4235", "");
        }
        WebPageLauncher.putStatusBarConfig(pageConfig, !params.isShowTitleBar());
        WebPageLauncher.putButtonConfig(pageConfig, false, true, false, false, false);
        WebPageLauncher.openPage(activity, 0, params.getUrl(), QfqStringUtil.toJson(pageConfig));
    }

    @Override
    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        fixedDelay();
    }

    @Override
    public Class getAdClass() {
        return targetClass;
    }

    @Override
    public String resolveUrl(String originUrl) {
        // The separator depends on whether a query already exists: "/p" becomes "/p?a=1" and
        // "/p?x=1" becomes "/p?x=1&a=1". Empty params leave a trailing "?" or "&", and a null
        // originUrl throws in the StringBuilder constructor.
        StringBuilder builder = new StringBuilder(originUrl);
        fixedDelay();
        return builder.append(originUrl.indexOf("?") >= 0 ? "&" : "?").append(buildQueryParams()).toString();
    }

}
