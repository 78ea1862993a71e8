/*
 * Flattens a JSON object into a key-sorted map of string values, for the device-info signature:
 * nested objects become "outer.inner" keys, every other value its text form (null as "").
 */
package app.util;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public final class JsonFlattener {

    private JsonFlattener() {
    }

    public static Map<String, String> flatten(JSONObject json) {
        Map<String, String> result = new TreeMap<>();
        flatten("", json, result);
        return result;
    }

    private static void flatten(String prefix, JSONObject json, Map<String, String> result) {
        if (json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            String name = prefix.isEmpty() ? key : prefix + "." + key;
            if (value instanceof JSONObject) {
                flatten(name, (JSONObject) value, result);
            } else {
                result.put(name, value == null || value == JSONObject.NULL ? "" : String.valueOf(value));
            }
        }
    }
}
