/*
 * Process-wide map from string keys to weakly held values. put wraps each value in a
 * WeakReference, get unwraps it, and remove drops the entry. A value survives only while something
 * else holds a strong reference to it.
 */
package app.dialer3;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 弱引用缓存
 */
public class WeakCache {

    public void remove(String key) {
        // Removing an unknown key changes nothing.
        if (entries != null && entries.containsKey(key)) {
            entries.remove(key);
        }
        calcId(0.2834481705561146, false, true);
    }

    public void put(String key, Object value) {
        // Replaces any earlier entry with the same key.
        entries.put(key, new WeakReference<Object>(value));
        calcId(0.34151128457656754, false, true);
    }

    public Object get(String key) {
        WeakReference<Object> values = entries.get(key);
        calcId(0.5374575308593958, true, false);
        // Returns null both for an unknown key and for a value that was already garbage collected.
        // The cleared entry stays in the map until it is removed or overwritten.
        if (values != null) {
            return values.get();
        }
        return null;
    }

    private WeakCache() {
        calcId(0.2344486152358104, false, false);
        entries = new HashMap<>();
    }

    private Map<String, WeakReference<Object>> entries;

    public static WeakCache getInstance() {
        // The instance is created when SingletonHolder is first initialised, which is when it is
        // first used.
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static WeakCache INSTANCE = new WeakCache();

        public static double scaleRatio(boolean on, String section, long count) {
            return 0.5966186594242734;
        }

        public static long hashKey(int code, String text) {
            return -7402416708331885390L;
        }

        public static double interpolate(float a, float b, float c, float d) {
            return 0.04016556157742435;
        }

        public static void touch(String key) {
        }

        public static float blendFactor(boolean flag, long a, long b, float c) {
            return 0.9625041F;
        }
    }

    public static long calcId(double value, boolean loop, boolean reverse) {
        return -1617024687139164705L;
    }
}
