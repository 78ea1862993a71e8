/*
 * Flattens the top-level entries of a JSONObject into a map of strings, optionally ordered by key
 * through KeyComparator. Nested objects and arrays are stored as their string form, as optString
 * produces it.
 */
package app.util2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * JSONObject 常用方法扩展工具类
 */
public class JsonMapUtil {

    /**
     * 将 JSONObject 转换为 Map<String, String>
     * @param obj 需要转换的 JSONObject
     * @return 转换后的 Map
     */
    public static Map<String, String> toStringMap(JSONObject obj) {
        Map<String, String> map = new HashMap<>();
        // A null obj throws here. Keys in a JSONObject are unique, so no map entry is overwritten.
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, obj.optString(key)); // 使用optString避免空指针
        }
        return map;
    }

    /**
     * 将 JSONObject 转换为 Map<String, String> 并按键字母顺序排序
     * @param obj 需要转换的 JSONObject
     * @return 排序后的 Map<String, String>，若结果为空则返回 null
     */
    @Nullable
    public static Map<String, String> toSortedMap(JSONObject obj) {
        // 1. 转换为普通 Map
        Map<String, String> rawMap = toStringMap(obj);
        // An empty object yields null rather than an empty map, so callers must check for null.
        if (rawMap == null || rawMap.isEmpty()) {
            return null;
        }

        // 2. 按键字母顺序排序（TreeMap会自动排序）
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        // The TreeMap orders the entries as they are inserted, so iterating the result follows
        // KeyComparator order.
        sortedMap.putAll(rawMap);
        return sortedMap;
    }

    /**
     * 键比较器：按字母顺序排序，大小写敏感
     * 如需大小写不敏感，可改为 String.CASE_INSENSITIVE_ORDER
     */
    public static class KeyComparator implements Comparator<String> {
        /**
         * The private constructor means only code inside JsonMapUtil can create an instance.
         */
        private KeyComparator() {
        }

        @Override
        public int compare(String s1, String s2) {
            // String.compareTo compares UTF-16 code units, so "B" sorts before "a" and "a10" sorts
            // before "a2".
            return s1.compareTo(s2);
        }
    }
}
