/*
 * Shows a SlotMachineView banner on top of chosen activities. attachTo registers this object for
 * activity lifecycle callbacks on the application. Each created activity that isTargetActivity
 * accepts gets the view added to its decor FrameLayout and is held weakly in activityRef. Only one
 * activity and one view are tracked at a time, so a later target replaces the reference. Removal,
 * whether from that activity's destruction, from hide, dismiss or cleanUp, or from a new attachTo,
 * takes the view out and unregisters the callbacks, so nothing more is added until attachTo runs
 * again.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.ads.view.SlotMachineView;

/**
 * 自动监听目标 Activity 生命周期，自动添加/移除浮动 View
 */
public class FloatingViewManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Set before the window checks in addFloatingView, so a target activity is tracked even when
     * no view could be added to it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Null until addFloatingView finishes, and null again once removeFloatingView has taken the
     * view out of the decor.
     */
    private View floatingView;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        String className = activity.getClass().getName();
        String targetName = AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        if (isTargetActivity(activity)) {
            addFloatingView(activity);
        }
    }

    @Override public void onActivityStarted(@NonNull Activity activity) {}
    @Override public void onActivityResumed(@NonNull Activity activity) {}
    @Override public void onActivityPaused(@NonNull Activity activity) {}
    @Override public void onActivityStopped(@NonNull Activity activity) {}
    @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the target screen that holds the view takes it away; another one leaves it.
        if (activityRef != null && activityRef.get() == activity) {
            removeFloatingView();
        }
    }

    /**
     * 判断是否为需要显示浮动 View 的目标 Activity
     */
    private boolean isTargetActivity(@NonNull Activity activity) {
        String name = activity.getClass().getName();

        // For this first activity a name match is not enough: its launch intent must also carry a
        // non-empty string extra ending with a decoded suffix. TextUtils.isEmpty also covers a
        // missing (null) extra before endsWith is called.
        if (AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String valueKey = AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
                String value = intent.getStringExtra(valueKey);
                if (!TextUtils.isEmpty(value) && value.endsWith(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }
        // The other two activities qualify by class name alone.
        if (AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            return true;
        }
        if (AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            return true;
        }
        return false;
    }

    /** 对外入口：只要挂载到一个 Activity，就全局生效 */
    public void attachTo(Activity activity) {
        registerLifecycle(activity);
    }

    /** 移除浮动 View 并注销监听 */
    public void hide() {
        removeFloatingView();
    }

    /** 移除浮动 View 并注销监听 */
    public void dismiss() {
        removeFloatingView();
    }

    /** 移除浮动 View 并注销监听 */
    public void cleanUp() {
        removeFloatingView();
    }

    /** 重新显示浮动 View */
    public void restore() {
        showFloatingView();
    }

    private void registerLifecycle(Activity activity) {
        // Takes out a view and registration left from an earlier target first; when no activity is
        // tracked this does nothing.
        removeFloatingView();
        if (activity == null) return;
        Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(this);
    }

    private void addFloatingView(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);

        Window window = activity.getWindow();
        if (window == null) return;

        View decor = window.getDecorView();
        if (!(decor instanceof FrameLayout)) return;

        View view = new SlotMachineView(activity);
        // The banner is 246 by 67 dp, converted to pixels for this activity. It is centred
        // horizontally and, with no vertical gravity, placed 100 dp below the top of the decor.
        int width = DensityUtil.dpToPx(activity, 246.0F);
        int height = DensityUtil.dpToPx(activity, 67.0F);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);

        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = DensityUtil.dpToPx(activity, 100.0F);
        view.setLayoutParams(lp);
        try {
            ((FrameLayout) decor).addView(view);
        } catch (Throwable ignored) {
        }
        floatingView = view;
    }

    private void showFloatingView() {
        if (floatingView != null) {
            floatingView.setVisibility(View.VISIBLE);
        }
    }

    private void removeFloatingView() {
        // With no tracked activity, or one already collected, nothing is removed and the callbacks
        // stay registered.
        if (activityRef == null) return;
        Activity activity = activityRef.get();
        if (activity == null) return;

        if (floatingView != null) {
            try {
                Window window = activity.getWindow();
                if (window != null) {
                    // The cast matches the FrameLayout check in addFloatingView; any failure here
                    // is swallowed and leaves floatingView set.
                    final FrameLayout decorView = (FrameLayout) window.getDecorView();
                    decorView.removeView(floatingView);
                    floatingView = null;
                }
            } catch (Throwable ignored) {
            }
        }

        // 注销生命周期监听
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        activityRef.clear();
        activityRef = null;
    }
}
