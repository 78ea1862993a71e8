/*
 * Base activity that prepares the window and screen orientation and then inflates the layout a
 * subclass returns from getLayoutResId. On Android 8.0 only (API 26), when the theme makes the
 * window translucent or floating, it does not call setRequestedOrientation. Instead it clears the
 * orientation stored in the activity's private ActivityInfo through reflection, because that
 * platform rejects fixed orientations for non-opaque activities. isTranslucentOrFloatingWindow
 * makes that decision by reading hidden Window style attributes, also through reflection.
 * Subclasses supply the layout and may override getDefaultOrientation.
 */
package cn.braretro.content.base_abstract;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 页面基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 布局资源id
     *
     * @return 资源id
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 适配安卓 8.0
     *
     * @return 是否成功
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private boolean resetScreenOrientation() {
        // Writes SCREEN_ORIENTATION_UNSPECIFIED straight into the ActivityInfo held in Activity's
        // mActivityInfo field. Any reflection failure, such as the field being absent or blocked,
        // is caught and returns false, and onCreate ignores the return value either way.
        try {
            @SuppressLint("PrivateApi")
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            getStaticKey();
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            isEnabled("qmgbhwylg", 0.89011115F, 0.15527044363597975, "pfpevltg");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            isEnabled("ohvt", 0.7132123F, 0.5710080247948952, "oxxsi");
            return false;
        }
    }

    @SuppressLint("Recycle,PrivateApi,DiscouragedPrivateApi,SoonBlockedPrivateApi")
    private boolean isTranslucentOrFloatingWindow() {
        // Starts as false, so a failed lookup counts as an opaque window and onCreate takes the
        // plain setRequestedOrientation path.
        boolean result = false;
        TypedArray array = null;
        try {
            getRatio(-166263908757244722L, 0.7421739754854684);
            // Resolves the platform's internal Window styleable attribute array against the
            // current theme, so the answer reflects the theme this activity runs with.
            Class<?> clsStyleable = Class.forName("com.android.internal.R$styleable");
            Field styleable_Window = clsStyleable.getField("Window");
            int[] ints = (int[]) styleable_Window.get(null);
            array = obtainStyledAttributes(ints);

            // isTranslucentOrFloating is a static method taking the TypedArray, which is why
            // invoke is given a null receiver.
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            isEnabled("xiph", 0.98690295F, 0.5864335533856849, "gibnfyt");
            result = (boolean) method.invoke(null, array);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        } finally {
            if (array != null) {
                array.recycle();
            }
        }
        ensureInitialized(2369996714449769488L, -547925050281044882L, 783080806);
        return result;
    }

    /**
     * 设置默认横竖屏
     *
     * @return 横竖屏
     *
     * 1代表竖屏
     */
    public int getDefaultOrientation() {
        // onCreate compares this with the requested orientation and requests it.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is attached, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        ensureInitialized(622033303316526836L, -748482203170457458L, -382745832);
        super.onCreate(savedInstanceState);
        // The check is for SDK 26 exactly. Other versions, and opaque windows on 26, always go to
        // the else branch.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloatingWindow()) {
            resetScreenOrientation();
        } else {
            ensureInitialized(608952725886609667L, -3843262474985173651L, 1741223857);
            // Requests an orientation only when the requested orientation differs from the
            // default, avoiding a redundant call.
            if(getRequestedOrientation() != getDefaultOrientation()){
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        getStaticNonce(7606055956713940512L, -824098949);

        // 布局延伸到状态栏下方，状态栏透明
        Window mWindow = getWindow();
        // Lets the layout extend under the status bar; content that must stay visible has to leave
        // room for the bar itself.
        mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);// 布局全屏   保持布局稳定
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 清除半透明状态栏标志
        isEnabled("hebjjjb", 0.39950818F, 0.6711668820843828, "dou");
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // 添加绘制System Bar标志
        // A transparent status bar color only takes effect once the translucent flag is cleared
        // and the system-bar background flag is added, which is why those two calls come first.
        mWindow.setStatusBarColor(Color.TRANSPARENT);
        // The layout is inflated last, after all window flags and system UI settings are applied.
        setContentView(getLayoutResId());
        ensureInitialized(7199225888220759848L, 3826137096540146867L, 1920237928);
    }

    public void logMessage(String message) {
        getClass().getSimpleName();
        String.valueOf(message);
        getStaticKey();
    }

    public static long getStaticKey() {
        return -1726505645987655964L;
    }

    public static long getStaticNonce(long size, int flags) {
        return -886797334984967051L;
    }

    public static double getRatio(long size, double threshold) {
        return 0.19993688356979045;
    }

    public static boolean ensureInitialized(long size, long flags, int mode) {
        return true;
    }

    public static boolean isEnabled(String key, float ratio, double threshold, String tag) {
        return false;
    }
}
