/*
 * The crash reporter's state for the process: the Application, the config it was started with
 * (common parameters), what was set before the start (CoreConfig) and the callback center that
 * keeps the data attached to each report.
 */
package app.crashreport;

import android.app.Application;
import android.content.Context;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.crashcore.CoreConfig;

/**
 * Holds process-wide state for the crash reporter: the Application, the common parameters handed
 * to init, one CoreConfig filled by the setters, and the callback center. CrashCore.write reads
 * the common parameters, the crash tag and the center's custom data from here. None of the fields
 * is final except config and callbackCenter, and the setters write straight through without
 * locking.
 */
public final class CrashRuntime {

    private static final CoreConfig config = new CoreConfig();
    private static final CallbackCenter callbackCenter = new CallbackCenter();
    private static Application application;
    /**
     * Null until init. While it is null, crash files carry no common parameters and no device_id
     * line.
     */
    private static RingSettingListener commonParams;

    private CrashRuntime() {
    }

    /**
     * The context is not kept; only the Application and the parameters are stored.
     */
    public static void init(Application app, Context ctx, RingSettingListener params) {
        application = app;
        commonParams = params;
    }

    public static RingSettingListener getCommonParams() {
        return commonParams;
    }

    public static CoreConfig getConfig() {
        return config;
    }

    public static CallbackCenter getCallbackCenter() {
        return callbackCenter;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setFlag(int flag) {
        config.flag = flag;
    }

    public static void setCrashTag(String tag) {
        config.crashTag = tag;
    }

    public static void setProcessAid(int aid, String pkg) {
        config.processAid = aid;
        config.processPackage = pkg;
    }

    public static void setInitFlag(boolean flag) {
        config.initFlag = flag;
    }

    public static void setVersion(int code, String name) {
        config.versionCode = code;
        config.versionName = name;
    }

    /**
     * Keeps what goes with each report: custom key-values and the attached data by crash type.
     */
    public static final class CallbackCenter {
        /**
         * The LinkedHashMap keeps insertion order, so crash files list keys in the order they were
         * first added. Adding an existing key replaces its value but keeps its position.
         */
        public final Map<String, String> customData = new LinkedHashMap<>();
        /**
         * Each entry is {kind, crash type, data}, where kind is "data", "file", "stream" or "log".
         * The add methods take their arguments in different orders, but all store them in this
         * same order.
         */
        public final List<Object[]> attachments = new ArrayList<>();
        public StringChecks crashSettings;

        public void setCrashSettings(StringChecks settings) {
            crashSettings = settings;
        }

        /**
         * Synchronized on the center itself, which is the monitor CrashCore.write holds while it
         * reads customData.
         */
        public synchronized void addCustomData(Map<? extends String, ? extends String> data) {
            customData.putAll(data);
        }

        public synchronized void addAttachUserData(AttachUserData data, CrashType type) {
            attachments.add(new Object[]{"data", type, data});
        }

        public synchronized void addAttachFile(CrashType type, AttachUserData data) {
            attachments.add(new Object[]{"file", type, data});
        }

        public synchronized void addAttachStream(AttachUserData data, CrashType type) {
            attachments.add(new Object[]{"stream", type, data});
        }

        public synchronized void addAttachLog(CrashType type, AttachUserData data) {
            attachments.add(new Object[]{"log", type, data});
        }
    }
}
