/*
 * Stand-in for the host library's Base64 helper, on android.util.Base64 (encode without line
 * breaks).
 */
package vch.qqf.common.utils;

import android.util.Base64;

public class Base64Utils {

    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.DEFAULT);
    }
}
