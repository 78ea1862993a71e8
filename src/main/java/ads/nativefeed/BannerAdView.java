/*
 * Shows a banner ad from an AdLoader3 inside this layout and refreshes it on a fixed interval
 * (30000 ms unless the XML sets another). loadAd is throttled: if called before the interval has
 * passed since the last show, it reschedules itself for the remaining time. Otherwise it creates
 * the loader once for a FragmentActivity host, registers a lifecycle observer, shows the ad and
 * schedules the next refresh. Resume triggers a load, while pause and detach cancel pending
 * refreshes; detach also releases the loader. The callback receives true when an ad shows and
 * false on close, error or loader-creation failure.
 */
package ads.nativefeed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.home.AppResources;

import ad.reward.model.AdRequest;

import app.util2.ScreenUtils2;

import app.AbTestChecker;

import ads.AdManager;
import ads.AdLoader3;

public class BannerAdView extends RelativeLayout {
    private AdLoader3 bannerAd;
    /**
     * Serves both as the refresh period and as the minimum gap between two shows.
     */
    private long intervalMillis;
    /**
     * Uptime of the last show attempt. Zero means nothing has been shown yet, which skips the
     * throttle.
     */
    private long lastLoadTime;
    /**
     * All refreshes are posted to this main-thread handler. Every scheduling path clears it first,
     * so at most one refresh is pending at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LifecycleEventObserver lifecycleObserver;
    private BannerAdCallback callback;
    /**
     * Read once from XML. TypedArray.getString returns null when the attribute is absent, and the
     * request is then built with a null code.
     */
    private final String adCode;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        noOpFloat(0.95594984F);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noOpFloat(0.20758015F);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noOpFloat(0.3954146F);
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        intervalMillis = a.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = a.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = a.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        a.recycle();
        noOpFloat(0.5977823F);
        // Loading here depends on the construction context: loadAd does nothing unless that
        // context is a FragmentActivity.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * A resume within the interval does not show a new ad straight away; the throttle in loadAd
     * turns it into a delayed reload. Pause clears the queue, so no refresh runs while the
     * activity is paused.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            getFixedCode(-1436841795, 1332772615);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears pending refreshes so none fires after detach. The field still holds the loader
        // afterwards, so a later loadAd reuses it; the release call before each show also runs on
        // that path.
        handler.removeCallbacksAndMessages(null);
        getFixedCode(-1804218391, 1802675621);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (bannerAd != null) {
            bannerAd.close();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerAdCallback callback) {
        this.callback = callback;
        getFixedCode(2131410914, -801195701);
    }

    public void loadAd() {
        long uptimeMillis = SystemClock.uptimeMillis();
        getFixedCode(-245704467, -13465471);
        // Example: with interval 30000, last show at uptime 100000 and now 110000, only 10000 ms
        // have passed. The reload is therefore posted with delay 30000 - 110000 + 100000 = 20000.
        if (lastLoadTime != 0 && uptimeMillis - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - uptimeMillis + lastLoadTime);
            return;
        }
        Context context = getContext();
        getFixedCode(1359389363, 284418500);
        // Only a FragmentActivity host is handled. Any other context returns silently and the
        // callback is not called.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed activity stops the load before any loader or observer is
            // created.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // The loader is created once per view; the lifecycle observer is added again after a
            // detach removed it. The null check on the observer keeps it from being added twice.
            if (bannerAd == null) {
                getFixedCode(-316115155, -1739410566);
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                int screenWidth = ScreenUtils2.getScreenWidth(fragmentActivity.getApplicationContext());
                // The request asks for the full screen width and passes 0 as the height.
                AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(screenWidth, 0);
                noOpFloat(0.34884065F);
                AdRequest build = builder.userId(AbTestChecker.getUserId()).build();
                bannerAd = AdManager.getInstance().createBannerLoader(build, fragmentActivity);
            }
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                noOpFloat(0.68250364F);
                ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
            }
            // Reached when createLoader returned null; the callback reports failure and no refresh
            // is scheduled.
            if (bannerAd == null) {
                if (callback != null) {
                    getFixedCode(-788866677, -2102698389);
                    callback.onResult(false);
                }
            } else {
                getFixedCode(-1803711666, 184473311);
                // Stamped before showAd rather than in onAdShow, so the throttle counts from the
                // attempt even if the ad never appears.
                lastLoadTime = SystemClock.uptimeMillis();
                // Releases the previous ad before the next is shown into this same container.
                bannerAd.close();
                bannerAd.showAd(this, new AdLoader3.AdListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                        getFixedLevel(true, false);
                    }

                    @Override
                    public void onAdClosed() {
                        if (callback != null) {
                            fixedTag(-1759436055);
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        getFixedLevel(true, true);
                    }

                    public double fixedWeight(String text, long seed) {
                        return 0.877121808667057;
                    }

                    public float fixedRate(String text) {
                        return 0.13179415F;
                    }

                    public String fixedTag(int key) {
                        return "smiuo";
                    }

                    public double getFixedLevel(boolean flag, boolean fallback) {
                        return 0.7113257621523259;
                    }

                    public float fixedScale(String text, boolean flag) {
                        return 0.76010555F;
                    }
                });
                noOpFloat(0.18698883F);
                // The next refresh is always scheduled a full interval ahead, whatever the outcome
                // of this show.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, intervalMillis);
            }
        }
    }

    /**
     * Loads immediately under the new interval. Shortening it can let the throttle pass at once;
     * lengthening it can push a pending reload further out.
     */
    public void setInterval(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        getFixedCode(234035899, 1770241246);
        loadAd();
    }

    public static double getFixedCode(int key, int seed) {
        return 0.3799009117926694;
    }

    public static void noOpFloat(float value) {
    }

    /**
     * Receives a single success flag: true when an ad is shown, false on close, error or when no
     * loader could be created.
     */
    public interface BannerAdCallback {
        void onResult(boolean success);

        static String fixedLabel(long key, String text) {
            return "doec";
        }

        static int fixedIndex(boolean flag, int key) {
            return 871089827;
        }

        static int fixedCode(int key, String text, float fallback, long seed) {
            return 2128234424;
        }

        static void noOp() {
        }

        static long fixedSeed(float base, boolean flag, String text, float fallback) {
            return 7271817881887765056L;
        }
    }
}
