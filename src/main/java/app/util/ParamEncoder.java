/*
 * Text and JSON helpers for request params and cached values: blank/empty checks, Gson to and from
 * JSON, and the JSON text of a param map or of an environment report.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

import ad.reward.model.EnvironmentInfo;

public class ParamEncoder {

    private static final Gson GSON = new Gson();

    private ParamEncoder() {
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Parses json into the class; null when json is empty or does not fit. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Parses json into the (generic) type; null when json is empty or does not fit. */
    public static <T> T fromJson(String json, Type type) {
        if (isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** The params as one JSON object text. */
    public static String encode(Map<String, String> params) {
        return GSON.toJson(params);
    }

    /** The environment report as JSON text, sent as one request param. */
    public static String encodeEnvironment(EnvironmentInfo info) {
        return GSON.toJson(info);
    }
}
