/*
 * Helpers that make the status bar transparent, tinted or dimmed, branching by API level. From API
 * 21 the window's own status bar colour is set. On API 19 and 20 the window is made translucent,
 * and a plain View of status bar height, found again later by a fixed id, draws the colour. The
 * content's top-level ViewGroups are then set to fit system windows, while
 * setStatusBarAlphaForView instead pushes one chosen view down by a top margin.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.AppResources;

/**
 * 状态栏相关工具类
 * <ol>
 * <li>设置全透明状态栏{@link StatusBarUtil#setTranslucentStatusBar(Activity)}</li>
 * <li>设置状态栏颜色{@link StatusBarUtil#setStatusBarColor2(Activity, int, int)}</li>
 * </ol>
 *
 */
public class StatusBarUtil {

    /**
     * Key for the view tag that marks a top view as already given the status bar margin.
     */
    private static final int TAG_MARGIN_ADDED = -123;

    /**
     * These ids let the fake bar and the dimming view be found and reused instead of added again.
     */
    private static final int FAKE_STATUS_BAR_ID = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID = AppResources.id.qfq_statusbarutil_translucent_view;

    /**
     * 获取刘海高度
     * @return 刘海高度（px）
     */
    public static int getNotchHeight(Activity activity) {
        int notchHeight = 0;
        try {
            // Returns 0 with no activity or window, before the decor has insets, below API 28, or
            // when any call throws.
            if (activity == null || activity.getWindow() == null) {
                return 0;
            }

            View rootView = activity.getWindow().getDecorView();
            WindowInsets windowInsets = rootView.getRootWindowInsets();
            if (windowInsets == null) {
                return 0;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    notchHeight = displayCutout.getSafeInsetTop();
                }
            }
        } catch (Exception ignored) {
        }

        return notchHeight;
    }

    /**
     * 创建与状态栏同高的假状态栏View
     *
     * @param color     状态栏颜色值
     * @param alpha     透明值
     */
    private static View createFakeStatusBar(Activity activity, @ColorInt int color, int alpha) {
        //绘制一个和状态栏一样高的矩形
        View fakeStatusBarView = new View(activity);
        // Height matches the system status bar. The colour is pre-blended with black, so an opaque
        // view can stand in for a tinted bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeStatusBarView.setLayoutParams(layoutParams);
        fakeStatusBarView.setBackgroundColor(blendColor(color, alpha));
        fakeStatusBarView.setId(FAKE_STATUS_BAR_ID);
        return fakeStatusBarView;
    }


    /**
     * 按透明值将颜色与黑色混合
     * @param color 颜色值
     * @param alpha 透明值
     * @return 混合色
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }

        // 混合计算不同alpha的虚拟颜色值
        float ratio = 1 - alpha / 255f;
        // Each channel is scaled by 1 - alpha/255 and rounded. For alpha 51 the ratio is 0.8, so
        // red 200, green 100 and blue 50 become 160, 80 and 40, giving 0xFFA05028. Alpha 255 gives
        // opaque black, and every blended result is opaque, while alpha 0 returns the input colour
        // unchanged with its own alpha byte.
        int red = (int) (((color >> 16) & 0xFF) * ratio + 0.5);
        int green = (int) (((color >> 8) & 0xFF) * ratio + 0.5);
        int blue = (int) ((color & 0xFF) * ratio + 0.5);
        return 0xff000000 | red << 16 | green << 8 | blue;
    }

    private static View createTranslucentView(Activity activity, int alpha) {
        View fakeView = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeView.setLayoutParams(layoutParams);
        // Unlike the fake bar, this view is black at the given alpha and lets what is behind it
        // show through.
        fakeView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        fakeView.setId(TRANSLUCENT_VIEW_ID);
        return fakeView;
    }

    private static void applyTransparentStatusBarLollipop(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // These layout flags let content draw under the now transparent bar; on API 19 and 20
            // the translucent flag does the same.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏透明度
     *
     * @param activity 需要设置的Activity
     * @param alpha    透明度
     */
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 0xff) int alpha) {
        // 仅支持>=19的版本
        if (Build.VERSION.SDK_INT < 19) return;

        // The bar is made transparent and content is fitted first, then a dimming view is added or
        // updated inside the content frame.
        setTranslucentStatusBar(activity);
        setTranslucentViewAlpha(activity, alpha);
    }

    /**
     * 更改状态栏颜色(API 21以上直接设置颜色，19~21之间添加假状态栏View)
     *
     * @param activity 需要设置的Activity
     * @param color    状态栏颜色值
     * @param alpha    透明值
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 0xff) int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The translucent flag would stop setStatusBarColor from taking effect, so it is
            // cleared while system bar backgrounds are enabled.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Reuses the fake bar from an earlier call, showing it again if hidden, so repeated
            // calls do not stack views.
            View fakeView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeView != null) {
                // 避免重复创建对象
                if (fakeView.getVisibility() == View.GONE) {
                    fakeView.setVisibility(View.VISIBLE);
                }
                fakeView.setBackgroundColor(blendColor(color, alpha));
            } else {
                decorView.addView(createFakeStatusBar(activity, color, alpha));
            }

            // Content now sits under the translucent bar, so its top-level groups are told to fit
            // system windows.
            adjustChildViews(activity);
        }
    }

    /**
     * 设置状态栏透明度，并为顶部视图增加状态栏高度的上边距
     * @param activity 欲操作的Activity
     */
    public static void setStatusBarAlphaForView(Activity activity, @IntRange(from = 0, to = 0xff) int alpha, View topView) {
        // 仅支持>=19的版本
        if (Build.VERSION.SDK_INT < 19) return;

        applyTransparentStatusBarLollipop(activity);

        setTranslucentViewAlpha(activity, alpha);

        if (topView != null) {
            // 避免重复给顶部视图创建间距
            Object tag = topView.getTag(TAG_MARGIN_ADDED);
            // A true tag means the margin was already added, so repeat calls do not push the view
            // down again.
            if (tag != null && ((Boolean) tag)) {
                return;
            }

            // The top view's layout params must allow margins for this cast.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin + getStatusBarHeight(activity),
                    marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            topView.setTag(TAG_MARGIN_ADDED, true);
        }
    }

    private static void setTranslucentViewAlpha(Activity activity, @IntRange(from = 0, to = 0xff) int alpha) {
        // The dimming view lives in the content frame, not the decor, so the search is limited to
        // it.
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        View translucentView = decorView.findViewById(TRANSLUCENT_VIEW_ID);
        if (translucentView != null) {
            // 避免重复创建对象
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            decorView.addView(createTranslucentView(activity, alpha));
        }
    }

    /**
     * 判断窗口是否设置了半透明状态栏标志
     * @param activity 欲操作的Activity
     * @return bool
     */
    public static boolean isTranslucent(Activity activity) {
        // True only when the FLAG_TRANSLUCENT_STATUS bit is set on the window; false for a null
        // activity or window.
        return activity != null && activity.getWindow() != null && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * 为子View根据系统窗口Padding适配
     *
     * @param activity 需要设置的Activity
     */
    private static void adjustChildViews(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);

        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = contentView.getChildAt(i);
            // Only direct ViewGroup children are changed; plain views and deeper descendants are
            // left as they are.
            if (view instanceof ViewGroup) {
                view.setFitsSystemWindows(true);
                ((ViewGroup) view).setClipToPadding(true);
            }
        }
    }

    /**
     * 设置透明状态栏(API19)
     *
     * @param activity 需要设置的Activity
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;

        setStatusBarTransparent(activity);
        adjustChildViews(activity);
    }

    /**
     * 获取状态栏高度(px)
     *
     * @return 状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The identifier comes from a decoded name, type and package, and its value is returned in
        // pixels.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // From API 21 the bar is made transparent through its colour value 0 rather than the
            // translucent flag, and the navigation bar is also made translucent.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(0);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
