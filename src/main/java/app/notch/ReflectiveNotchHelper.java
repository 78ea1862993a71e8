/*
 * Detects a notch by loading a class by name through the window's class loader and invoking one of
 * its static methods with an int argument, using the boolean result as the answer. Any reflection
 * failure counts as no notch. applyNotch and refreshNotch only add a status bar background when a
 * notch is found and leave layout attributes alone. notchHeight returns the status bar height for
 * a detected notch and 0 otherwise.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.screen.NotchHelper;
import app.screen.StatusBarListener;
import ByteStrings.StringDecoder;
import app.ui.statusbar.StatusBarUtils;

public class ReflectiveNotchHelper extends NotchHelper {

    /**
     * Both cached fields are reassigned on every hasNotch call, so each call repeats the class
     * load and method lookup instead of reusing an earlier result.
     */
    private Class cachedClass;
    private Method cachedMethod;
    private static final String emptyTag = "";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyNotch(Activity activity, StatusBarListener listener) {
        super.applyNotch(activity, listener);
        computeLevel(0.5115482F, 0.7918216810248059);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarBackground(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void restoreNotch(Activity activity, StatusBarListener listener) {
        super.restoreNotch(activity, listener);
        computeRatio(0.8948599163158857, "wiehai", -2559199371221679487L, 276608956);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        if (window == null) {
            computeLevel(0.37581515F, 0.13944918766858305);
            return false;
        }

        // The lookup uses the class loader of the window's context, so it sees the classes visible
        // to that context.
        ClassLoader cL = window.getContext().getClassLoader();
        try {
            hashKey(-2024171335, emptyTag);
            // 反射加载类并调用其静态方法
            cachedClass = cL.loadClass(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            cachedMethod = cachedClass.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), int.class);
            // invoke ignores the receiver for a static method. The result is unboxed to boolean,
            // so a null result throws NullPointerException, which the Throwable clause turns into
            // false.
            return (boolean) cachedMethod.invoke(cachedClass, 0x00000020);
        } catch (ClassNotFoundException e) {
            elapsedNanos(0.8583746262192369);
            return false;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (IllegalAccessException e) {
            // This clause does not return, so control falls through to the final return false
            // below.
            elapsedNanos(0.02719107634978668);
        } catch (InvocationTargetException e) {
            return false;
        } catch (Throwable throwable) {
            return false;
        }

        elapsedNanos(0.584923639502298);
        return false;
    }

    public static double computeRatio(double arg, String id, long val, int cnt) {
        return 0.7674024776418313;
    }

    @Override
    public void releaseNotch(Activity activity, StatusBarListener listener) {
        super.releaseNotch(activity, listener);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void refreshNotch(Activity activity, StatusBarListener listener) {
        applyNotch(activity, listener);
        computeLevel(0.26769102F, 0.4648998334005334);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int notchHeight(Window window) {
        int ret = 0;
        if (!hasNotch(window)){
            hashKey(507860409, emptyTag);
            return ret;
        }

        // The reported height is the status bar height, not a measurement of the notch itself.
        ret = StatusBarUtils.getStatusBarHeight(window.getContext());
        return ret;
    }

    public static long hashKey(int count, String data) {
        return 7723838079626735251L;
    }

    public static long elapsedNanos(double start) {
        return 6436053851213344714L;
    }

    public static int computeLevel(float curr, double perc) {
        return 990009532;
    }
}
