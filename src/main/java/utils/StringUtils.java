/*
 * Text checks for the red-pack pop-ups (BasePackActivity), and whether the app keeps the pop-up's
 * close button back after the ad's reward.
 */
package utils;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    // nothing in this app holds the close button back once the reward is in
    public static boolean isCloseBlocked() {
        return false;
    }
}
