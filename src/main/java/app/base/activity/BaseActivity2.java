/*
 * Runs a fixed setup for every subclass in onCreate: it applies the theme color, may suppress the
 * enter animation, calls super, creates a weak self reference and a main-looper Handler, settles
 * the orientation, sets the layout from getLayoutId() and finally calls initData. On API 26, when
 * the window theme is translucent or floating, isTranslucent and unlockScreenOrientation use
 * reflection into framework internals, and setRequestedOrientation drops every request. In
 * onDestroy all pending work on mainHandler is cleared before super runs. Subclasses must supply
 * the layout and initData, and may override orientation, transition and theme color.
 */
package app.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.home.AppResources;

import app.util2.ThemeHelper;

import app.annotation.NonNull2;

/**
 * 所有Activity的基类
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * 屏幕方向
     */
    public int getDefaultOrientation() {
        // onCreate compares this value with the currently requested orientation and passes it to
        // setRequestedOrientation when they differ.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 页面布局id
     */
    public abstract @LayoutRes
    int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 是否关闭页面切换动画
     */
    public boolean isTransitionEnabled() {
        // Returning true makes both onCreate and finish pass 0, 0 to overridePendingTransition,
        // which turns the window animations off. The default false keeps the system animations.
        return false;
    }

    /**
     * 主线程Handler
     */
    public Handler mainHandler;

    /**
     * Assigned in onCreate. Holders can keep this instead of the activity and get null back once
     * it is collected.
     */
    public WeakReference<BaseActivity2> activityRef;

    public static int getConstantCode() {
        return 717091390;
    }

    public static void logEvent(int seed, float a, float b, float c) {
    }

    public static void hook() {
    }

    /**
     * overridePendingTransition has to run right after super.finish() to replace the close
     * animation, so the order here matters.
     */
    @Override
    public void finish() {
        super.finish();
        BaseActivity2.hook();
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }


    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        ThemeHelper.setStatusBarColor(this, getThemeColor());
        if (isTransitionEnabled()) {
            logEvent(-1099132775, 0.72853583F, 0.9327037F, 0.29596788F);
            overridePendingTransition(0, 0);
        }
        // super.onCreate comes after the theme color and the enter-transition override, so both
        // are in place before the base activity sets up.
        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<BaseActivity2>(this);
        // Posts from this Handler run on the UI thread. onDestroy removes everything it queued, so
        // nothing runs against a destroyed activity.
        mainHandler = new Handler(getMainLooper());

        BaseActivity2.getConstantCode();
        // Android 8.0上的透明Activity改为重置mActivityInfo的方向
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            // Android 8.0 throws an IllegalStateException when a translucent or floating activity
            // requests a fixed orientation. Instead of requesting one, the orientation stored in
            // its ActivityInfo is reset here.
            unlockScreenOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            logEvent(950774675, 0.3678279F, 0.25471354F, 0.84953254F);
            // This call goes through the override below, whose API 26 translucent guard cannot
            // apply, because the first branch already excluded that case.
            setRequestedOrientation(getDefaultOrientation());
        }
        // The layout is set before initData, so subclasses can look up views there, for example
        // with findAndSetText.
        setContentView(getLayoutId());

        initData(savedInstanceState);
        logEvent(1411730762, 0.73121923F, 0.7067114F, 0.83653414F);
    }


    public int getThemeColor() {
        // onCreate passes this color to ThemeHelper.setStatusBarColor. Override it to give one
        // screen a different color.
        return getResources().getColor(AppResources.color.main_theme_color);
    }


    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every callback and message of this Handler. The null check
            // covers the case where onCreate never got as far as creating it.
            mainHandler.removeCallbacksAndMessages(null);
        }
        BaseActivity2.hook();
        super.onDestroy();
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Runs isTranslucent, with its reflection, on every call. On API 26 with a translucent
        // theme, the request is silently ignored, including requests made by subclasses.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            BaseActivity2.getConstantCode();
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        BaseActivity2.getConstantCode();
    }


    /**
     * Reads the hidden R.styleable.Window attribute array, gets this theme's values for it and
     * invokes the hidden static ActivityInfo.isTranslucentOrFloating on them. Any reflection
     * failure prints the stack trace and returns false, so the activity is then treated as opaque.
     */
    private boolean isTranslucent() {
        boolean result = false;
        try {
            //得到R.styleable.Window
            BaseActivity2.getConstantCode();
            Class<?> rClass = Class.forName("com.android.internal.R$styleable");
            Field styleableWindowField = rClass.getField("Window");
            int[] styleableWindow = (int[]) styleableWindowField.get(null);
            //通过Window的attr判断是否透明或浮动
            TypedArray typedArray = BaseActivity2.this.obtainStyledAttributes(styleableWindow);
            Method isTranslucent = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucent.setAccessible(true);
            logEvent(323659772, 0.71479356F, 0.19993353F, 0.28467667F);
            // The receiver is null because isTranslucentOrFloating is static.
            result = (boolean) isTranslucent.invoke(null, typedArray);
            typedArray.recycle();
            isTranslucent.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        logEvent(-1813170830, 0.8582332F, 0.8989493F, 0.55158997F);
        return result;
    }

    /**
     * 通过反射把mActivityInfo的screenOrientation置为-1（未指定）
     */
    private boolean unlockScreenOrientation() {
        try {
            // 得到当前activity的 ActivityInfo mActivityInfo
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            BaseActivity2.getConstantCode();
            activityInfoField.setAccessible(true);
            //得到mActivityInfo的实例
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(BaseActivity2.this);
            // The method returns true on success and false when reflection fails, and onCreate
            // ignores the result.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            BaseActivity2.hook();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * The id must name a TextView in the current layout. Otherwise the cast or setText throws.
     */
    public TextView findAndSetText(@IdRes int textViewId, CharSequence string) {
        TextView textView = (TextView) findViewById(textViewId);
        logEvent(1030616605, 0.6706098F, 0.31967318F, 0.31365126F);
        textView.setText(string);
        return textView;
    }


    /**
     * 判断是否处于释放或者已经释放的状态
     */
    public boolean isFinishingOrDestroyed() {
        // True from the moment finish() is called, not only after onDestroy.
        return isFinishing() || isDestroyed();
    }
}
