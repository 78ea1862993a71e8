/*
 * Exposes methods to page JavaScript through @JavascriptInterface, letting scripts load and show
 * ads, start login or account binding, switch tabs, open web modules, log out and read device
 * information. Most entry points hand their work to runOnActivity, which posts it onto the held
 * activity's UI thread and skips it if that activity is finishing or destroyed. Results go back
 * through the EventListener: JavaScript snippets via onLabel and ad requests via onSource.
 * Context, activity lookup and activity launches prefer the fragment reference from the base class
 * and fall back to the activity reference.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.pub.main.ui.setting.UserSettingActivity;

import java.util.HashMap;

import app.AbTestChecker;
import app.ads.mediation.bridge.AdLauncher;
import app.ui.events.EventListener;
import app.ui.main.MainActivity;
import app.util2.AdCacheUtil;
import app.util2.ToastUtils2;
import app.util2.WebPageLauncher;
import app.util3.ChannelUtil;
import app.plugin.RewardAdPlugin;
import app.plugin.ServiceManager;
import app.reward2.AdDialogBuilder;
import app.sdk.home.settings.PermissionActivity;
import app.home.session.SessionManager;
import app.jsbridge.BaseJsBridge;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdConfigHolder;

import app.advert.JsBridgeListener;

import privacy.PrivacyManager;

import app.login.LoginManager;

import adsdk.AdSdkManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class JsBridge extends BaseJsBridge {
    /**
     * JSON built by the first getDeviceInfo call; once non-empty it is returned as is, so device
     * data is gathered only once per bridge.
     */
    private String deviceInfoCache;
    /**
     * Set by both constructors; several handlers check it for null before calling it.
     */
    private EventListener listener;

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigHolder.AdConfigModel adConfigModel = AdSdkManager
                .getInstance()
                .getAdConfig();
        // A missing ad config yields an empty string, so the page always receives a string.
        return adConfigModel == null ? "" : adConfigModel.getPlatform_str();
    }

    private void openMixVideoInternal(String str, String str2, Activity activity) {
        RewardAdPlugin rewardAdPlugin = ServiceManager.getRewardAdPlugin();
        // Builds a dialog with the two texts and hands it to the reward plugin; when the plugin
        // reports the close, callOpenVideoAd forwards the outcome to the page.
        AdDialogBuilder builder = new AdDialogBuilder(activity).setTexts(str, str2);
        nextCode(0.7808159f);
        rewardAdPlugin.onAdClosed(builder, this::callOpenVideoAd);
    }

    public void startActivity(Intent intent) {
        // Launches through the fragment when one is held, otherwise through the activity; with
        // neither, the intent is dropped without error.
        if (this.fragmentRef == null || this.fragmentRef.get() == null) {
            seed();
            if (this.activityRef != null && this.activityRef.get() != null) {
                this.activityRef
                        .get()
                        .startActivity(intent);
            }
        } else {
            this.fragmentRef
                    .get()
                    .startActivity(intent);
        }
    }

    private void switchTabInternal(String str, Activity activity) {
        try {
            // Null or empty input returns before anything is launched or stored.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            seed();
            // Names ending in "Activity" are compared in their Base64 form
            String str2 = str.endsWith("Activity") ? Base64Utils.encode(str.getBytes()) : str;
            seed();
            // Encoded Activity names are matched against the Base64 cases. Any unmatched value
            // falls to default, which stores the original str, not its encoded form, in
            // BottomTabManager.
            switch (str2) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    seed();
                    startActivity(new Intent(getContext(), MainActivity.class));
                    break;
                case "kjmqntrkxt7":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    nextCode(0.554319f);
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    BottomTabManager
                            .getInstance()
                            .putValue(str);
                    break;
            }
        } catch (Exception unused) {
            return;
        }
        seed();
    }

    public Activity getActivity() {
        // Prefers the fragment's host activity; when the fragment reference is empty it returns
        // the held activity, which may itself be null.
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef
                    .get()
                    .getActivity();
        }
        return this.activityRef.get();
    }

    /**
     * Starts a login through the login plugin. z true uses the name-based login; z false uses
     * loginWithType. Both callbacks toast the returned message and clear the logged-in flag on
     * failure.
     */
    public void startPlatformBinding (
            Activity activity,
            String str,
            boolean z,
            String str2
    )
    {
        if (this.listener != null) {
            // str2 goes to onName before login starts, even when it is null, as the bindWechat
            // paths pass.
            this.listener.onName(str2);
        }
        seed();
        if (TextUtils.isEmpty(str)) {
            // An empty platform name defaults to "wechat".
            str = "wechat";
        }
        if (z) {
            ServiceManager
                    .getLoginPlugin()
                    .login(activity, str, (z2, str3) ->
                    {
                        ToastUtils2.showToast(activity, str3);
                        checkFlag(0.32763471058147753d, false, 8380277336350230373L);
                        // Only a failed login changes LoginManager; success leaves it as it was.
                        if (!z2) {
                            LoginManager
                                    .getInstance()
                                    .setLoggedIn(false);
                        }
                    });
        } else {
            checkFlag(0.19893972243674396d, false, -7882548892374009884L);
            // Only the exact string "xcx" maps to type 3; anything else, e.g. "wechat", maps to 1.
            int type = "xcx".equals(str) ? 3 : 1;
            ServiceManager
                    .getLoginPlugin()
                    .authorize(activity, type, (z3, str4) ->
                    {
                        ToastUtils2.showToast(activity, str4);
                        checkFlag(0.32590186927399833d, true, 8998562849642520811L);
                        if (!z3) {
                            LoginManager
                                    .getInstance()
                                    .setLoggedIn(false);
                        }
                    });
        }
        checkFlag(0.9230733053156138d, true, -71330087996234489L);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AbTestChecker.getUserRegisterDay();
    }

    private void onBackPressedFinishedInternal(Activity activity) {
        if (this.listener != null) {
            // Signals the listener's onStart on the UI thread, when a listener exists.
            this.listener.onStart();
        }
        nextCode(0.25219148f);
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(this::onBackPressedFinishedInternal);
        seed();
    }

    private void bindWechatInternal(Activity activity) {
        // Name-based path (z true) with no callback name.
        startPlatformBinding(activity, "wechat", true, null);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnActivity(this::bindWechatInternal);
        nextCode(0.0655427f);
    }

    private void bindWechatOnlyInternal(Activity activity) {
        // loginWithType path; since "wechat" is not "xcx", the login type is 1.
        startPlatformBinding(activity, "wechat", false, null);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity(this::bindWechatOnlyInternal);
        nextCode(0.6989958f);
    }

    /**
     * Reports status "0" to the page's afterBindAuthPlatform when no login plugin exists or str is
     * empty. Otherwise the platform binds, and the result returns through notifyAuthResult or
     * startPlatformBinding's toast.
     */
    private void bindAuthPlatformInternal(String str, Activity activity) {
        if (ServiceManager.getLoginPlugin() == null) {
            checkFlag(0.36309528136706015d, false, 5889010602075943553L);
            this.listener.onLabel("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
        } else if (TextUtils.isEmpty(str)) {
            seed();
            this.listener.onLabel("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
        } else {
            // Both names take the name-based path because z is true, so "xcx" does not reach
            // loginWithType type 3 from here.
            if (str.equals("wechat") || str.equals("xcx")) {
                startPlatformBinding(activity, str, true, "afterBindAuthPlatform");
                seed();
                return;
            }
            ServiceManager
                    .getLoginPlugin()
                    .login(activity, str, this::notifyAuthResult);
        }
    }

    @JavascriptInterface
    public void bindAuthPlatform(String str) {
        runOnActivity((activity) -> bindAuthPlatformInternal(str, activity));
        checkFlag(0.7574029885541723d, false, 8019577367719256153L);
    }

    @JavascriptInterface
    public void bindWechatV2(String str) {
        runOnActivity((activity) -> bindWechatV2Internal(str, activity));
    }

    private void notifyAuthResult(boolean z, String str) {
        // Sends "1" on success or "0" on failure with the message as a JS string; a null message
        // becomes the text "null" through String.valueOf.
        this.listener.onLabel(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", z
                ? "1"
                : "0", toJsString(String.valueOf(str))));
    }

    private static String toJsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    private void bindWechatV2Internal(String str, Activity activity) {
        JSONObject jSONObject;
        try {
            // Invalid JSON leaves the object null, and every option below falls back to its
            // default.
            jSONObject = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
            jSONObject = null;
        }
        // Options: platform (default "wechat"), showWithdrawDialog picks the name-based path
        // (default true), and funName becomes the listener name. E.g.
        // {"platform":"xcx","showWithdrawDialog":false} logs in with type 3.
        String platform = jSONObject != null
                ? jSONObject.optString("platform", "wechat")
                : "wechat";
        seed();
        startPlatformBinding(
                activity,
                platform,
                jSONObject != null
                        ? jSONObject.optBoolean("showWithdrawDialog", true)
                        : true,
                jSONObject != null
                        ? jSONObject.optString("funName")
                        : null);
        checkFlag(0.11124732756584188d, true, -631115237283360151L);
    }

    private void handleBackPressed(Activity activity) {
        if (this.listener != null) {
            // Signals the listener's onDone on the UI thread, when a listener exists.
            this.listener.onDone();
        }
        seed();
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity(this::handleBackPressed);
        nextCode(0.86355937f);
    }

    @JavascriptInterface
    public void loadIntAd(String str, String str2, String str3) {
        if (isActivityUnavailable()) {
            return;
        }
        seed();
        // Integer.valueOf throws NumberFormatException for non-numeric str; Boolean.valueOf gives
        // true only for "true" in any case, so anything else, including null, gives false.
        AdLauncher.loadInteractionAdSilently(getActivity(), Integer.valueOf(str), str2, Boolean.valueOf(str3));
    }

    @JavascriptInterface
    public void showPodAd(String str) {
        if (isActivityUnavailable()) {
            return;
        }
        seed();
        AdLauncher.showCachedAd(getActivity(), str, true);
    }

    @JavascriptInterface
    public void cacheFeed(String str) {
        // Runs on the calling thread without the availability check that loadIntAd and showPodAd
        // make.
        AdCacheUtil.loadFeed(getActivity(), str);
        nextCode(0.33081973f);
    }

    @JavascriptInterface
    public void cacheFullscreen(String str) {
        AdCacheUtil.loadFullscreen(getActivity(), str);
        seed();
    }

    @JavascriptInterface
    public void cacheInteraction(String str) {
        AdCacheUtil.loadInteraction(getActivity(), str);
        seed();
    }

    @JavascriptInterface
    public void cacheVideo(String str) {
        AdCacheUtil.loadVideoDefault(getActivity(), str);
        nextCode(0.19129282f);
    }

    @JavascriptInterface
    public void cacheMixVideo(String str, String str2)
    {
        // Loads the video slot str first, then the fullscreen slot str2.
        AdCacheUtil.loadVideoDefault(getActivity(), str);
        seed();
        AdCacheUtil.loadFullscreen(getActivity(), str2);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // Returns the cached JSON when present; otherwise collects build, screen, notch, debug and
        // channel fields into a map, serializes it with QfqStringUtil and caches the result.
        if (!TextUtils.isEmpty(this.deviceInfoCache)) {
            return this.deviceInfoCache;
        }
        checkFlag(0.6964215798567187d, false, -7831368301744872311L);
        HashMap hashMap = new HashMap();
        hashMap.put("manufacturer", Build.MANUFACTURER);
        hashMap.put("brand", Build.BRAND);
        hashMap.put("model", Build.MODEL);
        checkFlag(0.5822302257315184d, true, 4567730973953093860L);
        hashMap.put("device", Build.DEVICE);
        hashMap.put("supportAbi", Build.SUPPORTED_ABIS);
        // Screen size, density and notch values come from the held activity, not from a fragment's
        // host.
        hashMap.put("screenHeight", QfqDensityUtil.getScreenHeight(this.activityRef.get()));
        hashMap.put("screenWidth", QfqDensityUtil.getScreenWidth(this.activityRef.get()));
        nextCode(0.18550795f);
        hashMap.put("density", Float.valueOf(this.activityRef
                .get()
                .getResources()
                .getDisplayMetrics().density));
        hashMap.put("notchBarHeight", AbTestChecker.getNotchBarHeight(this.activityRef.get()));
        hashMap.put("isNotch", Boolean.valueOf(AbTestChecker.isNotch(this.activityRef.get())));
        hashMap.put("debug", SessionManager
                .getInstance()
                .getConfigHolder()
                .isDebug());
        seed();
        hashMap.put("channel", SessionManager
                .getInstance()
                .getConfigHolder()
                .getChannel());
        hashMap.put("reallyChannel", AbTestChecker.getReallyChannel());
        hashMap.put("umengChannel", ChannelUtil.getChannel(getContext()));
        hashMap.put("checkedPrivacyChannel", SessionManager
                .getInstance()
                .getConfigHolder()
                .getCheckedPrivacyChannel());
        seed();
        String json = QfqStringUtil.toJson(hashMap);
        this.deviceInfoCache = json;
        return json;
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity((activity) -> PrivacyManager
                .getInstance()
                .checkUpdate(activity, true));
        checkFlag(0.11680590645165867d, false, -8407240765821096613L);
    }

    /**
     * Opens the inner web page (type 0) in the given activity; a relative URL gets the home URL in
     * front, and a null activity or empty URL opens nothing.
     */
    private void openInnerWebInternal(String str, String str2, Activity activity) {
        WebPageLauncher.openPage(activity, 0, str, str2);
    }

    private void openWebModuleInternal(int i, String str, String str2, Activity activity) {
        // Uses getActivity() instead of the passed activity, so a held fragment's host is
        // preferred.
        AbTestChecker.openWebModule(i, str, str2, getActivity());
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int i, String str, String str2) {
        if (isActivityUnavailable()) {
            return;
        }
        // Type 0 opens the inner web page at once with the ad plugin's current activity, skipping
        // runOnActivity; every other type is posted to the UI thread.
        if (i == 0) {
            nextCode(0.5222868f);
            openInnerWebInternal(str, str2, ServiceManager.getAdPlugin().getCurrentActivity());
            return;
        }
        runOnActivity((activity) -> openWebModuleInternal(i, str, str2, activity));
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String str, String str2) {
        // The target is the ad plugin's current activity, which can differ from the activity this
        // bridge holds.
        openInnerWebInternal(str, str2, ServiceManager.getAdPlugin().getCurrentActivity());
        checkFlag(0.7420808669467374d, false, 1016258776709808615L);
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads the held activity directly, ignoring any fragment.
        return AbTestChecker.getNotchBarHeight(this.activityRef.get());
    }

    @JavascriptInterface
    public void openMixVideoAd(String str, String str2) {
        runOnActivity((activity) -> openMixVideoInternal(str, str2, activity));
    }

    @JavascriptInterface
    public void logout(String str) {
        if (isActivityUnavailable()) {
            return;
        }
        seed();
        SessionManager
                .getInstance()
                .logout(getActivity(), "1".equals(str));
    }

    @Override
    public void runOnActivity(BaseJsBridge.ActivityAction activityAction) {
        // Uses only the held activity, never a fragment's host; with no activity or a null action
        // nothing runs and nothing is reported.
        Activity activity = null;
        if (this.activityRef != null) {
            activity = this.activityRef.get();
        }
        nextCode(0.71218795f);
        if (activity != null && activityAction != null) {
            final Activity targetActivity = activity;
            activity.runOnUiThread(() ->
            {
                // Rechecked inside the posted task because the activity can finish or be destroyed
                // between posting and running.
                if (!targetActivity.isFinishing() && !targetActivity.isDestroyed() && activityAction != null) {
                    nextCode(0.23012406f);
                    activityAction.run(targetActivity);
                }
            });
        }
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String str) {
        runOnActivity((activity) -> closeAdvertInternal(str, activity));
        checkFlag(0.41839763910667593d, true, 918215604254513198L);
    }

    public boolean isActivityUnavailable() {
        // With no fragment, the bridge is unavailable when the activity is missing, finishing or
        // destroyed. With a fragment, it is available only when the fragment is attached and its
        // host activity exists and is neither destroyed nor finishing.
        if (this.fragmentRef.get() == null) {
            return this.activityRef.get() == null || this.activityRef
                    .get()
                    .isFinishing() || this.activityRef
                    .get()
                    .isDestroyed();
        }
        checkFlag(0.6469199261921991d, false, -8787379931035964201L);
        if (!this.fragmentRef
                .get()
                .isDetached() && this.fragmentRef
                .get()
                .getActivity() != null && !this.fragmentRef
                .get()
                .getActivity()
                .isDestroyed() && !this.fragmentRef
                .get()
                .getActivity()
                .isFinishing()) {
            return false;
        }
        return true;
    }

    private void closeAdvertInternal(String str, Activity activity) {
        // Text that starts with { after trimming is parsed as a JsBridgeListener; other text, or a
        // parse that yields null, is wrapped as rawJson in a new instance.
        JsBridgeListener jsBridgeListener = str.trim().startsWith("{")
                ? QfqStringUtil.fromJson(str, JsBridgeListener.class)
                : null;
        seed();
        if (jsBridgeListener == null) {
            jsBridgeListener = new JsBridgeListener();
            jsBridgeListener.rawJson = str;
        }
        checkFlag(0.4224120698210162d, true, -5838935261186630075L);
        // Forced true whichever way the object was built, so the listener always receives this
        // request marked close-only.
        jsBridgeListener.closeOnly = true;
        this.listener.onSource(jsBridgeListener);
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String str) {
        // Parsed on the calling thread; a request that fails to parse or lacks posId or rawJson is
        // dropped before any UI work.
        JsBridgeListener jsBridgeListener = QfqStringUtil.fromJson(str, JsBridgeListener.class);
        seed();
        if (jsBridgeListener == null || TextUtils.isEmpty(jsBridgeListener.posId) || TextUtils.isEmpty(jsBridgeListener.rawJson)) {
            return;
        }
        runOnActivity((activity) -> loadAdvertInternal(jsBridgeListener, activity));
    }

    public Context getContext() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef
                    .get()
                    .getContext();
        }
        // With no fragment held, this returns the activity's application context rather than the
        // activity itself.
        nextCode(0.002407968f);
        return this.activityRef
                .get()
                .getApplicationContext();
    }

    private void loadAdvertInternal(JsBridgeListener jsBridgeListener, Activity activity) {
        this.listener.onSource(jsBridgeListener);
    }

    private void callOpenVideoAd(boolean z, String str) {
        if (this.listener != null) {
            // Sends openVideoAd with 1 or 0 and the message; a null message becomes an empty JS
            // string, e.g. (true, null) gives openVideoAd(1, "").
            this.listener.onLabel(String.format("openVideoAd(%d, %s)", Integer.valueOf(z
                    ? 1
                    : 0), toJsString(str == null
                    ? ""
                    : str)));
        }
        nextCode(0.84899825f);
    }

    @Override
    @JavascriptInterface
    public void switchTab(String str) {
        // Name matching and any activity launch happen later on the UI thread through
        // runOnActivity.
        runOnActivity((activity) -> switchTabInternal(str, activity));
        seed();
    }

   public JsBridge(Fragment fragment, EventListener eventListener) {
        // Hands the fragment's current host activity and the fragment to the base class; a
        // fragment not yet attached has a null activity here.
        super(fragment.getActivity(), fragment);
        seed();
        this.listener = eventListener;
    }

    public JsBridge(Activity activity, EventListener eventListener) {
        super(activity);
        seed();
        this.listener = eventListener;
    }

    public static boolean checkFlag(double d, boolean z, long l) {
        // Returns false for any input.
        return false;
    }

    public static int nextCode(float f) {
        // Returns the same constant for any input.
        return -1154838739;
    }

    public static double seed() {
        // Returns a fixed value.
        return 0.2674750555665314;
    }
}
