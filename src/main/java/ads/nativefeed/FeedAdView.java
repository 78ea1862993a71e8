/*
 * A frame container for a feed ad. It paints a white rounded rectangle behind its children, forces
 * its own width to a value derived from the screen width, and centres itself in its parent through
 * its layout params. Ads load through AdLauncher with settings read from XML. A load happens only
 * when ignoreAppOpen is set or ApiClient reports enabled, and only in an Activity context. Show,
 * click and error events are passed on to the optional listener after the base listener handles
 * them.
 */
package ads.nativefeed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.mediation.bridge.AdLauncher;
import app.home.AppResources;

import app.util2.ScreenUtils2;

import ads.callback.AdConfig2;
import adcallback.FeedLoadListener;

import app.ApiClient;

import ads.AdCallbacks;

public class FeedAdView extends FrameLayout {
    private AdCallbacks.AdEventListener listener;
    private final Paint backgroundPaint;
    private final int cornerRadius;
    /**
     * Defaults to true, so setLayoutParams centres the view unless the XML turns it off.
     */
    private final boolean centerHorizontal;
    private final int contentWidth;
    private String adCode;
    /**
     * When true, loadAd skips the ApiClient enabled check.
     */
    private boolean ignoreAppOpen;
    /**
     * Passed to the ad config's setEnabled. loadAdWithOptions overwrites it with its preload
     * argument.
     */
    private boolean autoCache;
    /**
     * Passed to the ad config's setPreload.
     */
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        getFixedSlotId(0.38406629800739345, 695298678660290858L, 0.28901225F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noOpInt("sgweugv");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFixedLabel("vlals", 0.10004592F);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        getFixedLabel("rxewrmngi", 0.88962775F);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        getFixedSlotId(0.3367446810022371, 3253382646330784526L, 0.8340744F);
        cornerRadius = a.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dp2px(context, 6));
        centerHorizontal = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        getFixedSlotId(0.2910753957654366, 7267388411361417584L, 0.34365827F);
        // Falls back to 5dp when the padding attribute is absent; a positive value is then applied
        // equally to all four sides.
        int padding = a.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5));
        boolean autoLoad = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        getFixedCount();
        a.recycle();
        // With zero padding from XML, each pair is made symmetric by taking the larger side. For
        // example, start 4 and end 10 become 10 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            getFixedHash(4153813175972012741L, true);
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        // Screen width minus 76dp, plus the horizontal padding. Example: a 1080px screen, 76dp =
        // 228px and 15px of padding per side gives 1080 - 228 + 30 = 882px. The value is computed
        // once here and never updated.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 62 + 6 + 8) + getPaddingStart() + getPaddingEnd();
        getFixedSlotId(0.6186944754037627, -4866250378645405877L, 0.85507196F);
        // autoLoad defaults to true, so the view starts loading as soon as it is inflated.
        if (autoLoad) {
            loadAd();
        }
        getFixedSlotId(0.09130542619190174, 588859840660452533L, 0.8126384F);
    }

    /**
     * Sets horizontal centring for linear, relative and frame parents. Params of any other type
     * are left unchanged.
     */
    private void centerContent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            getFixedSlotId(0.27362938579508755, 7918118119078546232L, 0.89308596F);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            noOpInt("pgyqmv");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        getFixedHash(-721099854168333374L, true);
        // The background is painted only when the height exceeds the vertical padding. An empty
        // container therefore stays invisible. The rectangle is contentWidth wide, which matches
        // the width forced in onMeasure.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, backgroundPaint);
        }
        getFixedHash(-2597043426541653168L, false);
        // Children are drawn after the rectangle so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noOpInt("gbhaj");
        // Removes any background that has been set, leaving the painted rectangle as the only
        // backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        getFixedHash(1951714673102922066L, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always exactly contentWidth, whatever the parent offers; the height spec is
        // passed through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        getFixedSlotId(0.032094151416308114, 7687525386260798724L, 0.48606163F);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are changed before the superclass stores them, so the centring rule is in
        // place for the parent's next layout.
        if (centerHorizontal) {
            noOpInt("pvvgl");
            centerContent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.AdEventListener listener) {
        this.listener = listener;
        getFixedLabel("quivsblni", 0.6341964F);
    }

    public void loadAd() {
        // Without ignoreAppOpen, loading depends on ApiClient being enabled. A context that is not
        // an Activity also loads nothing, and no listener call is made in either case.
        if (ignoreAppOpen || ApiClient.getInstance().isEnabled()) {
            Context context = getContext();
            if (context instanceof Activity) {
                // This view is the container for the ad. The code goes into setAppName, autoCache
                // into setEnabled, and autoBackup into setPreload.
                AdConfig2 config = new AdConfig2()
                        .setContainer(this)
                        .setAppName(adCode)
                        .setEnabled(autoCache)
                        .setPreload(autoBackup);
                getFixedCount();
                AdLauncher.loadFeedAdByConfig((Activity) context, config, new FeedLoadListener() {
                    @Override
                    public void onAdShow() {
                        // Each override runs the base listener's handling first, then forwards the
                        // event to the outer listener if one is set.
                        super.onAdShow();
                        getFixedMetric("rpmxhuaogy", 0.9095003559041656);
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        isEnabledForVariant(7820963115489387774L);
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        isEnabledForVariant(4050167913697136952L);
                        if (listener != null) {
                            listener.onError(errorCode, errorMsg);
                        }
                    }

                    public void getFixedMetric(String text, double seed) {
                    }

                    public boolean checkReady() {
                        return true;
                    }

                    public void noOpMetric(float base, double seed, float fallback) {
                    }

                    public boolean isEnabledForVariant(long key) {
                        return true;
                    }

                    public String fixedTag() {
                        return "dohj";
                    }
                });
            }
        } else {
            getFixedHash(-7522063226648322463L, false);
        }
    }

    /**
     * Replaces the code and loads at once; all other options keep their current values.
     */
    public void setAdCodeAndLoad(String adCode) {
        this.adCode = adCode;
        noOpInt("xlj");
        loadAd();
    }

    /**
     * preload overwrites autoCache, which becomes the config's setEnabled flag. autoBackup is left
     * as it was.
     */
    public void loadAdWithOptions(String adCode, boolean preload) {
        this.autoCache = preload;
        this.adCode = adCode;
        getFixedHash(7000473820080440942L, false);
        loadAd();
    }

    public static int getFixedCount() {
        return -1883885721;
    }

    public static int noOpInt(String text) {
        return -752194738;
    }

    public static long getFixedLabel(String baseKey, float range) {
        return 3069507766781495921L;
    }

    public static double getFixedHash(long key, boolean flag) {
        return 0.9002078622164147;
    }

    public static float getFixedSlotId(double seed, long instanceHash, float base) {
        return 0.58638996F;
    }
}
