/*
 * Encrypts a string and stores it under a key in a named store through RequestQueueFactory, and
 * reads and decrypts it back. Both methods lock the class object, so a save and a load on this
 * class never interleave. Both swallow every error: save then stores nothing and load returns
 * null.
 */
package app.storage.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SecureStorage {
    /**
     * 加密保存
     *
     * @param name   参数名称
     * @param key    参数key
     * @param strVal 参数内容
     */
    public static void save(Context context, String name, String key, String strVal) {
        // This locks SecureStorage.class. SecureStorageWriter.store locks its own class, so the
        // two do not exclude each other.
        synchronized (SecureStorage.class) {
            // A blank name or key, or a missing context, leaves storage unchanged and raises no
            // error.
            if (app.text.RingSettingListener.isEmpty(name) || app.text.RingSettingListener.isEmpty(key) || context == null) {
                return;
            }
            try {
                String val = app.crypto.StringChecks.encrypt(app.crypto.StringChecks.key(), strVal);
                Map<String, String> data = new HashMap<String, String>();
                // Each call writes a single entry, since saveAll receives a one-key map.
                data.put(key, val);
                RequestQueueFactory.saveAll(context, name, data);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 加密获取
     *
     * @param name 参数名称
     * @param key  参数key
     */
    public static String load(Context context, String name, String key) {
        synchronized (SecureStorage.class) {
            if (context == null || app.text.RingSettingListener.isEmpty(name) || app.text.RingSettingListener.isEmpty(key)) {
                return null;
            }
            try {
                String strVal = RequestQueueFactory.getString(context, name, key, "");
                if (!app.text.RingSettingListener.isEmpty(strVal)) {
                    // Decrypts with the same key() used by save, so values written by save or
                    // SecureStorageWriter.store read back here.
                    return app.crypto.StringChecks.decrypt(app.crypto.StringChecks.key(), strVal);
                }
            } catch (Throwable e) {
            }
        }
        // Reached when the stored value is empty or when reading or decryption throws.
        return null;
    }
}
