/*
 * Keeps a static offset between a server clock and the device clock, so getServerTime returns
 * device time corrected by the last usable sync. syncTime sends a request, reads a positive time
 * from the response and updates the offset. The caller's callback runs on success and on error
 * alike. init registers a DelayedRefreshReceiver on the application context at most once per
 * process and then syncs.
 */
package ads.loader;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.receiver.DelayedRefreshReceiver;

import app.api.ApiRequester;

import ByteStrings.StringDecoder;

public class ServerTimeSync {

    /**
     * Stays 0 until the first usable sync, so until then getServerTime equals device time.
     */
    private static long timeOffset=0;
    private static DelayedRefreshReceiver receiver;

    public interface OnFinishCallback {
    	void callback();
    }
    
    /**
     * 同步时间
     */
    public static void syncTime(OnFinishCallback callback) {
        ApiRequester.getInstance().sendEmptyRequest(result -> {
            if (result != null) {
                JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data != null) {
                    long serverTime = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // A missing, zero or negative time leaves the previous offset unchanged.
                    if (serverTime > 0) {
                        updateOffset(serverTime);
                    }
                }
            }
            // Runs whether or not the offset changed, so callers cannot tell success from failure.
            if (callback != null) {
                callback.callback();
            }
        }, error -> {
            if (callback != null) {
                callback.callback();
            }
        });
    }

    /**
     * 更新时间差
     */
    private static void updateOffset(long serverTime) {
        // With server time 1000500 and device time 1000000, the offset is 500. A later device time
        // of 1002000 then reads as 1002500. Request latency is not subtracted.
        timeOffset = serverTime - System.currentTimeMillis();
    }

    /**
     * 获取时间
     */
    public static long getServerTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    /**
     * 初始化
     */
    public static void init(Context context, @NonNull OnFinishCallback callback) {
        // The static receiver check keeps repeated init calls from registering twice. A null
        // context skips registration but still syncs.
        if (context != null && receiver == null) {
            receiver = new DelayedRefreshReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Registered on the application context, so the registration does not depend on the
            // lifetime of the context passed in.
            context.getApplicationContext().registerReceiver(receiver, intentFilter);
        }
        syncTime(callback);
    }
}
