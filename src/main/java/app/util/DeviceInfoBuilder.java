/*
 * Builds signed device payloads as JSON strings. Three public builders accept a JSONObject, a JSON
 * string or any other value, which is treated as an empty object. Each adds locale, app, time and
 * account fields under decoded keys, passes the object through addExtraFields, drops one key, and
 * appends a hex digest of the flattened values plus the app key. The builders differ in the app id
 * or config value and channel they use, and in whether the longer field set with its two
 * environment flags is added. The class keeps no state of its own; it reads the AdSdkManager
 * singleton, ServerTimeSync, network interfaces and JVM system properties.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import adsdk.AdSdkManager;
import ads.loader.ServerTimeSync;

/**
 * All members are static, and no field carries data between calls.
 */
public class DeviceInfoBuilder {

    /**
     * ----------------------------------------------------------
     * Adds locale, app id and server time fields to the given JSON,
     * Base64-encodes extra fields and signs the field values with the app key.
     * <p>
     * A passed {@link JSONObject} is updated in place.
     *
     * @param deviceJson Input JSON object or JSON string
     * @return the built JSON as a string, {@code null} if the input can't be parsed
     */
    public static String buildDeviceJson(Object deviceJson) {
        // Left unassigned on purpose: every path either assigns it or returns null from the catch,
        // so the final toString never sees an unset value.
        JSONObject device;

        try {
            // A JSONObject argument is changed in place, so the caller's object receives every
            // added and removed field; null or any other type starts from an empty object.
            if (deviceJson instanceof JSONObject) {
                device = (JSONObject) deviceJson;
            } else if (deviceJson instanceof String) {
                // Malformed text throws JSONException here, and the catch turns it into a null
                // result.
                device = new JSONObject((String) deviceJson);
            } else {
                device = new JSONObject();
            }

            // --- Add required fields ---
            if (!device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
                device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            // Country and language are written only when the has() check finds its decoded key
            // missing; the puts below overwrite unconditionally.
            if (!device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
                device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());

            // If getFallbackAppId returns null, org.json's put removes the key instead of storing
            // a null.
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getFallbackAppId());

            // Timestamp
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());

            // Base64-encode extra fields
            addExtraFields(device);

            // Removing this key before flattening keeps it out of both the signed values and the
            // returned JSON.
            if (device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
                device.remove(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Sign the field values together with the app key
            Map<String, String> keyMap = JsonFlattener.flatten(device);

            // Only values are joined, with no keys or separators, in the iteration order of the
            // map JsonFlattener returns. For example, values "US" and "en" with app key "K" hash
            // "USenK", and a different order gives a different digest.
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : keyMap.entrySet()) {
                sb.append(entry.getValue());
            }

            // The app key is appended last and never put into the JSON, so only the digest depends
            // on it.
            sb.append(AdSdkManager.getInstance().getAppKey());
            String signature = hashHex(sb.toString());

            // Stored after flattening, so the digest field is not part of its own input.
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), signature);

        } catch (JSONException e) {
            // Only JSON errors are caught; other runtime exceptions from the calls above reach the
            // caller.
            return null;
        }

        return device.toString();
    }

    /**
     * ----------------------------------------------------------
     * Adds locale, fallback app id, server time, fallback channel, app name,
     * storage key, token, device id and network check fields to the given JSON,
     * Base64-encodes extra fields and signs the field values with the app key.
     *
     * @param deviceJson Input JSON object or JSON string
     * @return Final JSON string (empty if the input cannot be parsed)
     */
    public static String buildFallbackDeviceJson(Object deviceJson) {
        // Starts as null so the final return can tell a failed parse, which gives an empty string,
        // from a later failure, which still returns the object.
        JSONObject device = null;

        try {
            if (deviceJson instanceof JSONObject) {
                device = (JSONObject) deviceJson;
            } else if (deviceJson instanceof String) {
                // Unlike buildDeviceJson, a parse failure here yields an empty string rather than
                // null.
                device = new JSONObject((String) deviceJson);
            } else {
                device = new JSONObject();
            }

            // --- Add required fields ---
            if (!device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
                device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            if (!device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
                device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());

            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getFallbackAppId());

            // Timestamp
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());

            // When ParamEncoder.isBlank accepts the channel, an empty string is stored, so the key
            // is written either way; the getter is called twice.
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isBlank(AdSdkManager.getInstance().getConfigChannel()) ? "" : AdSdkManager.getInstance().getConfigChannel());

            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), (ParamEncoder.isBlank(StringUtils.getAppName(AdSdkManager.getInstance().getContext())) ? "" : StringUtils.getAppName(AdSdkManager.getInstance().getContext())));

            // No blank guard here, so a null storage key removes the entry under org.json's put
            // rules.
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStorageKey());

            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            // optString gives an empty string when the key is absent, so a missing value is
            // compared as "".
            String deviceId = device.optString(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The manager's device id is written only when the current value differs from the
            // decoded string; a value equal to it is left as it was.
            if (!AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(deviceId)) {
                device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }

            // Flags are stored as the integers 1 or 0. hasVpnOrMatchingInterface runs both of its
            // checks on every call.
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), hasVpnOrMatchingInterface() ? 1 : 0);
            // A non-numeric second property makes Integer.parseInt throw. The catch below then
            // returns the object built so far, without extra-field encoding or the digest.
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), isSystemPropertyPairSet() ? 1 : 0);

            // Base64-encode extra fields
            addExtraFields(device);

            if (device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
                device.remove(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Sign the field values together with the app key
            Map<String, String> keyMap = JsonFlattener.flatten(device);

            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : keyMap.entrySet()) {
                sb.append(entry.getValue());
            }

            sb.append(AdSdkManager.getInstance().getAppKey());
            String signature = hashHex(sb.toString());

            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), signature);

        } catch (Exception e) {
            // Any exception after parsing is only logged; the partly built object is still
            // returned, possibly with no digest field.
            e.printStackTrace();
        }

        return device != null ? device.toString() : "";
    }

    /**
     * ----------------------------------------------------------
     * Adds locale, ad config, server time, channel, app name, storage key,
     * token, device id and network check fields to the given JSON,
     * Base64-encodes extra fields and signs the field values with the app key.
     *
     * @param deviceJson Input JSON object or JSON string
     * @return Final JSON string (empty if the input cannot be parsed)
     */
    public static String buildSignedDeviceJson(Object deviceJson) {
        // Same steps as buildFallbackDeviceJson, except that getAdConfig replaces the fallback app
        // id and getChannel replaces getConfigChannel.
        JSONObject device = null;

        try {
            if (deviceJson instanceof JSONObject) {
                device = (JSONObject) deviceJson;
            } else if (deviceJson instanceof String) {
                device = new JSONObject((String) deviceJson);
            } else {
                device = new JSONObject();
            }

            // --- Add required fields ---
            if (!device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
                device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            if (!device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
                device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());

            // getAdConfig's result is stored as returned; a null result removes the key.
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAdConfig());

            // Timestamp
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());

            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());

            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), (ParamEncoder.isBlank(StringUtils.getAppName(AdSdkManager.getInstance().getContext())) ? "" : StringUtils.getAppName(AdSdkManager.getInstance().getContext())));

            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStorageKey());

            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            String deviceId = device.optString(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (!AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(deviceId)) {
                device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }

            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), hasVpnOrMatchingInterface() ? 1 : 0);
            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), isSystemPropertyPairSet() ? 1 : 0);

            // Base64-encode extra fields
            addExtraFields(device);

            if (device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
                device.remove(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Sign the field values together with the app key
            Map<String, String> keyMap = JsonFlattener.flatten(device);

            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : keyMap.entrySet()) {
                sb.append(entry.getValue());
            }

            sb.append(AdSdkManager.getInstance().getAppKey());
            // hashHex returns "" when the digest algorithm is unavailable, and that empty string
            // is then stored as the signature.
            String signature = hashHex(sb.toString());

            device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), signature);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null only when parsing failed, since every later failure leaves device assigned.
        return device != null ? device.toString() : "";
    }

    /**
     * ----------------------------------------------------------
     * Base64-encodes a field if present, then collects up to three further
     * fields, encodes them together and stores the Base64 result in place of them.
     **/
    private static void addExtraFields(JSONObject device) {
        // The first block replaces one field with its Base64 form. The second merges up to three
        // other fields into a single encoded field.
        if (device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optString turns any stored type into its string form, so a number is encoded as its
            // decimal text.
            String value = device.optString(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {

                // Base64.DEFAULT wraps output every 76 characters and ends with a newline, and
                // trim strips only the outer whitespace. For example, "abc" becomes "YWJj", while
                // long values keep their inner line breaks.
                device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(
                        value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim()
                );
                // The removal comes after the put, so a failed put skips it and the original entry
                // stays.
                device.remove(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                // Ignore encoding error
            }
        }

        // A HashMap has no fixed order, so ParamEncoder.encode receives the entries in an
        // unspecified order.
        Map<String, String> map = new HashMap<>();
        if (device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
            map.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), device.optString(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
            map.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), device.optString(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (device.has(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})))
            map.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), device.optString(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
        // When none of the three keys is present, the object stays as the first block left it.
        if (map.isEmpty())
            return;

        String s = ParamEncoder.encode(map);

        // An empty encoding leaves the three source fields in place, unencoded.
        if (!TextUtils.isEmpty(s)) {
            try {
                device.put(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(
                        s.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim()
                );
                // Sources are removed only after the encoded value is stored, so they survive if
                // the put throws.
                device.remove(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                device.remove(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                device.remove(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {

            }
        }
    }

    /* Hex digest of the message */
    public static String hashHex(String message) {
        try {
            // The algorithm name comes from the decoder; an unknown name throws
            // NoSuchAlgorithmException and leads to the empty-string return.
            MessageDigest md = MessageDigest.getInstance(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getBytes() without a charset uses the platform default, which is UTF-8 on Android.
            md.update(message.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                // Maps a signed byte to 0..255: -1 becomes 255 (written "ff") and 10 stays 10.
                int v = (b + 256) % 256;
                // toHexString yields one digit below 16, so a decoded prefix is appended first;
                // for 10 the output is that prefix followed by "a".
                if (v < 16) hex.append(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                hex.append(Integer.toHexString(v));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    // 判断是否存在vpn
    private static boolean hasVpnTransport(Context context) {
        // Any Throwable, including a missing service or null capabilities for a network, makes the
        // result false.
        try {
            // 获取系统的网络管理服务
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 检查每种网络的传输类型
            for (Network network : cm.getAllNetworks()) {
                // getAllNetworks covers every network the system knows about, not only the active
                // one, so a single VPN among several is enough.
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true; // 如果任意一个网络使用 VPN 传输，返回 true
                }
            }
            return false; // 没有发现 VPN 传输
        } catch (Throwable throwable) {
            return false;
        }
    }


    // 判断是否存在 vpn 或匹配的网络接口
    private static boolean hasVpnOrMatchingInterface() {

        // Both checks are evaluated before the OR, so the interface scan and the transport scan
        // each run on every call.
        boolean matchingInterface = hasMatchingInterface();
        boolean vpnTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return matchingInterface || vpnTransport;
    }

    // 判断两个系统属性是否已设置（第二个为整数且不为 -1）
    private static boolean isSystemPropertyPairSet() {
        // Both property names are decoded at call time; System.getProperty returns null for an
        // unset property.
        String host = System.getProperty(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        String port = System.getProperty(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing second property falls back to parsing a decoded default, while a present value
        // is parsed as given.
        int iPort = Integer.parseInt(port == null ? AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}) : port);

        // For example, a non-empty first property with the second set to "8080" gives true; an
        // empty or missing first property gives false whatever the number.
        return !TextUtils.isEmpty(host) && iPort != -1;
    }

    // 判断已启用且有地址的网络接口中是否有指定名称的接口
    private static boolean hasMatchingInterface() {

        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                NetworkInterface networkInterface = nis.nextElement();
                // Interfaces that are down or have no addresses are skipped before any name is
                // compared.
                if (!networkInterface.isUp() || networkInterface.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                // 比较接口名称
                if (AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())
                        || AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                    // Returns on the first exact name match against either decoded name.
                    return true;
                }
            }
        } catch (Throwable throwable) {
            // Failures while enumerating or querying interfaces count as no match.
            return false;
        }

        return false;
    }

}
