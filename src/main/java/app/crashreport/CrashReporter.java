/*
 * Static facade for crash and event reporting: nearly every method forwards directly to CrashCore,
 * to CrashRuntime or to the CrashRuntime callback center. Its only state is the one-shot
 * initialized flag. Every init overload funnels into initWithTimeout, which works out an
 * Application and a Context. That leads into initInternal, which runs CrashCore.init, then
 * CrashRuntime.init with the config, then reads the common parameters to start MonitorCrash with
 * an app id, version code, version name, device id and channel. Only the first initialization does
 * any work; later calls return at once.
 */
package app.crashreport;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;
import com.apm.insight.MonitorCrash;

import java.util.Map;

import app.crashcore.CoreConfig;
import app.crashcore.CrashCore;
import app.crashcore.CrashListener;

import app.crashevents.CrashInfo;
import app.crashevents.CrashSettings;

import app.crashext.CrashExtension;

import app.crashutil.PackageRecord;
import app.crashutil.ParseUtil;

public final class CrashReporter {

    /**
     * Set only by initInternal and never cleared, so it gates every later init call for the life
     * of the process; isInitialized reads it directly.
     */
    private static boolean initialized;

    public static void enableFlag() {
        CrashRuntime.setFlag(1);
    }

    public static void setCrashListener(CrashListener listener) {
        CrashCore.setCrashListener(listener);
    }

    public static void setMaxCacheSize(long maxSizeKb) {
        CrashCore.setMaxCacheSize(maxSizeKb);
    }

    public static void setSessionTimeout(long seconds) {
        CrashCore.setSessionTimeout(seconds);
    }

    public static void setNetworkTimeout(long millis) {
        CrashCore.setNetworkTimeout(millis);
    }

    public static void setSessionTimeoutRaw(long ms) {
    }

    public static void setCrashTag(String tagName) {
        // A null tag is dropped without calling CrashRuntime, so whatever tag it already holds is
        // left unchanged.
        if (tagName != null) {
            CrashRuntime.setCrashTag(tagName);
        }
    }

    public static void setCrashProcess(String processName) {
        // Unlike the other setters, this one goes to PackageRecord rather than to CrashCore or
        // CrashRuntime.
        PackageRecord.setProcessName(processName);
    }

    public static void setAttribute(String value) {
        CrashCore.setAttribute(value);
    }

    public static void setExtraInfo(String value) {
        CrashCore.setExtraInfo(value);
    }

    public static void setExtension(CrashExtension extension) {
        CrashCore.setExtension(extension);
    }

    public static void setProcessAid(int aid, String pkg) {
        CrashRuntime.setProcessAid(aid, pkg);
    }

    public static void setApplication(Application app) {
        // initWithTimeout asks CrashRuntime.getApplication before anything else. When an
        // Application is reported there, it is used instead of deriving one from the context
        // passed to init.
        CrashRuntime.setApplication(app);
    }

    public static void setCrashSettings(StringChecks dialogProvider) {
        // Routed to the callback center, not to CrashCore as most setters are.
        CrashRuntime.getCallbackCenter().setCrashSettings(dialogProvider);
    }

    public static void setReportListener(ReportData listener) {
        CrashCore.setReportListener(listener);
    }

    public static void addAttachUserData(AttachUserData data, CrashType type) {
        // Null data is ignored without touching the callback center.
        if (data != null) {
            CrashRuntime.getCallbackCenter().addAttachUserData(data, type);
        }
    }

    public static void addAttachFile(AttachUserData data, CrashType type) {
        if (data != null) {
            // Same null guard as addAttachUserData, but the callback center's addAttachFile takes
            // the crash type first and the data second.
            CrashRuntime.getCallbackCenter().addAttachFile(type, data);
        }
    }

    public static void addAttachStream(AttachUserData data, CrashType type) {
        if (data != null) {
            // Same null guard; argument order here is data first, then type.
            CrashRuntime.getCallbackCenter().addAttachStream(data, type);
        }
    }

    public static void addAttachLog(AttachUserData data, CrashType type) {
        if (data != null) {
            // Same null guard; like addAttachFile, the callback center receives the type before
            // the data.
            CrashRuntime.getCallbackCenter().addAttachLog(type, data);
        }
    }

    public static void addCustomData(Map<? extends String, ? extends String> kv) {
        // A null or empty map is skipped, so the callback center is only ever handed a map with at
        // least one entry.
        if (kv != null && !kv.isEmpty()) {
            CrashRuntime.getCallbackCenter().addCustomData(kv);
        }
    }

    public static CoreConfig getConfig() {
        // Returns whatever CrashRuntime holds, so before init this reflects only what CrashRuntime
        // has at that point.
        return CrashRuntime.getConfig();
    }


    public static void startMonitoring() {
        CrashCore.startMonitoring();
    }

    public static void stopMonitoring() {
        CrashCore.stopMonitoring();
    }

    public static void addEventCallback(@NonNull DataCache eventCallback) {
        CrashCore.addEventCallback(eventCallback);
    }

    public static void reportCrashData(InteractionAd interactionData, CrashType crashType) {
        CrashCore.reportCrashData(interactionData, crashType);
    }

    public static void reportCrash(InteractionAd interactionData, CrashType crashType) {
        CrashCore.reportCrash(interactionData, crashType);
    }

    public static void reportEvent(String event, @Nullable Map<? extends String, ? extends String> logTypeInfo, @Nullable Map<String, String> categoryInfo, @Nullable ApkInstallUtils logExtraData) {
        CrashCore.reportEvent(event, logTypeInfo, categoryInfo, logExtraData);
    }

    public static void reportWithExtras(String event, @Nullable Map<? extends String, ? extends String> categoryInfo, @Nullable Map<String, String> metricInfo, @Nullable Map<String, String> extraValue, @Nullable ApkInstallUtils logExtraData) {
        CrashCore.reportWithExtras(event, categoryInfo, metricInfo, extraValue, logExtraData);
    }

    @Deprecated
    public static void reportThrowable(@NonNull Throwable t) {
        CrashCore.reportThrowable(t);
    }

    @Deprecated
    public static void addAttachUserDataLegacy(AttachUserData data, CrashType type) {
        // Behaves exactly like addAttachUserData, null guard included.
        if (data != null) {
            CrashRuntime.getCallbackCenter().addAttachUserData(data, type);
        }
    }

    @Deprecated
    public static void setLegacyTag(String tag) {
        CrashCore.setLegacyTag(tag);
    }

    public static void reportStatus(String serviceName, CrashInfo category, CrashSettings metric) {
        CrashCore.reportStatus(serviceName, category, metric);
    }

    public static void reportRaw(ReportData logExtraData, CrashType crashType) {
        CrashCore.reportRaw(logExtraData, crashType);
    }

    public static void setCallbackForTag(String setting, PrefsStore badgeSwitchHandler) {
        CrashCore.setCallbackForTag(setting, badgeSwitchHandler);
    }

    public static void flushPending() {
        CrashCore.flushPending();
    }

    public static void clearCache() {
        CrashCore.clearCache();
    }

    public static boolean isInitialized() {
        // Reports only this facade's own flag, while the other is* queries all ask CrashCore.
        return initialized;
    }

    public static boolean isReportingEnabled() {
        return CrashCore.isReportingEnabled();
    }

    public static boolean isCrashEnabled() {
        return CrashCore.isCrashEnabled();
    }

    public static boolean isNativeEnabled() {
        return CrashCore.isNativeEnabled();
    }

    public static boolean isPersistEnabled() {
        return CrashCore.isPersistEnabled();
    }

    public static boolean isLogEnabled() {
        return CrashCore.isLogEnabled();
    }

    public static boolean isReportPending() {
        return CrashCore.isReportPending();
    }

    public static boolean isDebugMode() {
        return CrashCore.isDebugMode();
    }

    public static boolean isRunning() {
        return CrashCore.isRunning();
    }

    public static boolean hasPendingCrash() {
        return CrashCore.hasPendingCrash();
    }

    public static synchronized void initWithVersion(@NonNull Context context, @NonNull RingSettingListener config, int updateVersionCode, String versionName) {
        // The init flag and the version pair are stored in CrashRuntime before initialization
        // starts, so they are present when initInternal runs.
        CrashRuntime.setInitFlag(true);
        CrashRuntime.setVersion(updateVersionCode, versionName);
        initMonitor(context, config, true, true, true, true);
    }

    public static synchronized void initBasic(@NonNull Context context, @NonNull RingSettingListener config) {
        CrashRuntime.setInitFlag(true);
        // Same as initWithVersion but without a version, and with isMainProcess passed as false.
        initMonitor(context, config, true, false, true, true);
    }

    public static synchronized void initSimple(@NonNull Context context, @NonNull RingSettingListener config) {
        // Delegates with catchANR true and both syncRequestAllowed and userInitialStopped false.
        initSimpleFlags(context, config, true, false, false);
    }

    public static synchronized void initSimpleFlags(@NonNull Context context, @NonNull RingSettingListener config, boolean catchANR, boolean syncRequestAllowed, boolean userInitialStopped) {
        // catchANR fills both the hasAnr and isMainProcess slots, syncRequestAllowed becomes
        // hasNet and userInitialStopped becomes debug.
        initMonitor(context, config, catchANR, catchANR, syncRequestAllowed, userInitialStopped);
    }

    public static synchronized void initMonitor(@NonNull Context context, @NonNull RingSettingListener config, boolean hasAnr, boolean isMainProcess, boolean hasNet, boolean debug) {
        // A timeout of 0 is passed through to initInternal and on to CrashCore.init.
        initWithTimeout(context, config, hasAnr, isMainProcess, hasNet, debug, 0);
    }

    public static synchronized void initWithTimeout(@NonNull Context context, @NonNull RingSettingListener config, boolean hasAnr, boolean isMainProcess, boolean hasNet, boolean debug, long timeout) {
        Application application = null;
        Context appContext = null;
        // An Application already known to CrashRuntime wins, and the passed context is then used
        // as-is, whatever kind it is.
        if (CrashRuntime.getApplication() != null) {
            application = CrashRuntime.getApplication();
            appContext = context;
        } else if (context instanceof Application) {
            application = (Application) context;
            Context baseContext = application.getBaseContext();
            // An Application whose attachBaseContext has not run yet has no base context, so init
            // fails fast with IllegalArgumentException instead of continuing.
            if (baseContext == null) {
                throw new IllegalArgumentException("初始化时传入的Application还未attach, 请在init时传入attachBaseContext的参数, "
                        + "并在init之前手动调用Npth.setApplication(Application).");
            }
            // In this branch the Application itself, not its base context, becomes the context
            // handed on.
            appContext = context;
        } else {
            try {
                // For any other context, such as an Activity or a base context, the Application
                // comes from getApplicationContext. A ClassCastException when that is not an
                // Application, or any other failure, is rethrown as IllegalArgumentException.
                application = (Application) context.getApplicationContext();
            } catch (Throwable t) {
                throw new IllegalArgumentException("初始化时传入了baseContext, 导致无法获取Application实例, 请在init之前手动调用Npth.setApplication(Application).");
            }
            if (application == null) {
                throw new IllegalArgumentException("初始化时传入了baseContext, 导致无法获取Application实例, 请在init之前手动调用Npth.setApplication(Application).");
            }
            // Here the context becomes the Application's base context, falling back to the
            // caller's context when that is null. For example, an Activity passed in yields its
            // Application and that Application's base context.
            appContext = application.getBaseContext();
            if (appContext == null) {
                appContext = context;
            }
        }

        initInternal(application, appContext, config, hasAnr, isMainProcess, hasNet, debug, timeout);
    }

    public static synchronized void initInternal(@NonNull Application application, @NonNull Context context, @NonNull RingSettingListener config, boolean hasAnr, boolean isMainProcess, boolean hasNet, boolean debug, long timeout) {
        // synchronized on the class, so concurrent init calls cannot both pass this check. The
        // flag is set before any init work, so a call that throws part-way still leaves it set and
        // no later call will retry.
        if (initialized) {
            return;
        }
        initialized = true;
        // CrashCore is initialized before CrashRuntime, and CrashRuntime.init is the only step
        // here that receives the config.
        CrashCore.init(application, context, hasAnr, isMainProcess, hasNet, debug, timeout);
        CrashRuntime.init(application, context, config);
        // The common parameters are read only after CrashRuntime.init has received the config.
        Map<String, Object> libraryData = CrashRuntime.getCommonParams().getParamMap();
        int versionCode = ParseUtil.parseInt(libraryData.get("update_version_code"), 0);
        // The version code falls back to 0 and the aid to 4444 through ParseUtil.parseInt. The aid
        // is passed to MonitorCrash as its decimal string, so 4444 becomes "4444".
        int aid = ParseUtil.parseInt(libraryData.get("aid"), 4444);
        // String.valueOf turns a missing app_version into the text "null" rather than a null
        // reference. The channel passed to setChannel below behaves the same way.
        String versionName = String.valueOf(libraryData.get("app_version"));
        MonitorCrash monitorCrash = MonitorCrash.init(context, String.valueOf(aid), versionCode, versionName);
        // MonitorCrash.init may return null, in which case the device id and channel are never
        // set.
        if (monitorCrash != null) {
            monitorCrash.config().setDeviceId(CrashRuntime.getCommonParams().getDeviceId()).setChannel(String.valueOf(libraryData.get("channel")));
        }
    }

}
