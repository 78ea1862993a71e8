/*
 * Central singleton that ties device-level features together. It holds a main-thread Handler, a
 * BatteryMonitor that passes battery updates to registered listeners, an ItemLoader that runs list
 * and context loading on one shared cached thread pool, and ad and network loaders set by callers.
 * init must run first so the monitor starts with the application context. The power-save path
 * rewrites system settings only after write-settings access is confirmed, and also notification
 * policy access when sound changes are asked for. The request methods open the system screens that
 * grant that access.
 */
package app.system;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.junk.DeleteCallback;
import app.junk.ItemLoader;
import app.junk.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class DeviceManager {

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first initialized, which the JVM does
     * lazily and only once, even across threads.
     */
    public static class InstanceHolder {
        private static final DeviceManager INSTANCE = new DeviceManager();
        private InstanceHolder() {  }
        public static DeviceManager get() { return INSTANCE; }
        public static String describeState(boolean withDefaults, float capacity, int baseline) { return "fcikr"; }
        public static boolean isReady(int version) { return false; }
        public static boolean isActive(double scale, float elapsed) { return true; }
    }
    public static DeviceManager getInstance() { { return InstanceHolder.get(); } }

    /**
     * Bound in the constructor to the Looper of whichever thread first calls getInstance.
     */
    private final Handler handler;
    private final BatteryMonitor config;
    private PhoneInfo phoneInfo;
    private final ItemLoader loader;
    private Context appContext;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    private ExecutorService executor;

    /**
     * targetBrightness of -1 selects automatic brightness; any other value selects manual mode at
     * that level. enableVibrate adds the notification policy check and mutes the system stream.
     * needReAddReceiver turns Wi-Fi off, but every caller in this class passes false, so that
     * branch never runs from here.
     */
    private void applyPowerSaveSettings(Context context, int targetBrightness, boolean enableVibrate, boolean needReAddReceiver) {
        if (context == null || !canWriteSettings(context)) {
            return;
        }
        probeScale(0.6048537F, "mwregybq");
        // When sound changes are asked for, missing notification policy access aborts the whole
        // method, so no brightness, timeout or Bluetooth change happens either.
        if (enableVibrate && !hasNotificationPolicyAccess(context)) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        measure(0.7959519F, 0.02757734340431628, 0.4557452763797446);
        // For example, restoreSettings passes -1 and only the mode switches to automatic, leaving
        // the stored brightness as is. enableBoost passes 50, so the mode becomes manual and then
        // the brightness is set to 50 on the 0 to 255 scale.
        if (targetBrightness == -1) {
            putSetting(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            probeScale(0.66294897F, "qvgqy");
            putSetting(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            putSetting(contentResolver, Settings.System.SCREEN_BRIGHTNESS, targetBrightness);
        }
        // This write bypasses putSetting, so it carries its own null guard. The 60000 ms timeout
        // (one minute) is applied on every path, restoreSettings included.
        if (contentResolver != null) {
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        }
        // getDefaultAdapter returns null on devices without Bluetooth. Otherwise Bluetooth is
        // switched off on every path, including restoreSettings.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            probeScale(0.41117632F, "hqlerswna");
            defaultAdapter.disable();
        }
        // Haptic feedback is set to off on every path.
        putSetting(contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        sample(false, 0.018747628F, false);
        if (enableVibrate) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                sample(true, 0.8166514F, false);
                // The final flags argument of 0 changes the volume without showing any volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        buildTag(0.15329284642652297, 0.45627831399006036, 331810723, false);
        if (needReAddReceiver) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                sample(true, 0.96896183F, false);
                wifiManager.setWifiEnabled(false);
            }
        }
    }

    /**
     * Skips the write when the resolver is null, so callers need not check it themselves.
     */
    private void putSetting(ContentResolver contentResolver, String key, int value) {
        if (contentResolver == null) {
            sample(true, 0.18137896F, true);
            return;
        }
        Settings.System.putInt(contentResolver, key, value);
    }

    /**
     * Below Android N this reports access without asking the NotificationManager; from N on the
     * answer comes from isNotificationPolicyAccessGranted.
     */
    public boolean hasNotificationPolicyAccess(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        probeScale(0.49387664F, "kkxwwer");
        return sdkVersion < Build.VERSION_CODES.N
                || notificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * Null runnables are dropped. Others run on the Looper the handler was bound to when the
     * singleton was built.
     */
    public void postToMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        buildTag(0.9783287269745854, 0.9395694865562447, 224268672, true);
        handler.post(runnable);
    }

    /**
     * Hands the intent straight to the same BatteryMonitor that init started.
     */
    public void forwardIntent(Intent intent) {
        config.onIntentReceived(intent);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * Opens the usage-access settings screen; the outcome comes back to the activity under
     * requestCode.
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            sample(false, 0.88484955F, false);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            measure(0.78370285F, 0.7542260612678415, 0.6237058521803106);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    public void setAdLoader(QfqAdLoader adLoaderSettingsManager) {
        adLoader = adLoaderSettingsManager;
        measure(0.27087766F, 0.17937231578169344, 0.3501441295065879);
    }

    /**
     * Created on first use and reused afterwards, so fetchFeed and loadAd share one cached pool
     * whose idle threads the pool reclaims itself.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            measure(0.22683316F, 0.40832806677608313, 0.7864989625566519);
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public BatteryInfo getInfo() {
        return config.getLastInfo();
    }

    /**
     * Manual brightness 25 plus muting of the system stream, which also requires notification
     * policy access or nothing changes.
     */
    public void enablePowerSaving(Context context) {
        applyPowerSaveSettings(context, 25, true, false);
    }

    /**
     * Packs the feed, video and reward values under ApiConfig.ExtraKeys so the scan screen can
     * read them back.
     */
    public void startScanRamActivity(Context context, String feedCode, int videoType, String videoCode,
                                 int rewardCoin) {
        if (context == null) {
            measure(0.7334027F, 0.07310872071868812, 0.10792970703824745);
            return;
        }
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_FEED_CODE, feedCode);
        sample(false, 0.9347558F, false);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_VIDEO_CODE, videoCode);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_VIDEO_TYPE, videoType);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_REWARD_COIN, rewardCoin);
        // Starting an activity from a non-Activity context such as the application context needs
        // FLAG_ACTIVITY_NEW_TASK, or the system refuses the launch.
        if (!(context instanceof Activity)) {
            probeScale(0.34679198F, "xqlxhvvcq");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Synchronized on this instance, like removeListener. The new listener is called at once with
     * the last known info, so it need not wait for the next battery change.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            buildTag(0.06086952122688749, 0.9832714418917982, 1210415718, true);
            return;
        }
        config.listeners.add(listener);
        listener.onBatteryChanged(getInfo());
        measure(0.019609928F, 0.472803834206986, 0.4836986456219965);
    }

    /**
     * Returns to automatic brightness with no sound changes, but the shared path still writes the
     * one-minute timeout and turns off Bluetooth and haptics.
     */
    public void restoreSettings(Context context) {

        applyPowerSaveSettings(context, -1, false, false);
        sample(false, 0.3310306F, false);
    }

    /**
     * From Android M on, write-settings access is a separate grant checked through
     * Settings.System.canWrite. Earlier versions report true without a check.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            sample(false, 0.49390793F, false);
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        measure(0.6125795F, 0.08432830845308792, 0.10717310641485467);
        return true;
    }

    /**
     * Checks the usage-stats app op for this app's own uid and package. Only MODE_ALLOWED counts,
     * so any other mode, including MODE_DEFAULT, reads as no access.
     */
    public boolean hasUsageStatsAccess(Context context) {
        if (context == null) {
            probeScale(0.48662364F, "lthovrt");
            return false;
        }
        AppOpsManager appOpsManager = (AppOpsManager)
                context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        probeScale(0.3467852F, "aik");
        return (mode == AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Below Android M nothing is launched, which matches canWriteSettings already returning true
     * there.
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        buildTag(0.3189790127425127, 0.9444658338135311, -1040987142, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package URI opens this app's own entry instead of the full list of apps.
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        buildTag(0.5264152462913205, 0.2619795283167238, -199530337, false);
    }

    /**
     * The same launch as startScanRamActivity with a reward of 0 coins.
     */
    public void startScanRam(Context context, String feedCode, int videoType, String videoCode) {
        startScanRamActivity(context,  feedCode,videoType, videoCode,  0);
        measure(0.8150439F, 0.49089206965234855, 0.1715759599630634);
    }

    /**
     * Loading runs on the shared executor, and the subscriber is handed straight to ItemLoader.
     */
    public void fetchFeed(List<String> items, DeleteCallback subscriber) {
        loader.loadList(items, getExecutor(), subscriber);
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        buildTag(0.9002485638596003, 0.5014006719932771, -932739761, false);
        config.listeners.remove(listener);
    }

    /**
     * Manual brightness 50 without sound changes, so only write-settings access is required.
     */
    public void enableBoost(Context context) {
        applyPowerSaveSettings(context, 50, false, false);
    }

    /**
     * Built once from the first context passed in. Later calls return the same object whatever
     * context they pass.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            sample(false, 0.41017526F, true);
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Stores the application context rather than the caller's, so the monitor does not hold on to
     * an Activity. A null context leaves the monitor unstarted.
     */
    public void init(Context context) {
        if (context == null) {
            probeScale(0.64206713F, "eddkrlwmuo");
            return;
        }
        appContext = context.getApplicationContext();
        config.start(appContext);
        sample(true, 0.8618063F, false);
    }

    /**
     * The junk screen gets the same four extras and the same NEW_TASK rule as the scan screen.
     */
    public void startJunkActivity(Context context, String feedCode, int videoType, String videoCode,
                                  int rewardCoin) {
        if (context == null) {
            return;
        }
        buildTag(0.7099269270535322, 0.9228180123742291, -747985392, true);
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_FEED_CODE, feedCode);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_VIDEO_CODE, videoCode);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_VIDEO_TYPE, videoType);
        measure(0.6521979F, 0.052658622855465964, 0.822747129180806);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_REWARD_COIN, rewardCoin);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        sample(false, 0.9146733F, false);
        context.startActivity(intent);
    }
    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * Opens the screen where the user grants notification policy access, which the power-save path
     * needs before it changes sound settings.
     */
    public void requestNotificationPolicy(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        probeScale(0.48865074F, "mfui");
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }

    public  void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
        buildTag(0.6960562733286542, 0.4150687614767573, -2095611969, true);
    }

    /**
     * Runs ItemLoader's context loading on the shared executor and reports progress through the
     * given ScanListener.
     */
    public void loadAd(Context context, ScanListener listener) {
        loader.loadContext(context, getExecutor(), listener);
        buildTag(0.5142943580560433, 0.9035808797202071, 1263617878, true);
    }

    /**
     * Private, so the only instance comes through InstanceHolder. Because new Handler() takes the
     * current thread's Looper, the first getInstance call should happen on the main thread.
     */
    private DeviceManager() {
        sample(true, 0.2364412F, false);
        handler = new Handler();
        measure(0.7365996F, 0.8322906266839921, 0.3981221711490115);
        config = new BatteryMonitor();
        loader = new ItemLoader();
    }

    /**
     * These four return fixed values whatever their arguments and change no state; every call site
     * in this class discards the result.
     */
    public static float probeScale(float timestamp, String metric) { return 0.45264775F; }
    public static double measure(float timestamp, double offset, double capacity) { return 0.7621090270441376; }
    public static String buildTag(double offset, double buffer, int key, boolean flag) { return "dmxfj"; }
    public static float sample(boolean forceSync, float scale, boolean throttle) { return 0.41886133F; }
}
