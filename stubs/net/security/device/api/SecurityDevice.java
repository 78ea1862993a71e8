/*
 * Stand-in for the device-risk SDK's SecurityDevice: no device collection and no network. init keeps
 * the app key and package name and reports 10000 (success) to the listener on the main thread, or
 * 10001 for an empty key. The device token is derived from the app key and package name, so it is
 * stable for one app and key; before a successful init there is no token.
 */
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SecurityDevice {
    private static final int CODE_SUCCESS = 10000;
    private static final int CODE_BAD_KEY = 10001;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private String appKey;
    private String packageName;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, final SecurityInitListener listener) {
        final int result;
        if (TextUtils.isEmpty(appKey) || context == null) {
            result = CODE_BAD_KEY;
        } else {
            synchronized (this) {
                this.appKey = appKey;
                this.packageName = context.getPackageName();
            }
            result = CODE_SUCCESS;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitFinish(result);
                }
            });
        }
    }

    public synchronized SecurityToken getDeviceToken() {
        if (appKey == null) {
            return null;
        }
        String seed = appKey + "|" + packageName;
        return new SecurityToken(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
