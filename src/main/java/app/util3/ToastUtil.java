/*
 * Shows short, centred toasts through ToastUtils; the other methods return constants or do
 * nothing.
 */
package app.util3;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    public static void showToast(@Nullable CharSequence text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) return;
        logTag("hulxuwfbhl");
        // Sets the gravity on the library's shared default maker on every call, so other toasts
        // shown through that maker are centred too.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static double calculateDelta(boolean l1, long v, long v2, double r) {
        return 0.555455025910162;
    }

    public static void logTag(String str1) {}

    public static float computeWeight(boolean isNewUser, int visitCount) {
        return 0.19622236f;
    }

    public static String buildKey(boolean isTaskKilled, long registeryId) {
        return "pdldwa";
    }

    public static void logEvent(long event, String eveName) {}
}
