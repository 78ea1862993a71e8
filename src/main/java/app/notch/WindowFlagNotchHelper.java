/*
 * Detects a notch and its size by calling static methods of a class loaded by name through the
 * window's class loader. It marks the window by passing notchFlag to a method on a wrapper built
 * reflectively around the window's LayoutParams. applyNotch works through releaseNotch, which
 * calls the base release and applies the flag when a notch is found, and then adds a status bar
 * background. notchHeight checks hasNotch first and then reads the second element of an int array
 * returned by another reflective call. Every reflective failure is absorbed: hasNotch yields
 * false, notchHeight yields 0, and the flag methods return without throwing.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.screen.NotchHelper;
import app.screen.StatusBarListener;
import ByteStrings.StringDecoder;
import app.ui.statusbar.StatusBarUtils;

public class WindowFlagNotchHelper extends NotchHelper {

    /**
     * Passed as the only int argument to the wrapper method in both flag methods.
     */
    public static final int notchFlag = 0x00010000;

    /**
     * Decoded once during class initialization and used as the Settings.Secure key.
     */
    private static final String secureSettingKey = StringDecoder.decode(new byte[]{},
            new byte[]{}
            );

    private static final String logTag;

    static {
        logDebug(0.538583F, "");
        logTag = WindowFlagNotchHelper.class.getSimpleName();
    }

    /**
     * applyCutoutFlag and applyNotchFlag run the same steps; a null window returns before any
     * reflection.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyCutoutFlag(Window w) {
        if (w == null) {
            logDebug(0.27907878F, "");
            return;
        }

        WindowManager.LayoutParams layoutParams = w.getAttributes();

        try {
            logDebug(0.99387455F, "");

            // 反射构造包装 LayoutParams 的对象, 并以 notchFlag 调用其方法
            Class wrapperCls = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The constructor receives the window's current LayoutParams object, so the wrapper is
            // built around that instance.
            Constructor con = wrapperCls.getConstructor(WindowManager.LayoutParams.class);
            Object wrapperObj = con.newInstance(layoutParams);

            Method method = wrapperCls.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), int.class);
            logDebug(0.51857424F, "");
            method.invoke(wrapperObj, notchFlag);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (IllegalAccessException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InstantiationException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InvocationTargetException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return;
        }

        logDebug(0.9150864F, "");
    }

    private boolean isSecureSettingEnabled(Context context) {
        // Reads the secure setting with a default of 0 and treats only the value 1 as enabled, so
        // an unset key and a value of 2 both give false.
        boolean enabled = Settings.Secure.getInt(context.getContentResolver(), secureSettingKey, 0) == 1;
        logDebug(0.5750576F, "");
        return enabled;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyNotchFlag(Window w) {
        if (w == null) {
            logDebug(0.5375469F, "");
            return;
        }

        WindowManager.LayoutParams layoutParams = w.getAttributes();

        try {
            logDebug(0.69004846F, "");

            // 反射构造包装 LayoutParams 的对象, 并以 notchFlag 调用其方法
            Class wrapperCls = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Constructor con = wrapperCls.getConstructor(WindowManager.LayoutParams.class);
            Object wrapperObj = con.newInstance(layoutParams);

            Method method = wrapperCls.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), int.class);
            logDebug(0.5502031F, "");
            method.invoke(wrapperObj, notchFlag);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (IllegalAccessException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InstantiationException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InvocationTargetException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return;
        }

        logDebug(0.1303221F, "");
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyNotch(Activity activity, StatusBarListener listener) {
        // Calls releaseNotch rather than super.applyNotch, so the base-class step run here is
        // super.releaseNotch, followed by the flag when a notch exists.
        releaseNotch(activity, listener);
        logDebug(0.25735784F, "");
        // hasNotch runs again here, repeating the reflective lookup already made inside
        // releaseNotch.
        if(hasNotch(activity.getWindow())){
            StatusBarUtils.addStatusBarBackground(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        boolean ret;

        try {
            logDebug(0.12115502F, "");
            // A null window throws NullPointerException at getContext inside this try, and the
            // Exception clause turns that into false.
            Class utilClass = window.getContext().getClassLoader()
                    .loadClass(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            // The no-arg static method is invoked with the class as receiver, which invoke ignores
            // for static methods; the result is unboxed to boolean.
            ret = (boolean) utilClass.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{})).invoke(utilClass);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (Throwable throwable) {
            return false;
        }

        logDebug(0.14677495F, "");
        return ret;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void releaseNotch(Activity activity, StatusBarListener listener) {
        super.releaseNotch(activity, listener);
        logDebug(0.7558275F, "");
        if(hasNotch(activity.getWindow())){
            applyNotchFlag(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int notchHeight(Window w) {
        // The hasNotch check comes first, so the array lookup below runs only when a notch was
        // reported.
        if (!hasNotch(w)) {
            logDebug(0.5915703F, "");
            return 0;
        }

        int h;
        // Pre-filled with zeros so every catch clause returns 0 through ret[1]. ret is reassigned
        // only as the last step of the try, so a failure never leaves a partial result.
        int[] ret = new int[]{0, 0};

        try {
            logDebug(0.027117968F, "");
            Class utilClass = w.getContext().getClassLoader()
                    .loadClass(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            ret = (int[]) utilClass.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{})).invoke(utilClass);
        } catch (ClassNotFoundException e) {
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception e) {
            return ret[1];
        } catch (Throwable throwable) {
            return ret[1];
        }
        logDebug(0.952819F, "");

        // The second element of the returned array is the height, so a returned {100, 80} gives
        // 80.
        h = ret[1];

        return h;
    }

    public static double logDebug(float value, String message) {
        return 0.42525975979677877;
    }
}
