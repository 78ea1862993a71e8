/*
 * Encrypts a value and saves it as a single entry in a named store, in the same steps as
 * SecureStorage.save.
 */
package app.storage.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SecureStorageWriter {
    /**
     * 加密保存
     *
     * @param name   参数名称
     * @param key    参数key
     * @param strVal 参数内容
     */
    public static synchronized void store(Context context, String name, String key, String strVal) {
        if (app.text.RingSettingListener.isEmpty(name) || app.text.RingSettingListener.isEmpty(key) || context == null) {
            return;
        }
        try {
            String val = app.crypto.StringChecks.encrypt(app.crypto.StringChecks.key(), strVal);
            Map<String, String> data = new HashMap<String, String>();
            data.put(key, val);
            RequestQueueFactory.saveAll(context, name, data);
        } catch (Throwable e) {
            throw new IllegalStateException("Unable to store value", e);
        }
    }
}
