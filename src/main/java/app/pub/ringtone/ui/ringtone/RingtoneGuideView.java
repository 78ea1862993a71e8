/*
 * Lays a dimmed overlay over the activity's content, with a rounded transparent window around an
 * anchor view and a skip button; it is shown until it has been dismissed once, as recorded in
 * MMKV. showIfNeeded measures the anchor after layout, passes its bounds to setRect and adds the
 * overlay to the content root. dispatchDraw then cuts the window out of the dim layer. The content
 * touch listener consumes every touch. A press that starts and ends inside the window fires a
 * simulated tap at the window's centre on a background thread. Any release, or the skip button,
 * calls dismiss, which stores the shown flag and removes the overlay.
 */
package app.pub.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.ringtone.AppResources;

import com.tencent.mmkv.MMKV;

import app.util3.ScreenUtil;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 铃声市场引导浮层：跳过按钮 + 透明镂空区域，镂空区域内的点击会穿透到下方。
 */
public class RingtoneGuideView extends FrameLayout {
    /**
     * Shared by dispatchDraw for both the layer and the clearing shape; its xfermode is reset
     * after each use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until setRect runs; while it is null nothing is dimmed and no touch counts as inside
     * the window.
     */
    private RectF highlightRect;
    /**
     * Stays 0 until setRect runs, and the tap simulation treats 0 as "not yet positioned".
     */
    private float centerX;
    private float centerY;

    /**
     * 标识是否将onTouch事件分发给底部view
    */
    private boolean touching = false;

    public RingtoneGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    private void onSkipClicked() {
        dismiss();
    }

    private void initViews(Context context) {
        LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_ringtone_4_view_ringtone_list_guide, this);

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_skip), this::onSkipClicked);

        View rlContent = findViewById(AppResources.id.rl_content);
        rlContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (highlightRect != null) {
                            if (event.getX() >= highlightRect.left
                                    && event.getX() <= highlightRect.right
                                    && event.getY() >= highlightRect.top
                                    && event.getY() <= highlightRect.bottom) {
                                // Only a press that begins inside the window arms the pass-through
                                // tap on release.
                                touching = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (highlightRect != null) {
                            if (touching) {
                                if (event.getX() >= highlightRect.left
                                    && event.getX() <= highlightRect.right) {
                                    if (event.getY() >= highlightRect.top
                                        && event.getY() <= highlightRect.bottom) {
                                        // 在镂空区域中心模拟一次点击，穿透到下方视图
                                        QfqFunctionUtil.throttle("guideContent", () -> {
                                            if (centerX > 0) {
                                                // The command runs on a separate thread so that
                                                // starting the process does not block the UI thread;
                                                // failures are only printed.
                                                Thread t = new Thread(() -> {
                                                    try {
                                                        String[] clickCmd = new String[] {
                                                                "input",
                                                            "tap",
                                                            String.valueOf(centerX),
                                                            String.valueOf(centerY)
                                                        };
                                                        new ProcessBuilder(clickCmd).start();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                });
                                                t.start();
                                            }
                                        }, 800);
                                    }
                                }
                            }
                        }
                        // Every release closes the overlay and clears the armed state, whether or
                        // not the release was inside the window.
                        dismiss();
                        touching = false;
                        break;
                }
                // Consuming all events keeps touches from reaching the views under the overlay
                // directly.
                return true;
            }
        });

        // The notch height becomes the content's top padding, so the skip button sits below the
        // cutout; a height of 0 falls back to 20dp.
        Activity activity = (Activity) context;
        if (activity != null) {
            // 顶部偏移，取不到时默认20dp
            int navigationHeight = ScreenUtil.getNotchHeight(activity);
            if (navigationHeight == 0) {
                navigationHeight = QfqDensityUtil.dip2px(activity, 20);
            }
            rlContent.setPadding(0, navigationHeight, 0, 0);
        }
    }

    /**
     * 在 anchor 所在位置展示引导浮层，只展示一次
     *
     * @param anchor 镂空区域对应的视图
     */
    public static void showIfNeeded(Activity activity, View anchor) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || anchor == null) {
            return;
        }
        // 第一次才显示，显示完成后就保存为true
        boolean showed = MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show");
        if (showed) {
            return;
        }

        // Posting waits for the anchor's layout pass, so its visible rect has been measured.
        anchor.post(() -> {
            Rect location = new Rect();
            anchor.getGlobalVisibleRect(location);

            // 计算 anchor 在 Activity 中的绝对位置
            if (location.width() == 0) {
                return;
            }

            RingtoneGuideView guideView = new RingtoneGuideView(anchor.getContext());
            guideView.setRect(location);
            guideView.setTag("cdxeqvvla5");

            // 添加到 Activity 根布局
            ViewGroup root = activity.findViewById(android.R.id.content);
            // 如果已经显示过就不用重复显示了
            if (root.findViewWithTag("cdxeqvvla5") instanceof RingtoneGuideView) {
                return;
            }
            root.addView(guideView);
        });
    }

    /**
     * 关闭铃声引导布局并保存关闭信息
     */
    private void dismiss() {
        try {
            Context context = getContext();
            // The flag is saved before removal, so the guide is marked as shown even if removal
            // throws.
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);

            if (context instanceof Activity) {
                ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
                root.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (highlightRect != null) {
            // Drawing into an offscreen layer limits the CLEAR to the overlay's own pixels, so the
            // hole shows the views underneath instead of a black cutout.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            // Alpha 0x99 is 153 of 255, about 60% opaque black.
            canvas.drawColor(Color.parseColor("#99000000"));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            float radius = QfqDensityUtil.dip2px(getContext(), 15);
            canvas.drawRoundRect(highlightRect, radius, radius, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(layer);
        }
        // Children such as the skip button are drawn after the dim layer, so they stay on top of
        // it.
        super.dispatchDraw(canvas);
    }

    /**
     * Changes the caller's Rect, widening it by 5 px on each side. For example, (100,200,300,260)
     * becomes (95,195,305,265), with centre (200,230).
     */
    public void setRect(Rect rect) {
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;
        highlightRect = new RectF(rect);
        centerX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2;
        centerY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2;
    }
}
