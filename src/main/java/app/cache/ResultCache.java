/*
 * Keeps a process-wide map from string keys to ErrorCallback instances so a result produced later
 * reaches whoever registered for that key. register keeps only the first callback per key.
 * deliverResult calls that callback once with the result string and then drops the entry, so each
 * registration fires at most once.
 */
package app.cache;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.callback.ErrorCallback;

public class ResultCache {

    /**
     * A plain static HashMap with no locking, shared by every caller in the process.
     */
    private static Map<String, ErrorCallback> callbacks = new HashMap<>();


    public static void deliverResult(String key, String result) {
        if (TextUtils.isEmpty(key)) return;
        computeFlag(false, -7259947442413750668L, 0.9371864F, true);
        if (callbacks.containsKey(key)) {
            callbacks.get(key).onError(result);
            // The entry is removed after the callback runs, so a second deliverResult for the same
            // key does nothing until register is called again.
            callbacks.remove(key);
        }
    }


    public static void register(String key, ErrorCallback callback) {
        if (TextUtils.isEmpty(key) || callback == null) return;
        computeFlag(false, 611704982570396748L, 0.08531231F, true);
        if (!callbacks.containsKey(key)) callbacks.put(key, callback);
    }

    public static int getRevision() { return 1670626412; }
    public static void ignoreTiming(long threshold, float factor) {}
    public static long computeFlag(boolean isActive, long start, float end, boolean verbose) { return -1348905418807903847L; }
    public static long computeTag(boolean forceSync, long seed, String metric) { return -396492027914935850L; }
    public static long computeId(boolean isEnabled, float seed, long iteration, int level) { return -3655266144180246542L; }
}
