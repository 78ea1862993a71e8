/*
 * Shows a banner ad through the reward ad plugin at a fixed width and can refresh it on a timer.
 * The constructor reads the attributes, applies padding, computes adWidth from the screen width
 * and may call loadAd at once. loadAd allows at most one request per interval, tracked by
 * lastLoadTime and the main-thread handler, and schedules its own next run after each request. It
 * also registers a lifecycle observer once, so resume triggers a reload and pause cancels pending
 * reloads. Detaching clears the handler and unregisters the observer.
 */
package sdk.ad.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.plugin.ServiceManager;

import app.util3.ScreenUtil;

import app.video.VideoController;

import app.reward2.AdDialogBuilder;

import sdk.ad.res.AppRes;

public class BannerAdView extends FrameLayout {
    private VideoController.ClickListener listener;

    private Handler handler;

    /**
     * White fill used only for the rounded backdrop drawn behind the children.
     */
    private final Paint paint;
    private final int gravity;
    private final int cornerRadius;
    /**
     * Fixed width used both for measuring and for the backdrop: screen width minus 76dp plus
     * horizontal padding, e.g. 1080 − 228 + 15 + 15 = 882 px.
     */
    private final int adWidth;


    private String adCode;
    private boolean ignoreAppOpen;
    private long interval;

    /**
     * Uptime in milliseconds of the last request; 0 means no request has been made yet, which
     * skips the throttle.
     */
    private long lastLoadTime;

    /**
     * Created on the first real request and registered with the activity lifecycle a single time.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs, AppRes.styleable.pub_banner_ad_view);
        cornerRadius = array.getDimensionPixelSize(AppRes.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = array.getInteger(AppRes.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = array.getString(AppRes.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = array.getBoolean(AppRes.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int padding = array.getDimensionPixelSize(AppRes.styleable.pub_banner_ad_view_android_padding,
                ScreenUtil.dpToPx(context, 5.0F));
        boolean autoLoad = array.getBoolean(AppRes.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        // Defaults to 30000 ms; a value of 0 or less turns off both the throttle and the timed
        // refresh.
        interval = array.getInteger(AppRes.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        array.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Computed after the padding is applied, so the padding set just above is included.
        adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F) +
                getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // Drops any scheduled reload so the timer stops once the view leaves the window.
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The backdrop is drawn only when a radius is set and the content height is positive; it
        // spans adWidth, not the current view width.
        if (cornerRadius > 0 && getHeight() - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, adWidth,
                    getHeight(), cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        // Any background drawable is removed whenever onDraw runs, leaving the rounded backdrop as
        // the only fill.
        if (background != null) setBackground(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly adWidth whatever the parent offers, while height follows the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        super.setLayoutParams(params);
    }

    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // 只管水平居中
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    /**
     * Affects only scheduling from the next loadAd; a reload already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setListener(VideoController.ClickListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Goes through the normal throttle, so a change within the interval is only shown when the
        // postponed load runs.
        loadAd();
    }

    public void loadAd() {
        // Unlike the native view, a refusal here returns silently without notifying the listener.
        if (!ignoreAppOpen && !ServiceManager.getUserPlugin().isAgreed()) return;
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // 距上次加载未满间隔时，推迟到间隔结束再加载
        if (lastLoadTime != 0 && now - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();
        // The listener is handed straight to the plugin and may still be null if setListener was
        // not called.
        ServiceManager.getRewardAdPlugin().onAdSkip(new AdDialogBuilder(activity, this)
                .setPrimaryText(adCode).setLoopEnabled(true), listener);
        // Registration is guarded by the field, so repeated loads never add a second observer.
        if (lifecycleObserver == null) {
            lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // Each successful request schedules the next one a full interval later, replacing any
        // pending reload.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // On resume, loadAd either requests at once or, within the interval, posts the remaining
        // wait; on pause the pending reload is removed so no refresh runs in the background.
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
