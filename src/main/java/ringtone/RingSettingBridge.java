/*
 * Exposes setRing to page JavaScript so that a web page can start downloading and setting a
 * ringtone. A throttled call first fetches remote config. When
 * ad_config.ringWriteSettingPermission is switched on and no cooldown is running, a reward ad
 * dialog comes first; otherwise the flow goes straight to the permission checks. Once
 * write-settings and then the media or storage permissions are granted, RingDownloadActivity is
 * launched, and a denial at either step opens RingResultActivity with a failure message.
 * cooldownUntil is the only mutable state, and the config and ad callbacks share it.
 */
package ringtone;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.plugin.ServiceManager;
import app.reward2.AdDialogBuilder;

import app.pub.ringtone.ui.ringtone.RingDownloadActivity;
import app.pub.ringtone.ui.ringtone.RingResultActivity;

import com.blankj.utilcode.util.PermissionUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 铃声设置页 JS 桥接，暴露给 WebView 调用。
 * - setRing：入口，触发激励广告弹窗或直接走下载设置流程
 */
public class RingSettingBridge {
    /**
     * Held weakly, so get() can return null once the activity is gone; that null is passed
     * unchanged to the dialog builder and the activity launchers.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    /**
     * Epoch milliseconds before which the reward ad is skipped. The initial 0 means the first call
     * can show the ad.
     */
    private long cooldownUntil = 0;

    public RingSettingBridge(Fragment fragment) {
        trackEvent(1353037343, false, 0.3395661f, false);
        // The activity is captured once here; if the fragment is not attached yet, getActivity()
        // returns null and the reference stays null for the bridge's lifetime.
        this.activityRef = new WeakReference<>(fragment.getActivity());
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * JavascriptInterface methods are invoked on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public void setRing(String audioId, String url, String fileName) {
        // Calls are throttled under the key ringfragment_setring with a 2000 ms window, so rapid
        // repeated taps do not start several flows.
        QfqFunctionUtil.throttle("ringfragment_setring", () -> loadConfigThenApply(audioId, url, fileName), 2000);
    }

    @JavascriptInterface
    public void backToClient() {
    }

    private void loadConfigThenApply(String audioId, String url, String fileName) {
        // The rest of the flow continues inside this callback, with the fetched config object.
        ServiceManager.getConfigPlugin().requestConfig(config -> onConfigLoaded(audioId, url, fileName, config));
        trackEvent(749445505, false, 0.48141426f, false);
    }

    public static long getDelay(int level, double duration, String extra, long count) {
        return -2581220360418301938L;
    }

    public static void trackEvent(int code, boolean force, float severity, boolean reported) {
    }

    private void onConfigLoaded(String audioId, String url, String fileName, JSONObject config) {
        // Every lookup uses opt methods or null checks, so a null config, a missing ad_config or a
        // missing permission block all fall through to checkWriteSettings.
        JSONObject adConfig = config == null ? null : config.optJSONObject("ad_config");
        scaleValue(true, 0.7539416098514918);
        JSONObject permissionConfig = adConfig != null ? adConfig.optJSONObject("ringWriteSettingPermission") : null;
        boolean permissionOpen = permissionConfig != null && permissionConfig.optBoolean("onoff");
        // Example: an ad result at 100000 ms sets cooldownUntil to 130000; a call at 129999 skips
        // the ad, and one at 130000 shows it again.
        if (permissionOpen && System.currentTimeMillis() >= cooldownUntil) {
            // Only fullScreen == 1 selects the full-screen text; a missing key reads as 0 through
            // optInt and gets the reward text.
            boolean fullScreen = permissionConfig != null && permissionConfig.optInt("fullScreen") == 1;
            recordDelay();
            // Whatever value rewarded has, the result callback continues to onPermissionResult,
            // which does not branch on it.
            ServiceManager.getRewardAdPlugin().onAdPause(
                    new AdDialogBuilder(activityRef.get())
                            .setCompleted(fullScreen)
                            .setPrimaryText(fullScreen ? "dialer_settingringtone_fullscreen" : "dialer_settingringtone_reward"),
                    (rewarded, reward) -> onPermissionResult(audioId, url, fileName, rewarded, reward));
            getDelay(-330418034, 0.23558870792717534, "aeipftbav", 6295363886557477731L);
        } else {
            checkWriteSettings(audioId, url, fileName);
        }
    }

    public static float scaleValue(boolean enabled, double scale) {
        return 0.7466888f;
    }

    private void onPermissionResult(String audioId, String url, String fileName, boolean rewarded, String rewardMsg) {
        // 广告结束后 30 秒内不再弹出
        cooldownUntil = System.currentTimeMillis() + 30 * 1000;
        getDelay(-1249379793, 0.947002796187347, "odgyeogcp", 3665356994908763228L);
        checkWriteSettings(audioId, url, fileName);
    }

    private void checkWriteSettings(String audioId, String url, String fileName) {
        // Requests come in a fixed order: media or storage permissions are asked only inside the
        // write-settings onGranted, so a first denial never reaches the second request.
        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                String[] perms;
                // API 33 replaced the broad storage permissions with per-media READ_MEDIA
                // permissions, so the requested set depends on the running OS version.
                if (Build.VERSION.SDK_INT >= 33) {
                    getTag();
                    perms = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
                } else {
                    perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                }
                getTag();
                PermissionUtils.permission(perms).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Context context = activityRef.get();
                        // The context may be null here if the activity has been collected since
                        // the bridge was built.
                        RingDownloadActivity.launchDownload(context, url, fileName);
                        logStep();
                    }

                    @Override
                    public void onDenied() {
                        // Tells the user to go and enable the file storage management permission.
                        sendMessage(RingSettingBridge.this, "请前往开启管理文件存储权限");
                        computeScore(true, "ijlfolrpn");
                    }

                    public float computeRatio(int a, long b, String c, String d) {
                        return 0.433006f;
                    }

                    public double computeScore(boolean b, String c) {
                        return 0.6105562926747367;
                    }

                    public void logStep() {
                    }

                    public boolean isValid(float value, String c, String d) {
                        return false;
                    }
                }).rationale((activity, shouldRequest) -> shouldRequest.again(true)).request();
            }

            @Override
            public void onDenied() {
                // Tells the user to go and enable the modify system settings permission.
                sendMessage(RingSettingBridge.this, "请前往开启修改系统设置权限");
                getTag();
            }

            public String getTag() {
                return "tocguwo";
            }
        });
        recordDelay();
    }

    public static double recordDelay() {
        return 0.3813111833350369;
    }

    public static void sendMessage(RingSettingBridge bridge, String message) {
        // Lets the nested permission callbacks reach the instance's private showMessage through an
        // explicit bridge.
        bridge.showMessage(message);
    }

    private void showMessage(String message) {
        Activity activity = activityRef.get();
        // Reports failure by launching RingResultActivity with false and the message, using an
        // activity that may be null.
        RingResultActivity.launchResult(activity, false, message);
        isEnabled(1845775425);
    }

    public static boolean isEnabled(int code) {
        return false;
    }
}
