/*
 * Supplies the device OAID, reading it from the default MMKV store under a decoded key and, when
 * none is stored, asking OaidSdk for it. When a value is stored or the SDK cannot be used,
 * fetchOaid answers its callback at once on the calling thread. Otherwise it answers at most once
 * on the main thread, with either the SDK result or, after a 2000 ms timeout, whichever comes
 * first.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import app.oaid.OaidListener;
import app.oaid.OaidSdk;

/**
 * OAID获取工具类
 */
public class OaidHelper {

    /**
     * In-memory copy; a null or empty value makes getOaid read storage again on every call.
     */
    private String cachedOaid;
    private final Handler mainHandler;

    public OaidHelper() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取缓存的OAID
     */
    public String getOaid() {
        if (TextUtils.isEmpty(cachedOaid)) {
            cachedOaid = MMKV.defaultMMKV().getString(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return cachedOaid;
    }

    /**
     * 异步获取OAID
     */
    public void fetchOaid(Context context, final OaidCallback callback) {
        // 先尝试从缓存获取
        cachedOaid = MMKV.defaultMMKV().getString(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        // The SDK path is taken only with a context, no stored value and SDK support; otherwise
        // the stored value, possibly null, is returned right away.
        if (context != null && TextUtils.isEmpty(cachedOaid) && OaidSdk.isSupported(context)) {
            // the timeout or the SDK's answer, whichever comes first, is the one the callback hears
            final AtomicBoolean answered = new AtomicBoolean();
            // 设置超时
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null && !answered.getAndSet(true)) {
                        // cachedOaid is still empty here, since the SDK path only starts when
                        // nothing was stored.
                        callback.onOaidReceived(cachedOaid);
                    }
                }
            }, 2000);

            // 调用OaidSdk获取
            OaidSdk.fetch(context, new OaidListener() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    // Clears every pending post on this helper's handler, including the timeout,
                    // before answering.
                    mainHandler.removeCallbacksAndMessages(null);
                    if (!TextUtils.isEmpty(oaid)) {
                        // Only a non-empty result is stored. The field is not set here; getOaid
                        // picks the value up from storage while the field is empty.
                        MMKV.defaultMMKV().putString(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && !answered.getAndSet(true)) {
                                callback.onOaidReceived(oaid);
                            }
                        }
                    });
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    mainHandler.removeCallbacksAndMessages(null);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && !answered.getAndSet(true)) {
                                callback.onOaidReceived(cachedOaid);
                            }
                        }
                    });
                }
            });
            return;
        }

        if (callback != null) {
            callback.onOaidReceived(cachedOaid);
        }
    }

    public interface OaidCallback {
        void onOaidReceived(String oaid);
    }
}
