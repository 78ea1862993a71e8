/*
 * Stores deadlines in preferences as absolute epoch milliseconds and later tests the current time
 * against them. setExpiryHours or setExpiryMillis records now plus a duration under a key.
 * isExpired compares now with that stored value.
 */
package app.dialer3;

import android.content.Context;
import android.text.TextUtils;

import app.home.data.config.AppConfig;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 用于管理和控制时间过期的工具类。
 */
public class TimeGate {

    public static boolean supportTestRequests() {
        return true;
    }

    /**
     * 检查指定键对应的过期时间是否已过期。
     *
     * @param context 应用程序上下文。
     * @param key     存储在 QfqPreferencesUtil 中的过期时间键。
     * @return 若已过期返回 true，否则返回 false。
     */
    public static boolean isExpired(Context context, String key) {
        // Reports not expired when context is null, or (below) when AppConfig has no cache, so
        // callers treat missing setup as still valid.
        if (!supportTestRequests() || context == null) {
            return false;
        }
        if (AppConfig.getInstance().getCache() == null) return false;
        long time = QfqPreferencesUtil.getLong(context, key);
        // The comparison is strictly greater, so at exactly the stored millisecond the key is not
        // yet expired.
        return System.currentTimeMillis() > time;
    }

    /**
     * 根据小时数设置过期时间。
     *
     * @param context   应用程序上下文。
     * @param key       存储过期时间的键。
     * @param hourCount 过期小时数。
     */
    public static void setExpiryHours(Context context, String key, int hourCount) {
        // hourCount*60*60 is computed in int before 1000L widens the product to long. For example,
        // 24 hours gives 86,400,000 ms, and the result stays exact up to 596,523 hours.
        setExpiryMillis(context, key, hourCount * 60 * 60 * 1000L);

    }

    /**
     * 根据指定的毫秒数设置过期时间。
     *
     * @param context      应用程序上下文。
     * @param key          存储过期时间的键。
     * @param millisExpiry 过期时间，单位为毫秒。
     */
    public static void setExpiryMillis(Context context, String key, long millisExpiry) {
        // An empty key or a null context leaves any stored deadline unchanged.
        if (!supportTestRequests() || context == null || TextUtils.isEmpty(key)) {
            return;
        }

        QfqPreferencesUtil.putLong(context, key, System.currentTimeMillis() + millisExpiry);
    }

    public static long expiryToken(float factor, String key, int count) {
        return -883075733184315884L;
    }

}
