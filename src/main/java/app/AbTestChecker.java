/*
 * The app-wide facade the screens and ad code ask about the current user, the install and the
 * device: the signed-in user's ids, token and profile (from AccountManager), the app id, channel
 * and OAID, the A/B test groups cached from Home/AbTest (test 0 is the general switch set, test n
 * the group for ad type n), the ad rotation numbers from the ad config, screen insets (status bar,
 * notch, navigation bar), the web page opener, and the ad dialogs (dialog video loader, pop-up
 * dialog, interaction ad).
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ad.reward.model.AdConfigHolder;
import ads.AdLoader2;
import ads.PackageUtils;
import ads.callback.AdConfig2;
import ads.reward.RewardAdLoader;
import adsdk.AdSdkManager;
import app.ads.mediation.bridge.AdLauncher;
import app.common.BuildInfo;
import app.config7.AbTestConfig;
import app.core.home.sdk.SdkManager;
import app.feed.ApiHosts;
import app.home.BaseApplication;
import app.model.data.UserInfo;
import app.module.home.account.AccountManager;
import app.util.OaidHelper;
import app.util3.ChannelUtil;
import app.util3.ScreenUtil;
import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.JsWebActivity;
import vch.qqf.common.QfqStatistics;
import web.WebClientBase;

public class AbTestChecker {

    private static Context appContext;
    private static WebClientBase webClient;

    private AbTestChecker() {
    }

    public static void setup(Application application) {
        appContext = application;
    }

    private static Context context() {
        if (appContext == null && BaseApplication.instance != null) {
            appContext = BaseApplication.instance;
        }
        return appContext;
    }

    // ---- user ----

    private static AccountManager.Account account() {
        return AccountManager.getInstance().getAccount();
    }

    private static app.feed.AppConfig profile() {
        return account().getProfile();
    }

    public static String getUserId() {
        return account().getUid();
    }

    public static String getToken() {
        return account().getToken();
    }

    public static String getMemberId() {
        return profile() != null ? profile().id : null;
    }

    public static String getUserName() {
        return profile() != null ? profile().userName : null;
    }

    public static String getNickname() {
        return profile() != null ? profile().nickname : null;
    }

    public static String getAvatarUrl() {
        return profile() != null ? profile().icon : null;
    }

    /**
     * The user's level as the session reports it (its login type), 0 when signed out.
     */
    public static int getLevel() {
        UserInfo session = account().getSession();
        return session != null ? session.getLtype() : 0;
    }

    /**
     * Authorized means a WeChat account is bound to the user.
     */
    public static boolean isAuthorized() {
        return profile() != null && profile().isWechatBound();
    }

    public static int getRank(int type) {
        String value = getProperty("rank" + type);
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A profile or session field by its JSON name, e.g. "shareCode" or "coin"; null if unknown.
     */
    public static String getProperty(String key) {
        if (key == null) {
            return null;
        }
        for (Object source : new Object[]{profile(), account().getSession()}) {
            if (source == null) {
                continue;
            }
            try {
                JSONObject json = new JSONObject(vch.qqf.common.utils.QfqStringUtil.toJson(source));
                if (json.has(key)) {
                    return json.optString(key);
                }
            } catch (JSONException ignored) {
            }
        }
        return null;
    }

    /**
     * The user's display name (nickname, else account name) put into the pattern when it has a
     * "%s", or alone otherwise.
     */
    public static String formatName(String pattern) {
        String name = !TextUtils.isEmpty(getNickname()) ? getNickname() : getUserName();
        if (name == null) {
            name = "";
        }
        return pattern != null && pattern.contains("%s") ? String.format(pattern, name) : name;
    }

    /**
     * Days since the user registered, counting the registration day as day 1; 0 when unknown.
     */
    public static int getUserRegisterDay() {
        String time = profile() != null ? profile().time : null;
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            Date created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            long days = (System.currentTimeMillis() - created.getTime()) / (24L * 3600 * 1000);
            return (int) days + 1;
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---- install and device ----

    public static String getAppId() {
        return SdkManager.getInstance().getConfig().getAppId();
    }

    public static String getSdkVersion() {
        return BuildInfo.versionName;
    }

    /**
     * Apps cannot read the device IMEI, so there is none.
     */
    public static String getImei() {
        return "";
    }

    public static String getOaid() {
        return new OaidHelper().getOaid();
    }

    public static String getChannel() {
        return context() != null ? ChannelUtil.getChannel(context()) : null;
    }

    /**
     * The channel the ad backend assigned to this install, else the manifest channel.
     */
    public static String getReallyChannel() {
        AdConfigHolder.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && !TextUtils.isEmpty(config.getChannel()) ? config.getChannel() : getChannel();
    }

    public static String getHost() {
        return ApiHosts.getHomeUrl();
    }

    // ---- A/B tests and ad config ----

    private static JSONObject abTest(int testId) {
        return new AbTestConfig().getCached(String.format(Locale.ROOT, "AbTestConfig_%d", testId));
    }

    private static JSONObject abParameters() {
        JSONObject test = abTest(0);
        String parameters = test != null ? test.optString("parameters") : "";
        try {
            return TextUtils.isEmpty(parameters) ? new JSONObject() : new JSONObject(parameters);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static String getAbConfig() {
        return abParameters().toString();
    }

    public static String getValue() {
        JSONObject test = abTest(0);
        return test != null && test.has("group") ? test.optString("group") : "";
    }

    public static int getBucket() {
        JSONObject test = abTest(0);
        return test != null ? test.optInt("group") : 0;
    }

    public static boolean canSetDirectly() {
        return abParameters().optBoolean("setDirectly", false);
    }

    public static String getTadcCode(int adType) {
        JSONObject test = abTest(adType);
        return test != null && test.has("group") ? test.optString("group") : "";
    }

    public static String getAbCode(int adType) {
        return getTadcCode(adType);
    }

    public static String getAdInfo() {
        AdConfigHolder.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null ? vch.qqf.common.utils.QfqStringUtil.toJson(config) : "";
    }

    public static int getTurnCount() {
        AdConfigHolder.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null ? config.getTurn() : 0;
    }

    public static int getAdTurnCount() {
        AdConfigHolder.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null ? config.getAdTurn() : 0;
    }

    // ---- screen ----

    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtil.getStatusBarHeight(activity);
    }

    public static boolean isNotch(Activity activity) {
        return ScreenUtil.hasNotch(activity);
    }

    public static boolean isNotchDevice(Activity activity) {
        return ScreenUtil.hasNotch(activity);
    }

    public static int getNotchHeight(Activity activity) {
        return ScreenUtil.getNotchHeight(activity);
    }

    /**
     * Height of the top bar area: the notch when there is one, else the status bar.
     */
    public static int getNotchBarHeight(Activity activity) {
        return ScreenUtil.getTopSafeHeight(activity);
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Colours the status bar; hide drops it (full screen), layoutBehind lets the page draw under
     * it. Dark icons are used on a light colour.
     */
    public static void setStatusBar(Activity activity, boolean hide, String color, boolean layoutBehind) {
        Window window = activity.getWindow();
        if (hide) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        int value = Color.parseColor(color);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(value);
        int flags = window.getDecorView().getSystemUiVisibility();
        if (layoutBehind) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        boolean light = Color.alpha(value) > 0 && (Color.red(value) * 299 + Color.green(value) * 587 + Color.blue(value) * 114) / 1000 > 186;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    // ---- web pages ----

    /**
     * Keeps the client that decides URL loading in the app's web pages.
     */
    public static void register(WebClientBase client) {
        webClient = client;
    }

    /** The web client that the app's web pages consult (see register). */
    public static WebClientBase getWebClient() {
        return webClient;
    }

    /**
     * Opens the URL in the app's web page, with the page config (JSON) for its bars and buttons.
     */
    public static void openUrl(int mode, String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("ext_webView_from_url", url);
        extras.putString("ext_webView_pageconfig", pageConfig);
        Intent intent = new Intent(activity, JsWebActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    public static void openWebModule(int mode, String url, String pageConfig, Activity activity) {
        openUrl(mode, url, pageConfig, activity);
    }

    // ---- ad dialogs ----

    public static AdLoader2 getDialogLoader() {
        return new RewardAdLoader();
    }

    public static PackageUtils getPackageUtils() {
        return new PopDialog();
    }

    /**
     * Shows the interaction ad for the code (rendered by the ad SDK's template).
     */
    public static void showRewardDialog(Activity activity, int interactionType, String adCode) {
        AdLauncher.loadAdWithBackup(activity, interactionType, new AdConfig2().setAppName(adCode), null);
    }

    /**
     * Records a tap on a pop-up dialog button that leads to a deeplink.
     */
    public static void report(String deeplink) {
        QfqStatistics.create("popDialogClick").params("deeplink", deeplink == null ? "" : deeplink).send();
    }

    /**
     * Pop-up dialog built from a dialog config (RewardDialogInfo JSON): title, the reward or the
     * texts, and up to three buttons; a button reports its data, closing reports close.
     */
    static class PopDialog implements PackageUtils {
        private AlertDialog dialog;

        @Override
        public void showDialog(Activity activity, int type, String config, DialogListener listener) {
            JSONObject json;
            try {
                json = new JSONObject(config == null ? "{}" : config);
            } catch (JSONException e) {
                json = new JSONObject();
            }
            StringBuilder message = new StringBuilder();
            if (type == 0 || type == 1) {
                message.append('+').append(json.optString("rewardCount")).append(json.optString("rewardUnit"));
                appendLine(message, json.optString("coinDesc"));
            } else {
                appendLine(message, json.optString("text1"));
                appendLine(message, json.optString("text2"));
                appendLine(message, json.optString("text3"));
            }
            appendLine(message, json.optString("desc"));
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(json.optString("title"))
                    .setMessage(message.toString());
            final JSONObject data = json;
            if (!TextUtils.isEmpty(json.optString("topButtonText"))) {
                builder.setPositiveButton(json.optString("topButtonText"), (d, w) -> click(listener, data.optString("topButtonData")));
            }
            if (!TextUtils.isEmpty(json.optString("extraButtonText"))) {
                builder.setNeutralButton(json.optString("extraButtonText"), (d, w) -> click(listener, data.optString("extraButtonData")));
            }
            String close = TextUtils.isEmpty(json.optString("closeButtonText")) ? "关闭" : json.optString("closeButtonText");
            builder.setNegativeButton(close, null);
            builder.setOnDismissListener(d -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
            });
            dialog = builder.show();
        }

        private static void click(DialogListener listener, String data) {
            if (listener != null) {
                listener.onDialogButtonClick(data, data);
            }
        }

        private static void appendLine(StringBuilder text, String line) {
            if (!TextUtils.isEmpty(line)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
        }

        @Override
        public void release() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
