/*
 * Stand-in for the host library's animation helper: when the system animator duration scale is
 * off (developer options), it sets this process's ValueAnimator scale back to 1 through the hidden
 * ValueAnimator.setDurationScale, so timed animations still run.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.os.Build;

import java.lang.reflect.Method;

public class AnimationUtil {

    private AnimationUtil() {
    }

    public static void fixDurationScale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ValueAnimator.getDurationScale() != 0f) {
            return;
        }
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1f);
        } catch (Exception ignored) {
            // hidden API not reachable: animations keep the system scale
        }
    }
}
