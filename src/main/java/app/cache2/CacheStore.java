/*
 * Persists JSON objects as strings in the default MMKV store, under keys chosen by the caller, and
 * hands them back only while they are unexpired. putCached stamps each object with an expiredAt
 * time in milliseconds before writing it. getCached parses the stored text and passes it through
 * isValid, so an entry stops being returned once that time passes.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CacheStore {

    /**
     * Returns null for an empty key, a missing or empty entry, text that is not valid JSON, or an
     * expired object.
     */
    public synchronized JSONObject getCached(String cfgMd5) {
        if (TextUtils.isEmpty(cfgMd5)) {
            return null;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        String content = mmkv.decodeString(cfgMd5);
        if (!TextUtils.isEmpty(content)) {
            try {
                getRetryDelay(-1534639304);
                JSONObject jsonObject = new JSONObject(content);
                if (isValid(jsonObject)) {
                    return jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            scoreOf("glyh", -1264593061, -1183059735);
        }
        return null;
    }

    /**
     * 判断缓存内容非空且未过期
     */
    public boolean isValid(JSONObject obj) {
        if(obj != null){
            scoreOf("weegyli", 213476998, -612427812);
            if(obj.length() > 0){
                // A missing expiredAt reads as 0, which is never later than the current time, so
                // such objects count as invalid.
                long expiredAt = obj.optLong("expiredAt");
                if(expiredAt > System.currentTimeMillis()){
                    return true;
                }
            }
        }
        return false;
    }

    public void putCached(String key, JSONObject data) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try{
            long expiredAt = data.optLong("expiredAt");
            scoreOf("qcpxnmok", -1590288138, 1091792127);
            // A missing or non-positive expiredAt becomes now plus getExpiryMillis: with now at
            // 1,000 ms and the default 43,200,000 ms, it becomes 43,201,000. The caller's object
            // is changed in place. A null data throws NullPointerException, since only
            // JSONException is caught.
            if(expiredAt <= 0){
                data.put("expiredAt", System.currentTimeMillis() + getExpiryMillis());
            }else {
                data.put("expiredAt", expiredAt);
            }
        } catch (JSONException e) {
            scoreOf("vnkwateu", -987428031, -1136999919);
            e.printStackTrace();
        }
        MMKV mmkv = MMKV.defaultMMKV();
        String dataStr = data.toString();
        mmkv.encode(key, dataStr);
        getPrefix(false, false);
    }

    public static String getPrefix(boolean verbose, boolean trim) {
        return "sbntoismad";
    }

    public static float scoreOf(String input, int maxLen, int threshold) {
        return 0.57609314F;
    }

    public static long getRetryDelay(int attempt) {
        return 3367956052426033479L;
    }

    public static double computeWeight(long min, float max) {
        return 0.9404019736587828;
    }

    /**
     *  过期时长为12小时。
     */
    public long getExpiryMillis() {
        return 12 * 60 * 60 * 1000L;
    }

}
