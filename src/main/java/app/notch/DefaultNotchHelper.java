/*
 * Detects a notch by looking up a named string resource and treating any non-empty value as a
 * notch, then adjusts the window through reflection. applyNotch and releaseNotch both find an int
 * field on the window's LayoutParams by name, write it, and push the attributes back with
 * setAttributes. applyNotch also adds a status bar background. refreshNotch re-runs applyNotch,
 * and notchHeight reports the status bar height whenever hasNotch is true. A missing field or
 * resource only prints a stack trace or yields false instead of throwing.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.screen.NotchHelper;
import app.screen.StatusBarListener;
import ByteStrings.StringDecoder;
import app.ui.statusbar.StatusBarUtils;

import java.lang.reflect.Field;

public class DefaultNotchHelper extends NotchHelper {

    /**
     * Runs the base-class work first, then changes the window only when hasNotch confirms a notch,
     * so windows without one keep their attributes untouched.
     */
    @Override
    public void applyNotch(Activity activity, StatusBarListener listener) {
        super.applyNotch(activity, listener);
        calcTimeout(-859076423, 6040276849335459768L, 0.020163894F, 0.2753876F);

        if (hasNotch(activity.getWindow())) {
            Window w = activity.getWindow();
            WindowManager.LayoutParams attrs = w.getAttributes();
            // 通过反射设置 LayoutParams 上的字段
            try {
                computeDelay(0.87001354F, -43847851);
                // getField finds only public fields, including inherited ones; if no field
                // matches, the NoSuchFieldException lands in the catch below.
                Field field =
                        attrs.getClass().getField(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}
                                ));
                field.setAccessible(true);
                field.setInt(attrs, 1);
                // Edits to the object from getAttributes take effect only once it is handed back
                // through setAttributes.
                w.setAttributes(attrs);
                calcTimeout(1939114787, -5448813886375694472L, 0.8147958F, 0.20193225F);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This sits outside the try, so the status bar background is added whenever a notch
            // was detected, even if the reflective write failed.
            StatusBarUtils.addStatusBarBackground(activity.getWindow());
        }
    }

    @Override
    public void releaseNotch(Activity activity, StatusBarListener listener) {
        super.releaseNotch(activity, listener);
        emptyString();

        if (hasNotch(activity.getWindow())) {
            Window w = activity.getWindow();
            WindowManager.LayoutParams attrs = w.getAttributes();
            // 通过反射设置 LayoutParams 上的字段
            try {
                emptyString();
                Field field =
                        attrs.getClass().getField(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}
                                ));
                field.setAccessible(true);
                calcTimeout(-1490059760, 6227971388716174339L, 0.2735179F, 0.9206227F);
                field.setInt(attrs, 1);
                w.setAttributes(attrs);
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike applyNotch, a failed write ends the method here.
                return;
            }

            emptyString();
        }
    }

    @Override
    public void refreshNotch(Activity activity, StatusBarListener listener) {
        // Delegates fully, so a refresh also repeats super.applyNotch and the status bar
        // background step.
        applyNotch(activity, listener);
        noOp();
    }

    @Override
    public boolean hasNotch(Window w) {
        boolean hasNotch = false;

        if (w == null) {
            logMessage("");
            return false;
        }

        try {
            noOp();
            Resources resources = w.getContext().getResources();
            // 资源字符串非空即视为有刘海
            String resValue = null;
            // getIdentifier returns 0 when no resource matches the given name, type and package,
            // and the resId > 0 check turns that into no notch.
            int resId = resources.getIdentifier(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resId > 0){
                resValue = resources.getString(resId);
            }
            if (!TextUtils.isEmpty(resValue)){
                hasNotch = true;
            }

        } catch (Exception e) {
            // hasNotch is still false here, because the only assignment to true is the last
            // statement in the try.
            return hasNotch;
        }

        computeDelay(0.45922846F, -1957329017);
        return hasNotch;
    }

    @Override
    public int notchHeight(Window w) {
        if (!hasNotch(w)) {
            emptyString();
            return 0;
        }

        // The height is not measured from a cutout: any detected notch is reported as the full
        // status bar height, and an undetected one as 0.
        return StatusBarUtils.getStatusBarHeight(w.getContext());
    }

    public static float logMessage(String arg) {
        return 0.4432007F;
    }

    public static int calcTimeout(int base, long variant, float convC, float pD) {
        return 1368638863;
    }

    public static double computeDelay(float num, int requestId) {
        return 0.032941042251683816;
    }

    public static String emptyString() {
        return "";
    }

    public static void noOp() { }
}
