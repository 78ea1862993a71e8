/*
 * Loads and shows splash ads for one ad request, with every load run through an AdLoadQueue.
 * loadSplashAd and showSplash store the container and enqueue this adapter with the caller's
 * callback. showAfterConfig enqueues a load without a container. load builds an ATSplashAd whose
 * listener only turns load results into onLoaded or onError. notifySuccess swaps that listener by
 * reflection for one that reports show, click and dismiss, then shows the ad once into the stored
 * container, guarded by the shown flag.
 */
package ads.reward;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.reward.model.AdItem;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;

import ByteStrings.StringDecoder;

import util.Logger;
import app.util.StringUtils2;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter2 extends BaseAdAdapter implements AdCallbacks.SplashAdCallback, AdCallbacks.AdRequestHandler, AdLoadQueue.AdLoader<ATSplashAd, AdCallbacks.SplashAdCallback.SplashAdResultCallback> {

    /**
     * Load timeout passed to the ATSplashAd constructor, in milliseconds, so 10000 is ten seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Set by loadSplashAd, then used to show the ad and to post load errors through View.post. It
     * stays null after a showAfterConfig preload until loadSplashAd runs.
     */
    private ViewGroup container;

    private AdLoadQueue adLoader;

    /**
     * Becomes true after the first show in notifySuccess, so later successes show nothing.
     * onAdShow forwards onAdShown only while it is true.
     */
    private boolean shown;
    /**
     * Replaced by each call to load, so it always holds the most recently built ad.
     */
    public ATSplashAd splashAd;

    /**
     * A null ad id becomes an empty string, so AdLoadQueue never gets null as its id argument. The
     * report builder is created before the queue.
     */
    public SplashAdAdapter2(AdRequest adRequest, AdItem adConfig, String codeId, Activity activity) {
        super(adRequest, adConfig, activity, false);
        shown = false;
        this.reportBuilder = AdReportBuilder.create(adRequest, 1, getAdRequest());
        String platform = getAdRequest().getChannel();
        String codeIdStr = getAdRequest().getAdId();
        if (codeIdStr == null) codeIdStr = "";
        adLoader = new AdLoadQueue<>(platform, 1, codeIdStr);
    }

    /**
     * Null info does nothing. The builder is rewritten only while its platform equals the decoded
     * constant. A blank normalized platform keeps the previous platform, but the placement id,
     * ecpm and ext value are still set.
     */
    private void fillPlatformInfo(ATAdInfo info){
        if (info == null){
            return;
        }
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())){
            String platformTag = StringUtils2.normalizePlatform(info.getNetworkFirmId());
            if (!StringUtils2.isEmpty(platformTag)) {
                reportBuilder.platform(platformTag);
            }
            // The ecpm is stored as text through String.valueOf, so 12.5 becomes "12.5".
            String price = String.valueOf(info.getEcpm());
            reportBuilder.codeId(info.getNetworkPlacementId())
                    .ecpm(price)
            .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Installed only just before showing. Its load callbacks stay empty because the listener built
     * in load has already handled loading.
     */
    private ATSplashExListener createExListener(final AdCallbacks.SplashAdCallback.SplashAdResultCallback callback) {
        return new ATSplashExListener(){
            @Override
            public void onAdLoaded(boolean isTimeOut) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(final ATAdInfo atAdInfo) {
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String showId = atAdInfo.getShowId();
                String bestEcpm = String.valueOf(atAdInfo.getEcpm());
                String platform = StringUtils2.normalizePlatform(atAdInfo.getNetworkFirmId());
                fillPlatformInfo(atAdInfo);
                // The stats show id combines the normalized platform with the SDK show id. The
                // same form is rebuilt in onAdClick, so a show and its click match.
                final String reportShowId = buildShowId(platform, showId);
                AdStats.AdStatsReporter.getInstance().reportShow(reportShowId,3,bestEcpm,platform);
                reportShowEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", reportShowId);
                // The ecpm text is parsed back into a number and sent as a string, so "12.5"
                // becomes 12.5 and then "12.5". Unparsable text leaves 0, which is sent as "0.0".
                if (callback != null && isShown(SplashAdAdapter2.this)){
                    double maxPrice = 0;
                    try {
                        maxPrice = Double.parseDouble(bestEcpm);
                    } catch (Exception e) {
                        // a non-numeric ecpm leaves the price at 0
                    }
                    callback.onAdShown(null,maxPrice+"");
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // The report is filled before the click event, so the event carries the serving
                // network's data.
                fillPlatformInfo(atAdInfo);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if(callback != null) {
                    callback.onAdClicked();
                }
                String showId = atAdInfo.getShowId();
                String platform = StringUtils2.normalizePlatform(atAdInfo.getNetworkFirmId());
                final String reportShowId = buildShowId(platform, showId);
                AdStats.AdStatsReporter.getInstance().reportClick(reportShowId,3,platform );
            }

            // After filling the report and reporting the event, a dismissal reaches the caller as
            // onTimeout.
            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                fillPlatformInfo(atAdInfo);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if(callback != null) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdLoadTimeout() {

            }


            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

        };
    }

    /**
     * These static helpers read or act on the private state of the adapter passed in. The
     * anonymous listeners call them with SplashAdAdapter2.this.
     */
    public static boolean isShown(SplashAdAdapter2 adTemp) {
        return adTemp.shown;
    }

    public static void applyInfo(SplashAdAdapter2 adTemp, ATAdInfo info) {
        adTemp.fillPlatformInfo(info);
    }

    public static ViewGroup getContainer(SplashAdAdapter2 adTemp) {
        return adTemp.container;
    }

    /**
     * Reports the failure with its message, then gives the listener code 12100 and the base class
     * error info. Every error path in this class uses 12100. With a null listener, the failure is
     * only reported.
     */
    @Override
    public void notifyError(int errorCode, String errorMessage, AdCallbacks.SplashAdCallback.SplashAdResultCallback listener) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        if(listener != null) {
            listener.onResult(12100,errorMessage, getErrorInfo());
        }
    }

    /**
     * Only builds the ad, sets its extras and starts loadAd. Results arrive later through the
     * listener, which passes them to the queue's callback.
     */
    @Override
    public void load(AdLoadQueue.LoadCallback<ATSplashAd> callback) {
        Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        splashAd = new ATSplashAd(getActivity(), getAdRequest().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeOut) {
                if(callback != null) {
                    callback.onLoaded(getAdRequest().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if(callback != null) {
                    // The message is formatted from the SDK error code and its full info. With a
                    // container, the error is posted to that view's queue so it runs on the UI
                    // thread; without one, it is delivered directly.
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(),adError.getFullErrorInfo());

                    if(getContainer(SplashAdAdapter2.this) != null) {
                        getContainer(SplashAdAdapter2.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if(callback != null) {
                                    callback.onError(12100,message);
                                }
                            }
                        });
                    }else{
                        callback.onError(12100,message);
                    }
                }
            }

            @Override
            public void onAdShow(final ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            // A timeout follows the same routing as a no-ad error, but with a fixed message.
            @Override
            public void onAdLoadTimeout() {
                if(getContainer(SplashAdAdapter2.this) != null) {
                    getContainer(SplashAdAdapter2.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if(callback != null) {
                                callback.onError(12100,StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                }else{
                    if(callback != null) {
                        callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }
        }, TIMEOUT_MS, null);

        // A preload (showAfterConfig) comes before loadSplashAd has given a container.
        ViewGroup.LayoutParams params = container != null ? container.getLayoutParams() : new ViewGroup.LayoutParams(0, 0);
        params.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        params.height = getActivity().getResources().getDisplayMetrics().heightPixels;

        // The screen width, the screen height and a true flag go to the SDK as local extras under
        // decoded keys. They are set before loadAd so this request carries them.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),params.width);
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),params.height);
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localMap);


        splashAd.loadAd();

    }

    @Override
    public void showSplash(ViewGroup contair, @NonNull AdCallbacks.SplashAdCallback.SplashAdResultCallback callback) {
        this.loadSplashAd(contair, callback, false);
    }

    @Override
    public void loadSplashAd(ViewGroup container, @NonNull AdCallbacks.SplashAdCallback.SplashAdResultCallback listener, boolean ignoreCache) {
        // The event is reported before the visibility check, so a rejected request is still
        // reported. An invisible container fails at once with 12100 and nothing is enqueued.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        if(container.getVisibility() != View.VISIBLE) {
            listener.onResult(12100,StringDecoder.decode(new byte[]{}, new byte[]{}), getErrorInfo());
            return;
        }
        // With ignoreCache true the queue is not cancelled, so earlier work on it, such as a
        // showAfterConfig preload, stays in place.
        if (!ignoreCache) {
            adLoader.cancel();
        }
        adLoader.enqueueLoadWithListener(this, listener);

    }

    @Override
    public void destroy() {
    }

    @Override
    public void showAfterConfig(@NonNull AdCallbacks.AdLoadListener listener) {
        // Enqueues a load without a container. load then starts from zero-size placeholder params,
        // which it overwrites with the screen size.
        adLoader.enqueueLoad(this, listener);
    }

    @Override
    public void notifySuccess(ATSplashAd splashAd, AdCallbacks.SplashAdCallback.SplashAdResultCallback callback) {
        // getDeclaredField searches only the ad's own class, not its superclasses. If the lookup
        // or the set fails, the stack trace is printed and the ad is still shown. The load
        // listener then stays in place, and it ignores show, click and dismiss.
        if (!shown) {
            try {
                // swap the SDK's listener for one that reports show, click and dismiss events
                Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.set(splashAd, createExListener(callback));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            splashAd.show(getActivity(), container);

            // Set once the show call returns, and never cleared, so each later success on this
            // adapter does nothing.
            shown = true;
        }
    }
}
