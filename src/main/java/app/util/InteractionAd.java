/*
 * Keeps a once-a-day reset window in MMKV's default store. saveConfig checks whether the stored
 * expiry timestamp has passed; if it has, it stores a new expiry one day ahead and then writes
 * zero to four keys and false to one. The expiry comes from getTomorrowMillis, which formats the
 * current time with formatNow's pattern, parses it back and adds one day. encodeInt and decodeInt2
 * are thin MMKV accessors for other callers.
 */
package app.util;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ad.reward.model.AdConfigHolder;

public class InteractionAd {
    private static final String expiryKey = AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * MMKV returns 0 for a missing long key, so the first run counts as expired; a saved time
     * equal to now also counts as expired, because a difference of 0 is not greater than 0.
     */
    private static boolean isExpired() {
        //1,获取保存的时间
        long savedTime = MMKV.defaultMMKV().decodeLong(expiryKey);
        //2,与当前时间比较,false表示没有过期,true表示过期了
        return savedTime - System.currentTimeMillis() > 0 ? false : true;
    }

    private static void saveExpiry() {
        //获取一天后的时间
        long expiryTime = getTomorrowMillis();
        //保存
        MMKV.defaultMMKV().encode(expiryKey, expiryTime);
    }

    /**
     * A null model returns without touching storage; otherwise the resets run only once per
     * window, so repeated calls before the expiry change nothing.
     */
    public static void saveConfig(AdConfigHolder.AdConfigModel model) {
        if (model == null) return;

        if (isExpired()) {
            // The new expiry is stored before the resets, so any call made after this point in the
            // window sees the window as not expired.
            saveExpiry();
            MMKV.defaultMMKV().encode(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
    }

    /**
     * The result is the current time reduced to the fields that formatNow's pattern keeps, then
     * moved one day ahead.
     */
    private static long getTomorrowMillis() {
        String now = formatNow();
        SimpleDateFormat sdf = new SimpleDateFormat(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        String time = null;
        try {
            time = String.valueOf(sdf.parse(now).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //计算下一天时间
        long now1 = Long.parseLong(time);
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int before it is added to the
        // long.
        return now1 + 24 * 60 * 60 * 1000;
    }

    private static String formatNow() {
        Date dt = new Date();
        String pattern = AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        String now = new SimpleDateFormat(pattern).format(dt);
        return now;
    }

    /**
     * Returns MMKV's success flag for the write.
     */
    public static boolean encodeInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * MMKV returns 0 for a key that was never written.
     */
    public static int decodeInt2(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

}
