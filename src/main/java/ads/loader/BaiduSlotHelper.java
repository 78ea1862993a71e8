/*
 * Caches two per-slot integers in MMKV and later turns them into extra request parameters on a
 * GMAdSlotBaiduOption. cacheSlotInfo maps brp to a code from 1 to 5 and parses sc. It stores both,
 * with a timestamp in seconds, as a JSON map under KEY_PREFIX plus the slot id. getBaiduSlotOption
 * reads that entry back only when the app config template's brp equals a fixed value and the entry
 * is less than 86400 seconds old. Any missing piece makes it return the option built with no
 * extras.
 */
package ads.loader;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import ad.reward.model.AdConfigHolder;
import ad.reward.model.AppConfig;

import app.util.ParamEncoder;

import adsdk.AdSdkManager;

import ByteStrings.StringDecoder;

public class BaiduSlotHelper {
    /**
     * The slot id is appended to this prefix, so each slot gets its own MMKV entry; the writer and
     * the reader must build the key the same way.
     */
    private static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 将 brp 字符串转为数字表示
     */
    private static int mapBrpToCode(String brp) {
        // The checks run in order and the first match wins. equals is called on the decoded
        // constant, so a null brp throws nothing and falls through.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brp)) return 1;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brp)) return 2;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brp)) return 3;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brp)) return 4;
        // Any value not matched above, including null, maps to 5.
        return 5; // 默认值
    }

    /**
     * 安全将字符串转换为整数
     */
    private static int parseIntSafe(String value) {
        try {
            // Parsing as a double and then casting truncates toward zero, so "3.9" gives 3 and
            // "-2.5" gives -2. Values beyond the int range clamp to Integer.MAX_VALUE or
            // MIN_VALUE, and NaN becomes 0.
            return (int) Double.parseDouble(value);
        } catch (Exception e) {
            // Null input (parseDouble throws NullPointerException) and non-numeric text both land
            // here and give 0.
            return 0; // 默认值
        }
    }

    /**
     * 缓存 brp 和 sc，并附带时间戳
     */
    public static void cacheSlotInfo(int slotId, String brp, String sc) {
        int brpCode = mapBrpToCode(brp);
        int scVal = parseIntSafe(sc);

        // getBaiduSlotOption reads the timestamp and the two values back by keys of its own, so
        // these three keys and those must stay in step.
        Map<String, Integer> cacheMap = new HashMap<>();
        cacheMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brpCode);
        cacheMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scVal);
        cacheMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000)); // 缓存时间戳（秒）

        // Writing again for the same slot overwrites the previous entry and resets its timestamp.
        MMKV.defaultMMKV().putString(KEY_PREFIX + slotId, ParamEncoder.toJson(cacheMap));
    }

    /**
     * 获取 GMAdSlotBaiduOption
     */
    public static GMAdSlotBaiduOption getBaiduSlotOption(int slotId) {
        // Every early exit below returns this builder built without extras, so callers get the
        // default option whenever the cached data can't be used.
        GMAdSlotBaiduOption.Builder baiduOption = GMAdOptionUtil.getGMAdSlotBaiduOption();
        AdConfigHolder.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) { return baiduOption.build(); }
        AppConfig template = adConfig.getTemplate();
        if (template == null) { return baiduOption.build(); }

        // Cached extras apply only when the template's brp equals this fixed value; any other
        // template ignores the cache.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
            return baiduOption.build();
        }

        String jsonStr = MMKV.defaultMMKV().getString(KEY_PREFIX + slotId, null);
        Type type = new TypeToken<Map<String, Integer>>() {}.getType();
        Map<String, Integer> cacheMap = ParamEncoder.fromJson(jsonStr, type);
        // Covers a slot with no entry yet and any JSON that yields no map.
        if (cacheMap == null) { return baiduOption.build(); }

        Integer ts = cacheMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ts == null) { return baiduOption.build(); }
        long now = System.currentTimeMillis() / 1000;
        // An entry stamped 1000 is still used at now = 87399, which is 86399 seconds later. From
        // now = 87400 it is treated as expired: 86400 seconds is 24 hours.
        if (now - ts >= 86400) { return baiduOption.build(); }

        Integer brp = cacheMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Integer sc = cacheMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both values must be present. One without the other gives no extras at all.
        if (brp == null || sc == null) { return baiduOption.build(); }


        // The integers go back out as decimal strings, so the brp code and the truncated sc are
        // sent rather than the caller's original text.
        BaiduRequestParameters parameters = new BaiduRequestParameters.Builder()
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), brp.toString())
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sc.toString()).build();

        baiduOption.setBaiduRequestParameters(parameters);
        return baiduOption.build();
    }
}
