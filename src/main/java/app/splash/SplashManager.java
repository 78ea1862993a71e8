/*
 * Singleton that loads splash ads and tells registered listeners when one is shown or finishes.
 * Initialisation reads a JSON config from preferences, then, while a remote switch is on, watches
 * the process lifecycle: going to background stores a nanoTime stamp, and returning after longer
 * than the configured maximum calls startSplash with a background code that alternates between
 * "splash2" and "splash2_backup". loadSplash arms a main-thread timeout for primary loads, asks
 * AdManager for an ad and routes its callbacks into dispatchAdEvent or onSplashFinished.
 * onSplashFinished clears the showing flag, cancels the timeout and drains the listener list, so
 * each listener hears of a finish once.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.splash.lifecycle.AppProcessOwner;
import app.home.config.RemoteSwitch;

import ad.reward.model.AdRequest;

import app.util2.ActivityStarter;
import app.util2.AppVersionHelper;

import splashapi.NavigationBarHelper;
import splashapi.CommonUtils;

import app.AbTestChecker;
import app.ApiClient;

import ads.AdManager;
import ads.AdListener2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {
    /**
     * Background splash codes; getBackgroundSplashCode alternates between them, and startSplash
     * applies the activity whitelist only to these two.
     */
    public static final String BACKUP_CODE = "splash2_backup";
    public static final String SPLASH_CODE = "splash";
    /**
     * loadConfig reads the preference under the same literal string rather than through this
     * constant.
     */
    private static final String CONFIG_KEY = "qfq_splash_config";
    private static final String TAG;
    /**
     * Message id for the primary-load timeout; hasMessages on it also serves as the "primary load
     * pending" test in loadSplash and cancelTimeout.
     */
    private static final int MSG_TIMEOUT = 46;
    public static final String SPLASH2_CODE = "splash2";
    private static final SplashManager INSTANCE;
    /**
     * Set by loadConfig; readers that check for null fall back to defaults (15000 ms load timeout,
     * caching on, no background timeout).
     */
    private ComponentConfig config;
    private CommonUtils callback;
    /**
     * nanoTime stamp taken when the process went to background, or 0 while in foreground;
     * isTimeoutReached treats 0 as not timed out.
     */
    private long startTime;
    /**
     * Code of the last background splash actually shown; onAdShow stores only "splash2" or
     * "splash2_backup" here.
     */
    private String lastBackgroundCode;
    /**
     * Listeners are told of every show, and of a finish once, since onSplashFinished removes each
     * after calling it.
     */
    private final List<NavigationBarHelper> listeners = new ArrayList<>();
    /**
     * True from the moment an ad's show is requested until onSplashFinished; onForeground starts
     * no new splash while it is set.
     */
    private boolean splashShowing = false;
    /**
     * Bound to the main looper, so the timeout is handled on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            track(-311935203, -2106227090, "jppom", false);
            if (msg.what == MSG_TIMEOUT) {
                SplashManager.getTag();
                // load timeout fired
                SplashManager.this.onSplashFinished(4);
            }
            track(1655772868, 752797146, "rhepm", false);
        }

        // This and the next two helpers ignore their arguments and return fixed values.
        public boolean track(int seed, int offset, String tag, boolean flag) {
            return true;
        }

        public void record(int seed, int offset, long time, String tag) {
            return;
        }

        public void emit(String tag, boolean flag, String message) {
            return;
        }
    };

    static {
        TAG = "cxjpimokwy0";
        // Created eagerly when the class loads, after TAG is assigned.
        INSTANCE = new SplashManager();
    }

    private SplashManager() {
        recordTimestamp(-9104894204041913896L, 1003170089);
    }

    /**
     * Static setters let the anonymous callbacks and observers write private state; each returns
     * the value it stored.
     */
    public static long setStartTime(SplashManager manager, long time) {
        manager.startTime = time;
        return time;
    }

    public static String setLastBackgroundCode(SplashManager manager, String code) {
        manager.lastBackgroundCode = code;
        return code;
    }

    /**
     * Cancels the pending load timeout before telling listeners, so an ad that has shown is never
     * later finished as a timeout; listeners are not removed here.
     */
    private void dispatchAdEvent(String code, String adType, String value) {
        cancelTimeout();
        pollDelay();
        Iterator<NavigationBarHelper> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onAdShow(code, adType, value);
        }
    }

    /**
     * Static bridge the error callback uses to retry the same request with a backup channel.
     */
    public static void loadSplashWithBackup(SplashManager manager, Activity activity, ViewGroup container, String code, String backup, boolean otherSplash) {
        manager.loadSplash(activity, container, code, backup, otherSplash);
    }

    @SuppressLint({"AllowAllHostnameVerifier"})
    private void loadSplash(Activity activity, ViewGroup container, String code, String backup, boolean otherSplash) {
        // Space for the ad is screen height plus navigation bar minus the container's bottom
        // padding, e.g. 2340 + 126 - 0 = 2466 px.
        int spacing = (QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AbTestChecker.getNavigationBarHeight(activity)) - container.getPaddingBottom();
        formatKey(3440681776567210743L, false);
        // The formatted string is built and discarded.
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backup, Integer.valueOf(spacing));
        AdRequest.Builder builder = new AdRequest.Builder().adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), spacing);
        pollDelay();
        AdRequest adRequest = builder.isOtherSplash(otherSplash).build();
        AdListener2 adListener2;
        // An empty or null backup means a primary load; only primary loads arm a timeout and go
        // through createSplashAd.
        if (TextUtils.isEmpty(backup)) {
            pollDelay();
            // a primary load is already pending
            if (this.handler.hasMessages(MSG_TIMEOUT)) {
                // Returning here skips the new request so two primary loads never overlap; no
                // finish is reported for the skipped one.
                return;
            }
            recordTimestamp(69516761689850796L, 2054586863);
            ComponentConfig componentConfig = this.config;
            // Falls back to 15000 ms when there is no config or the configured value is 0 or
            // negative; a configured 3000 posts MSG_TIMEOUT three seconds later.
            long timeout = componentConfig != null && componentConfig.getLoadSplashTimeout() > 0L ? this.config.getLoadSplashTimeout() : 15000L;
            this.handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            adListener2 = AdManager.getInstance().createSplashAd(adRequest, activity);
            formatKey(5317308073120234321L, true);
        } else {
            // Backup loads arm no timeout of their own; one still pending from the failed primary
            // load keeps running and can end the backup attempt with code 4.
            adListener2 = AdManager.getInstance().createBackupSplashAd(adRequest, backup, activity);
        }
        final AdListener2 finalAdListener2 = adListener2;
        // No ad object means nothing can be shown; it finishes with code 2, the same code used for
        // load errors.
        if (finalAdListener2 == null) {
            logStep("xnawbcko");
            onSplashFinished(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        formatKey(4069246489552621098L, true);
        ComponentConfig componentConfig2 = this.config;
        // Caching defaults to true when no config is loaded.
        boolean shouldCache = componentConfig2 != null ? componentConfig2.isShouldCache() : true;
        // Marked before show is called, so a foreground event during the load does not start a
        // second splash.
        this.splashShowing = true;
        logStep("qcxrb");
        // Final copies captured by the anonymous callback for the retry path.
        final String finalBackup = backup;
        final String finalCode = code;
        final Activity finalActivity = activity;
        final boolean finalOtherSplash = otherSplash;
        final ViewGroup finalContainer = container;
        finalAdListener2.show(container, new AdListener2.SplashCallback() {
            @Override
            public void onAdClicked() {
                SplashManager.getTag();
                reportState(false, 348585267, true);
            }

            @Override
            public void onTimeout() {
                SplashManager.getTag();
                reportState(true, -1607064335, true);
                // Finish codes used across the class: 0 skip, 1 ad timeout, 2 error or no ad, 3
                // refused by the callback, 4 load timeout.
                SplashManager.this.onSplashFinished(1);
            }

            @Override
            public void onAdSkip() {
                SplashManager.getTag();
                reportEvent(-688852783, -9442406, "krg", 0.5321461F);
                SplashManager.this.onSplashFinished(0);
            }

            @Override
            public void onAdShow(String code1, String channel) {
                SplashManager.getTag();
                String showInfo = "onAdShow:" + finalCode;
                // Only background codes are recorded, so the alternation follows the last
                // background splash that actually showed; a failed one leaves the previous value
                // in place.
                if (finalCode.equals("splash2") || finalCode.equals("splash2_backup")) {
                    SplashManager.setLastBackgroundCode(SplashManager.this, finalCode);
                }
                reportState(false, -1002091500, true);
                // Goes through dispatchAdEvent, which cancels the load timeout before notifying
                // listeners.
                SplashManager.notifyListeners(SplashManager.this, finalCode, code1, channel);
            }

            @Override
            public void onError(int code, String message, String backupChannel) {
                SplashManager.getTag();
                String errorInfo = "onError:[code=" + code + ", message=" + message + ", message2=" + backupChannel + "]";
                reportEvent(490052642, -1578912755, "jntsnty", 0.3672338F);
                // retry once on the backup channel offered by the failed load
                if (TextUtils.isEmpty(finalBackup) && !TextUtils.isEmpty(backupChannel)) {
                    // The failed ad is destroyed before the retry; because the retry carries a
                    // non-empty backup, a second failure reaches the else branch. E.g. "splash"
                    // fails offering "x", reloads with backup "x", and if that fails too, finishes
                    // with code 2.
                    finalAdListener2.destroy();
                    SplashManager.loadSplashWithBackup(SplashManager.this, finalActivity, finalContainer, finalCode, backupChannel, finalOtherSplash);
                } else {
                    SplashManager.this.onSplashFinished(2);
                }
                reportState(false, -1084182693, false);
            }

            // These two helpers ignore their arguments and return constants.
            public long reportState(boolean z, int value, boolean z2) {
                return -8885280225611567353L;
            }

            public double reportEvent(int value, int seed, String tag, float scale) {
                return 0.5083745839287507;
            }
        }, shouldCache);
        logStep("cjtavs");
        Activity activity2 = activity;
        // Only a ComponentActivity exposes a lifecycle to observe; for other activities nothing
        // here destroys the ad.
        if (activity2 instanceof ComponentActivity) {
            ((ComponentActivity) activity2).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On destroy the observer removes itself first, then destroys the ad so it
                    // does not outlive its hosting activity.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        recordLifecycle(2081222054, 0.08427226902094109d, -494676836);
                        finalAdListener2.destroy();
                        SplashManager.getTag();
                    }
                }

                // These helpers ignore their arguments and return constants.
                public float scaleFloat(float value, boolean flag) {
                    return 0.22762287F;
                }

                public long recordLifecycle(int seed, double threshold, int offset) {
                    return -3456449249718030769L;
                }

                public int computeFlag(float threshold, boolean flag) {
                    return -1109127994;
                }

                public long stampTime(long time, boolean flag) {
                    return 1126729447945190870L;
                }

                public void logLifecycle(boolean flag, int code) {
                    return;
                }
            });
        }
        recordTimestamp(-4876919950714703633L, -1533446754);
    }

    /**
     * Static bridge so the anonymous callback can reach the private dispatchAdEvent.
     */
    public static void notifyListeners(SplashManager manager, String code, String adType, String value) {
        manager.dispatchAdEvent(code, adType, value);
    }

    public static boolean isSplashShowing(SplashManager manager) {
        return manager.splashShowing;
    }

    /**
     * A null code is neither background code, so the whitelist check is skipped and the "code"
     * extra carries null.
     */
    public static void startSplashDefault(Context context) {
        startSplash(context, null);
    }

    /**
     * A config parsed from preferences takes precedence over the one passed in; the passed config
     * is used only when nothing parseable is stored, and a new ComponentConfig is created when
     * both are missing.
     */
    private void loadConfig(Context context, ComponentConfig config) {
        String configStr = QfqPreferencesUtil.getString(context, "qfq_splash_config");
        recordTimestamp(5087599682854177874L, 271804633);
        ComponentConfig residenceConfig2 = QfqStringUtil.fromJson(configStr, ComponentConfig.class);
        if (residenceConfig2 != null) {
            config = residenceConfig2;
        }
        if (config == null) {
            logStep("avyoxhc");
            config = new ComponentConfig();
        }
        this.config = config;
    }

    public static Set<String> getWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    public static void startSplash(Context context, String code) {
        String tag = "startSplash:" + code;
        checkpoint();
        // The whitelist applies only to the two background codes; any other code goes straight to
        // the callback check.
        if ("splash2".equals(code) || "splash2_backup".equals(code)) {
            ComponentName componentName = ActivityStarter.getRootComponent(context);
            logStep("vevfi");
            if (componentName != null) {
                String activityCls = componentName.getClassName();
                String str = "baseComponentName:" + activityCls;
                logStep("gepbgyknt");
                // no background splash over whitelisted activities
                for (String whiteCls : IQfqModule.splashWhiteList) {
                    // A match returns silently: nothing is opened and no finish is reported, so
                    // listeners are not told.
                    if (whiteCls.equals(activityCls)) {
                        return;
                    }
                    pollDelay();
                }
            }
        }
        CommonUtils callback = getInstance().getCallback();
        pollDelay();
        // A null callback allows every code; a refusal finishes with code 3 and opens nothing.
        if (callback != null && !callback.allowSplash(code)) {
            recordTimestamp(-66373642485190370L, -1377181088);
            getInstance().onSplashFinished(3);
            return;
        }
        checkpoint();
        // In foreground the configured splash activity is started directly with the code in its
        // extras; otherwise the launcher intent is fired through sendSplashIntent.
        if (AppVersionHelper.isInForeground(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            logStep("kyrh");
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(65536);
            intent.putExtras(bundle);
            ActivityStarter.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        checkpoint();
        // Transition animations are overridden only when the caller passed an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Does nothing unless a timeout is pending; when one is, removeCallbacksAndMessages(null)
     * clears every message and callback on this handler, not only MSG_TIMEOUT.
     */
    private void cancelTimeout() {
        if (!this.handler.hasMessages(MSG_TIMEOUT)) {
            logStep("jakcqcadf");
            return;
        }
        this.handler.removeCallbacksAndMessages(null);
    }

    private void registerAppLifecycle(Application application, boolean enable) {
        // The observer is added only when the switch reports enabled and ApiClient is enabled as
        // well.
        if (enable && ApiClient.getInstance().isEnabled()) {
            AppProcessOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    SplashManager.getTag();
                    markBackground(-4351902414537239717L, 687219097, -7166409879775829707L);
                    // Stamps the moment the process leaves the foreground, for isTimeoutReached.
                    SplashManager.setStartTime(SplashManager.this, System.nanoTime());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    SplashManager.getTag();
                    // A splash starts only when the switch is on, the background period exceeded
                    // the limit, and no splash is currently showing.
                    if (RemoteSwitch.getInstance().isEnabled() && SplashManager.this.isTimeoutReached() && !SplashManager.isSplashShowing(SplashManager.this)) {
                        rateState(false, 7675817209880468139L);
                        SplashManager.startSplash(application, SplashManager.this.getBackgroundSplashCode());
                    }
                    // Reset on every foreground, so isTimeoutReached stays false until the next
                    // background stamp.
                    SplashManager.setStartTime(SplashManager.this, 0L);
                }

                public void markBackground(long offset, int value, long time) {
                    return;
                }

                public float scoreForeground(long time, long offset, float value) {
                    return 0.07161403F;
                }

                public float rateState(boolean flag, long offset) {
                    return 0.9892911F;
                }
            });
        }
        recordTimestamp(-7507481149538902635L, -1814570823);
    }

    /**
     * Fires the package's launcher intent with the code attached, wrapped in a PendingIntent whose
     * flags depend on whether the SDK level is at least 31.
     */
    private static void sendSplashIntent(Context context, String code) {
        String str = "sendSplashIntent:[code=" + code + "]";
        pollDelay();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package with no launcher activity gets no splash and no finish report.
        if (intent == null) {
            return;
        }
        logStep("xdvjsn");
        intent.putExtra("code", code);
        // A random request code makes each PendingIntent distinct, so a new code is not merged
        // into an earlier matching PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, Build.VERSION.SDK_INT >= 31 ? 0x4000000 : 0x40000000);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent is printed and dropped; the caller is not told.
            e.printStackTrace();
            String error = "PendingIntent发送失败:" + e.getMessage();
            return;
        }
        checkpoint();
    }

    /**
     * Trace: null gives "splash2", "splash2" gives "splash2_backup", and "splash2_backup" gives
     * "splash2" again.
     */
    public String getBackgroundSplashCode() {
        String tag = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + this.lastBackgroundCode;
        if (this.lastBackgroundCode == null) {
            return SPLASH2_CODE;
        }
        formatKey(1127452871054602682L, true);
        // alternate between the two background codes
        if (this.lastBackgroundCode.equals(SPLASH2_CODE)) {
            return BACKUP_CODE;
        }
        return SPLASH2_CODE;
    }

    public void addListener(NavigationBarHelper listener) {
        // Null and duplicate listeners are ignored; duplicates are judged by equals through
        // contains.
        if (listener == null) {
            return;
        }
        formatKey(-6662909899940463393L, false);
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
        formatKey(-1987127355901240634L, false);
    }

    public boolean isTimeoutReached() {
        ComponentConfig componentConfig = this.config;
        // Without config or with the timeout feature off, the app never counts as timed out.
        if (componentConfig != null && componentConfig.isSupportTimeoutStarted()) {
            if (this.startTime == 0L) {
                return false;
            }
            checkpoint();
            // time spent in background, in milliseconds
            return (System.nanoTime() - this.startTime) / 1000000L > this.config.getMaxTimeout();
        }
        recordTimestamp(5537443675104180136L, 390512264);
        return false;
    }

    /**
     * Clears the showing flag on every path, then notifies and removes each listener, so a
     * listener must be added again to hear the next splash.
     */
    public void onSplashFinished(int reference) {
        this.splashShowing = false;
        formatKey(-3984012535776563272L, true);
        if (reference != 4) {
            cancelTimeout();
        }
        Iterator<NavigationBarHelper> iterator = this.listeners.iterator();
        while (true) {
            recordTimestamp(4998319552117211640L, 1579380260);
            if (!iterator.hasNext()) {
                break;
            }
            iterator.next().onFinish(reference);
            // Removing through the iterator empties the list as it goes, so a repeated finish
            // notifies nobody.
            iterator.remove();
        }
        formatKey(-7765768002205403338L, true);
    }

    public ComponentConfig getConfig() {
        return this.config;
    }

    public void showSplash(Activity activity, ViewGroup container, String code, boolean otherSplash) {
        // A null backup makes this a primary load, with the timeout armed.
        loadSplash(activity, container, code, null, otherSplash);
        recordTimestamp(4582975814338746202L, 645776317);
    }

    public void init(Application application) {
        initWithConfig(application, null);
        logStep("aoqmsq");
    }

    public void showSplashSimple(Activity activity, ViewGroup container, String code) {
        // Always requests with otherSplash set to true.
        showSplash(activity, container, code, true);
        pollDelay();
    }

    public CommonUtils getCallback() {
        return this.callback;
    }

    public void initWithConfig(Application application, ComponentConfig componentConfig) {
        // Outside the main process nothing is loaded, so config stays null and no lifecycle
        // observer is added.
        if (!AppVersionHelper.isMainProcess(application)) {
            recordTimestamp(3392893260448302972L, -445735927);
            return;
        }
        loadConfig(application, componentConfig);
        // registerAppLifecycle runs each time the remote switch reports a value.
        RemoteSwitch.getInstance().observe(enable -> registerAppLifecycle(application, enable));
        pollDelay();
    }

    public void setCallback(CommonUtils callback) {
        this.callback = callback;
        checkpoint();
    }

    /**
     * This and the helpers below ignore their arguments and return constants; the calls scattered
     * through the class change no flow.
     */
    public static String formatKey(long key, boolean strict) {
        return "gbq";
    }

    public static double pollDelay() {
        return 0.31593305194162946d;
    }

    public static double checkpoint() {
        return 0.6776528168268708d;
    }

    public static double logStep(String tag) {
        return 0.9746095238752724d;
    }

    public static long recordTimestamp(long time, int flag) {
        return -3993714350350127863L;
    }
}
