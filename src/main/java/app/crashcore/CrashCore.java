/*
 * The crash reporter's engine. init catches the process's uncaught exceptions (then hands them on
 * to the handler that was there before) and writes each crash, and each throwable the app reports,
 * as a text file under the app's files/crash folder: the common parameters (app id, versions,
 * channel, device id), the custom data, the tags and the stack trace. The crash listener, when
 * one is set, hears of each uncaught crash once it is written. Events and status reports
 * wait in a pending list until flushPending writes them to files/crash/events.log. Nothing is
 * uploaded.
 */
package app.crashcore;

import android.app.Application;
import android.content.Context;

import com.apm.insight.CrashType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.crashevents.CrashInfo;
import app.crashevents.CrashSettings;
import app.crashext.CrashExtension;
import app.crashreport.ApkInstallUtils;
import app.crashreport.CrashRuntime;
import app.crashreport.DataCache;
import app.crashreport.InteractionAd;
import app.crashreport.PrefsStore;
import app.crashreport.ReportData;
import app.crashreport.RingSettingListener;

/**
 * Catches uncaught exceptions and writes each one, and each throwable the app reports, as a text
 * file under files/crash, with the common parameters, custom data, crash tag and stack trace.
 * Event and status lines are held in memory until flushPending appends them to events.log. The
 * running flag gates both paths: it is set at the end of init and by startMonitoring, and cleared
 * by stopMonitoring. Every method that touches the pending list or the crash folder is
 * synchronized on the class, so a crash write and a flush never interleave.
 */
public final class CrashCore {

    /**
     * Stays null until init. While it is null, write and flushPending do nothing, clearCache
     * deletes nothing and hasPendingCrash answers false.
     */
    private static File dir;
    private static boolean running;
    private static boolean crashEnabled;
    private static boolean nativeEnabled;
    private static boolean persistEnabled;
    private static CrashListener crashListener;
    private static ReportData reportListener;
    private static CrashExtension extension;
    private static long maxCacheSizeKb;
    private static long sessionTimeout;
    private static long networkTimeout;
    private static String attribute;
    private static String extraInfo;
    private static String legacyTag;
    private static final List<DataCache> eventCallbacks = new ArrayList<>();
    private static final Map<String, PrefsStore> tagCallbacks = new HashMap<>();
    /**
     * Formatted event lines waiting for flushPending. They are only read or changed inside
     * class-synchronized methods.
     */
    private static final List<String> pending = new ArrayList<>();

    private CrashCore() {
    }

    /**
     * Calling init twice chains two handlers: the second one's previous handler is the first
     * wrapper, so a single crash is written twice.
     */
    public static synchronized void init(Application application, Context context, boolean javaCrash, boolean anr,
                                         boolean nativeCrash, boolean persist, long timeout) {
        dir = new File(context.getFilesDir(), "crash");
        crashEnabled = javaCrash;
        nativeEnabled = nativeCrash;
        persistEnabled = persist;
        // A timeout of zero or less keeps the earlier value, which is the one from
        // setNetworkTimeout or 0.
        if (timeout > 0) {
            networkTimeout = timeout;
        }
        // The old handler is captured before it is replaced, so every crash still reaches it after
        // this one has written its file.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // The flags are read when the crash happens, not when the handler is installed. After
            // stopMonitoring, no file is written and the listener is not called, but the previous
            // handler still runs.
            if (running && crashEnabled) {
                write("java", e);
                if (crashListener != null) {
                    crashListener.onCrash(CrashType.JAVA, e);
                }
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
        running = true;
    }

    /**
     * Returns the written file. It returns null when there is no folder, the folder cannot be
     * created, or the write throws an IOException.
     */
    private static synchronized File write(String kind, Throwable t) {
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        // Layout is one key=value per line, for example "type=java", then each common parameter,
        // "device_id=…", each custom entry, "tag=…", and finally the full stack trace.
        StringBuilder text = new StringBuilder("type=").append(kind).append('\n');
        RingSettingListener params = CrashRuntime.getCommonParams();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.getParamMap().entrySet()) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('\n');
            }
            text.append("device_id=").append(params.getDeviceId()).append('\n');
        }
        // Locks the same monitor that CallbackCenter's synchronized add methods use, so customData
        // cannot change during the loop.
        synchronized (CrashRuntime.getCallbackCenter()) {
            for (Map.Entry<String, String> e : CrashRuntime.getCallbackCenter().customData.entrySet()) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('\n');
            }
        }
        // If no crash tag was set, the line reads "tag=null".
        text.append("tag=").append(CrashRuntime.getConfig().crashTag).append('\n');
        StringWriter trace = new StringWriter();
        t.printStackTrace(new PrintWriter(trace));
        text.append(trace);
        // The name is kind-millis-nanos.txt. The nano part keeps two crashes in the same
        // millisecond apart, and the "java-" prefix is what hasPendingCrash looks for.
        File file = new File(dir, kind + "-" + System.currentTimeMillis() + "-" + System.nanoTime() + ".txt");
        try (FileWriter out = new FileWriter(file)) {
            out.write(text.toString());
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    public static void setCrashListener(CrashListener listener) {
        crashListener = listener;
    }

    public static void setMaxCacheSize(long kb) {
        maxCacheSizeKb = kb;
    }

    public static void setSessionTimeout(long seconds) {
        sessionTimeout = seconds;
    }

    public static void setNetworkTimeout(long millis) {
        networkTimeout = millis;
    }

    public static void setAttribute(String value) {
        attribute = value;
    }

    public static void setExtraInfo(String value) {
        extraInfo = value;
    }

    public static void setExtension(CrashExtension value) {
        extension = value;
    }

    public static void setReportListener(ReportData listener) {
        reportListener = listener;
    }

    public static void setLegacyTag(String tag) {
        legacyTag = tag;
    }

    public static synchronized void setCallbackForTag(String tag, PrefsStore callback) {
        tagCallbacks.put(tag, callback);
    }

    public static synchronized void addEventCallback(DataCache callback) {
        eventCallbacks.add(callback);
    }

    public static void startMonitoring() {
        // Only sets the flag; it does not install a handler. Before init, reportThrowable passes
        // the check but write returns null because there is no folder.
        running = true;
    }

    public static void stopMonitoring() {
        running = false;
    }

    public static void reportThrowable(Throwable t) {
        if (running) {
            write("custom", t);
        }
    }

    public static void reportCrashData(InteractionAd data, CrashType type) {
        // Every report method turns its arguments into a single line through their toString forms
        // and hands it to queue.
        queue("crash_data " + type + " " + data);
    }

    public static void reportCrash(InteractionAd data, CrashType type) {
        queue("crash " + type + " " + data);
    }

    public static void reportRaw(ReportData data, CrashType type) {
        queue("raw " + type + " " + data);
    }

    public static void reportEvent(String event, Map<? extends String, ? extends String> logTypeInfo,
                                   Map<String, String> categoryInfo, ApkInstallUtils extra) {
        // The line holds the event name and both maps.
        queue("event " + event + " " + logTypeInfo + " " + categoryInfo);
    }

    public static void reportWithExtras(String event, Map<? extends String, ? extends String> categoryInfo,
                                        Map<String, String> metricInfo, Map<String, String> extraValue,
                                        ApkInstallUtils extra) {
        queue("event " + event + " " + categoryInfo + " " + metricInfo + " " + extraValue);
    }

    public static void reportStatus(String serviceName, CrashInfo category, CrashSettings metric) {
        queue("status " + serviceName + " " + category + " " + metric);
    }

    /**
     * Lines arriving before init or after stopMonitoring are dropped, not stored.
     */
    private static synchronized void queue(String line) {
        if (running) {
            pending.add(line);
        }
    }

    public static synchronized void flushPending() {
        if (pending.isEmpty() || dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        // Opened in append mode, so each flush adds to the existing log. The list is cleared only
        // after every line is written. On an IOException the lines stay pending and are written
        // again on the next flush, even if some already reached the file.
        try (FileWriter out = new FileWriter(new File(dir, "events.log"), true)) {
            for (String line : pending) {
                out.write(line + "\n");
            }
            pending.clear();
        } catch (IOException ignored) {
        }
    }

    /**
     * Deletes every file in the folder, both crash files and events.log, and empties the pending
     * list.
     */
    public static synchronized void clearCache() {
        pending.clear();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    public static boolean isReportingEnabled() {
        return running;
    }

    public static boolean isCrashEnabled() {
        return crashEnabled;
    }

    public static boolean isNativeEnabled() {
        return nativeEnabled;
    }

    public static boolean isPersistEnabled() {
        return persistEnabled;
    }

    public static boolean isLogEnabled() {
        return running;
    }

    public static synchronized boolean isReportPending() {
        return !pending.isEmpty();
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean isRunning() {
        return running;
    }

    public static synchronized boolean hasPendingCrash() {
        // Counts only files from uncaught crashes (prefix "java-"). Files from reportThrowable
        // start with "custom-" and are not counted.
        String[] names = dir == null ? null : dir.list((d, name) -> name.startsWith("java-"));
        return names != null && names.length > 0;
    }
}
