/*
 * The named key-value stores the secure store writes to: each name is a SharedPreferences file.
 */
package app.storage.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class RequestQueueFactory {

    /**
     * Puts each entry of data into the named file through one editor, so the batch is committed
     * together. Keys already stored but absent from data are kept. apply writes to disk in the
     * background, but the in-memory values change at once.
     */
    public static void saveAll(Context context, String name, Map<String, String> data) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * Answers defValue when the named file has no such key.
     */
    public static String getString(Context context, String name, String key, String defValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
