/*
 * The text checks the secure store uses under this name: isEmpty is true for null or "".
 */
package app.text;

import android.text.TextUtils;

public class RingSettingListener {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
