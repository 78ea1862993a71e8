/*
 * Prepares what the ad backend calls carry: encodeBody gives the text of a JSON request body as
 * it is sent (the body is not encrypted in this build; like the hidden strings, it stays plain),
 * and format adds the signed device parameters (DeviceInfoBuilder) to a URL's query.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlFormatter {

    private UrlFormatter() {
    }

    public static String encodeBody(String body) {
        return body;
    }

    public static String format(String url) {
        if (url == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        try {
            JSONObject params = new JSONObject(DeviceInfoBuilder.buildSignedDeviceJson(new JSONObject()));
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.isEmpty()) {
                    continue;
                }
                sb.append(separator).append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(params.optString(key), "UTF-8"));
                separator = '&';
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            return url;
        }
        return sb.toString();
    }
}
