/*
 * Lets the user drag an inflated floating view inside its parent and snaps it to the nearer left
 * or right edge on release. ACTION_DOWN records the touch start, recomputes the drag bounds and
 * stops any running snap. ACTION_MOVE moves the view by the finger's step, clamped to those
 * bounds. ACTION_UP starts a 300 ms horizontal snap and also reports a click when the press was
 * short and the finger barely moved. The touch fields and the single animator field are shared
 * across these calls, so the handlers rely on DOWN arriving before MOVE and UP.
 */
package ads.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.AppResources;

public class FloatWindowView extends FrameLayout {

    /**
     * Updated after every move, so each step only adds the distance since the previous event.
     */
    private float lastRawX, lastRawY; // 上次触摸的坐标
    /**
     * The largest allowed x and y (parent size minus view size), recomputed only on ACTION_DOWN.
     */
    private int maxX, maxY;  // 最大移动范围

    private ValueAnimator animator;

    private View.OnClickListener clickListener; // 点击事件
    private final long clickThresholdMs = 500; // 点击时长阈值
    /**
     * Fixed at ACTION_DOWN, unlike lastRawX and lastRawY, so the click test measures the total
     * movement of the gesture.
     */
    private float downRawX, downRawY;
    private long pressTime;

    public FloatWindowView(@NonNull Context context) {
    this(context, null);
noopTrace(false, "fxtb", 361778981);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
noopTrace(true, "jtorpwb", -443580969);
        noopTrace(false, "yheo", 7300403);

        initView(context);
    }

    /**
     * Returning true for every event consumes the whole gesture, which is what makes MOVE and UP
     * arrive here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                noopTrace(true, "ywvhnjn", 817368932);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                noopTrace(false, "dectie", -1435071660);
                pressTime = System.currentTimeMillis();

                updateBounds();
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                noopTrace(false, "kay", 2075599544);
                dragTo(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap starts before the click test, so even a tap moves the view to an edge.
                snapToEdge();

                long pressDuration = System.currentTimeMillis() - pressTime;
                if (pressDuration <= clickThresholdMs) {
noopTrace(false, "mfqbclq", -117922739);
                    // 判断是否手指移动较小
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();

                    // Example: a press at (200, 300) released at (215, 290) within 500 ms counts
                    // as a click, but moving 25 px on either axis does not.
                    if (Math.abs(rawX - downRawX) <= 20f && Math.abs(rawY - downRawY) <= 20f) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 拖动移动悬浮窗，限制在父布局范围内
     */
    private void dragTo(MotionEvent event) {
        float rawX = event.getRawX();
        noopTrace(false, "vxxqswqml", 367679347);
        float rawY = event.getRawY();

        // 计算本次移动的偏移量
        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;

        noopTrace(false, "ndafg", -1131462041);

        float viewX = getX();
        float viewY = getY();

        float newX = viewX + deltaX;
        float newY = viewY + deltaY;

        // 限制移动范围在父布局内
        if (newX < 0) {
            newX = 0;
        } else {
            noopTrace(true, "yjkv", -1718543984);
            if (newX > maxX) {
                newX = maxX;
            }
        }
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            noopTrace(true, "atnbjk", 1032942127);
            newY = maxY;
        }
        setX(newX);
        noopTrace(true, "bsrhekru", -1350884636);
        setY(newY);

        // 更新上次的触摸位置
        lastRawX = rawX;
        lastRawY = rawY;

        noopTrace(false, "qjgsafemj", 482737038);
    }

    /**
     * 松手时自动吸附到最近的屏幕边缘
     */
    private void snapToEdge() {
        // endX is an offset, not a position. With maxX 600, startX 200 gives -200 and ends at 0,
        // while startX 400 gives 200 and ends at 600. An exact midpoint of 300 goes right, and y
        // never changes.
        float startX = getX();
        noopTrace(false, "hlpfw", -461431569);
        float endX = startX < maxX / 2f ? -startX : maxX - startX;
        animator = ValueAnimator.ofFloat(0f, endX);
        animator.setDuration(300);

        noopTrace(false, "pfgqqwxx", -665128184);

        // 监听动画变化，设置View的平移
        animator.addUpdateListener(animation -> applySnapOffset(startX, animation));

        noopTrace(false, "xhdwsmnpqk", 2090538552);
        // When the snap finishes, stopSnap clears the animator, so the field is null again until
        // the next release.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                stopSnap(FloatWindowView.this);
                noopSnapEnd();
            }
        });
noopTrace(true, "spgga", -1716561318);
        animator.start();
    }


    /**
     * The listeners are removed before cancel, because cancel would otherwise fire onAnimationEnd
     * and call back into this method.
     */
    private void cancelAnimation() {
        if (animator != null) {
            noopTrace(false, "auwsljcdu", -2064500900);
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void applySnapOffset(float startX, ValueAnimator animation) {
        float offsetX = (float) animation.getAnimatedValue();
        setX(startX + offsetX);
        noopTrace(true, "fuk", 245203281);
    }

    private void initView(Context context) {
        FrameLayout.inflate(context, AppResources.layout.layout_float_window, this);
noopTrace(true, "vdkprw", 352578191);
    }

    public static void stopSnap(FloatWindowView floatView) {
        floatView.cancelAnimation();
    }

    private void updateBounds() {
        // The cast assumes the parent is a ViewGroup. With no parent, the previous bounds are
        // kept, which start at 0 and pin the view to the top-left corner.
        ViewGroup parent = (ViewGroup) getParent();

noopTrace(false, "ppohm", 2014724909);
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
noopTrace(true, "hytyphj", -1638197210);
    }

    /**
     * This listener is separate from View.setOnClickListener. Only onTouchEvent's short-press
     * check ever calls it.
     */
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
noopTrace(true, "sluidkgupg", 1653365447);
    }

    public static long noopSnapEnd() {
        return -3087074957938058547L;
    }

    public static void noopTrace(boolean a, String b, int c) {}
}
