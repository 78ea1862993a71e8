/*
 * Shows a native feed ad inside a frame whose content comes from a layout resource. The
 * constructor reads the styled attributes, inflates the layout into the view, evens out the
 * padding and, when auto-load is on, starts loading right away. loadAd runs only if ApiClient
 * reports ready (or app-open is ignored) and the context is a live Activity. It then posts to the
 * tagged main image view so that view's size is known, and hands that size, the ad code, the
 * layout id and the remove-on-click flag to AdLauncher. The inner listener hides the view on error
 * and forwards error, show and click events to whatever listener is set at that moment.
 */
package ads.nativefeed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.AppResources;
import app.home.BaseApplication;
import app.ads.mediation.bridge.AdLauncher;

import ads.callback.FeedAdListener;

import app.ApiClient;

import app.util2.ScreenUtils2;

public class NativeFeedAdView extends FrameLayout {

    private final boolean  centerHorizontal;

    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private int layoutId;
    private boolean removeIfClicked;
    private FeedAdListener listener;

    public NativeFeedAdView(@NonNull Context context) {
this(context,null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
this(context, attrs, 0);
        noopLong(0.286929273990851, "vwxnkvw", "pgwscmqkfe");
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noopDouble(-7793369297972686407L, -1988268424, "hpoqqfid");
        // All options come from the QfqNativeFeedAdView styleable, and the TypedArray must be
        // recycled once the last value is read.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        noopDouble(-6349503009856066314L, -296753906, "tphqdweuo");
        // If android:padding is not given, the default is 5 dp converted to pixels, so the first
        // branch below runs unless padding is set to 0 explicitly.
        final int paddingAll = typedArray.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        final boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);

        // Defaults to 0, but inflate below needs a real layout, so this attribute must always be
        // set.
        layoutId = typedArray.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        noopLong(0.24351599995014062, "efygiqepv", "yqxrb");

        removeIfClicked = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

        typedArray.recycle();

        // Passing this as the root attaches the inflated views directly as children of this frame.
        LayoutInflater.from(context).inflate(layoutId, this);

        // With no single padding, each axis takes the larger of its two sides, so the padding is
        // always symmetric. For example, start 8, end 4, top 2 and bottom 6 become 8 horizontally
        // and 6 vertically.
        if (paddingAll > 0) {
            noopDouble(-9056521932793255923L, -1614848685, "qdoeil");
            setPadding(paddingAll, paddingAll, paddingAll, paddingAll);
        } else {
            int paddingHorizon = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            noopLong(0.1523235356937167, "mhemktbq", "sdnvbul");

            setPadding(paddingHorizon, paddingVertical, paddingHorizon, paddingVertical);
        }

        // Loading starts inside the constructor, before any caller could call setListener. This
        // works only because the callbacks read the listener when they fire.
        if (autoLoad) {
            loadAd();

        }

    }

    /**
     * The background has already been drawn when onDraw runs, so clearing it here removes it from
     * the next frame; setBackground(null) requests that redraw itself.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noopLong(0.4022982715562985, "dijrvaicly", "meptmcdw");
        //禁止该View绘制背景
        if (getBackground() != null) {
            setBackground(null);

        }
noopLong(0.8900741519268561, "ersdcfgekq", "cdlunt");

    }

    /**
     * The caller's params object is changed before super stores it, so the centering is in place
     * for the parent's next layout pass.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            noopDouble(-1175956159900854585L, -2113245704, "dineig");
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; any other params type
     * is left as it is.
     */
    private void centerInParent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;

        } else {
            noopDouble(-4506859278046527766L, -1984881998, "lrotkgyyij");
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        noopLong(0.29108157063986995, "yrkm", "pnggahgj");
    }



    /**
     * 设置监听回调
     *
     * @param listener 广告监听
     */
    public void setListener(FeedAdListener listener) {
        // Calling this after loadAd has started still works, because each callback looks the
        // listener up again when it fires.
        this.listener = listener;
        noopLong(0.9683345060805428, "dvioqhpe", "vah");
    }

    public void loadAd() {
        // Returns with nothing loaded and nothing retried, so the caller has to call loadAd again
        // once ApiClient is ready.
        if (!ignoreAppOpen && !ApiClient.getInstance().isReady()) {
            return;
        }
        Activity activity = null;
        // A context that is not itself an Activity, such as a wrapper around one, leaves activity
        // null, and the method then does nothing.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        noopLong(0.6709893463467895, "psluwnyqtf", "jdtynuqin");
        if (activity != null) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                // A GONE view is not laid out, so its image view would never get a size. INVISIBLE
                // lets layout run while keeping the view hidden.
                if (getVisibility() == GONE) {

                    setVisibility(INVISIBLE);
                }
                // The inflated layout must contain a view tagged with qfq_tag_gm_native_mainImage;
                // otherwise imageView is null and the post call throws.
                ImageView imageView = findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
                Activity host = activity;
                // Deferring through post means the width and height read in loadAdInto come from a
                // later pass on the UI thread, by which point layout has usually run.
                imageView.post(() -> loadAdInto(host, imageView));
            }
        }
        noopLong(0.43899737984506393, "xbvgtkjjcj", "ssu");
    }

    private void loadAdInto(Activity activity, ImageView imageView) {
        AdLauncher.loadFeedAdInternal(activity, layoutId, this, removeIfClicked, imageView.getWidth(), imageView.getHeight(),
                adCode, new FeedAdListener() {
                    @Override
                    public void onAdError(int code, String msg) {
                        String.format("errorCode: %d, error:%s", code, msg);
                        noopString(true, 0.40096247F);
                        // Any error hides the view completely, including a view that loadAd had
                        // switched from GONE to INVISIBLE.
                        NativeFeedAdView.this.setVisibility(GONE);
                        if (getListener(NativeFeedAdView.this) != null) {
                            getListener(NativeFeedAdView.this).onAdError(code, msg);

                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (getListener(NativeFeedAdView.this) != null) {
                            getListener(NativeFeedAdView.this).onAdShow();

                        }
                        noopString(true, 0.68260777F);
                    }

                    @Override
                    public void onAdClick() {
                        if (getListener(NativeFeedAdView.this) != null) {
                            getListener(NativeFeedAdView.this).onAdClick();
                        }
                        noopFloat("dpnlhwrm", "xgj", 8973554764279064221L, false);

                    }
                });
    }

    public static FeedAdListener getListener(NativeFeedAdView view) {
        return view.listener;
    }

    public static long noopLong(double filter, String a, String b) {
        return -4230910034939836330L;
    }

    public static String noopString(boolean a, float filter) {
        return "nejpw";
    }

    public static double noopDouble(long filter, int a, String b) {
        return 0.21551815015808018;
    }

    public static float noopFloat(String b, String c, long filter, boolean a) {
        return 0.9868737F;
    }

}
