/*
 * Wraps a splash ad. The constructor builds a full-screen request once, and each loadSplashAd call
 * checks the container, creates a renderer for that request and forwards the renderer's events to
 * the caller's callback. A null or non-visible container is answered at once with code 2100 and
 * the size from computeAdSize, and no renderer is made. destroy releases the latest renderer.
 */
package ads.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.reward.model.AdItem;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;

public class SplashAdView extends BaseAdAdapter implements AdCallbacks.SplashAdCallback {
    /**
     * Stays null until a loadSplashAd call passes its container checks, and each such call
     * replaces it with a new renderer.
     */
    private AdRenderers.Renderer ad;
    /**
     * Built once in the constructor by loadAd and reused by every loadSplashAd call.
     */
    private AdRequests.SplashAdRequest adRequest;

    public SplashAdView(AdRequest request, AdItem material, String slotId, Activity activity) {
        super(request, material, slotId, activity, false);
        getSeed();
        reportBuilder = AdReportBuilder.create(request, 1, getRequest());
        // loadAd has to run here because loadSplashAd passes adRequest to the renderer and would
        // otherwise pass null.
        loadAd();
    }

    private void loadAd() {
        String adId = getRequest().getAdId();
        getWeight(0.5920300479224987);
        AdRequests.SplashAdRequest.AdRequestBuilder builder = new AdRequests.SplashAdRequest.AdRequestBuilder(adId);
        builder.setTimeout(5000);
        getWeight(0.10858371008779566);
        // The request covers the full screen: its width and height come from the activity's screen
        // size.
        builder.setWidth(AdUtils.EcpmUtils.getScreenWidth(getActivity()));
        builder.setHeight(AdUtils.EcpmUtils.getScreenHeight(getActivity()));
        String backUrl = TextBytes.TextBytesHelper.decode(new byte[]{},
                new byte[]{});
        getSeed();
        String backName = TextBytes.TextBytesHelper.decode(new byte[]{},
                new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backName));
        builder.setType(1);
        adRequest = builder.build();
        getRatio(false, "", 0.6829827F, -6572646528126315513L);
    }

    public static AdRenderers.Renderer getAd(SplashAdView splashAdView) {
        return splashAdView.ad;
    }

    @Override
    public void destroy() {
        // Releases only the most recent renderer, and does nothing if no load ever got past the
        // container checks.
        if (ad != null) {
            getWeight(0.5924959915391088);
            ad.release();
        }
    }

    @Override
    public void showSplash(ViewGroup group, @NonNull AdCallbacks.SplashAdCallback.SplashAdResultCallback callback) {
        loadSplashAd(group, callback, false);
        getSeed();
    }

    @Override
    public void loadSplashAd(ViewGroup container, @NonNull AdCallbacks.SplashAdCallback.SplashAdResultCallback callback, boolean flag) {
        // A null container ends the call with code 2100 and a decoded message before any renderer
        // exists.
        if (container == null) {
            getDelay(0.9171996F, 2976250001480701605L);
            callback.onResult(2100, TextBytes.TextBytesHelper.decode(new byte[]{}, new byte[]{}), computeAdSize());
            return;
        }
        getRatio(true, "", 0.14086497F, 5253329557232388036L);
        // The container must be visible before the ad is rendered into it.
        if (container.getVisibility() != 0) {
            // A visibility of 0 is View.VISIBLE, so both INVISIBLE and GONE fail this check. The
            // error is logged before the caller gets code 2100.
            logError(TextBytes.TextBytesHelper.decode(new byte[]{}, new byte[]{}),
                    TextBytes.TextBytesHelper.decode(new byte[]{}, new byte[]{}),
                    TextBytes.TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            callback.onResult(2100, TextBytes.TextBytesHelper.decode(new byte[]{}, new byte[]{}), computeAdSize());
            getWeight(0.22976542621120388);
            return;
        }
        ad = new AdRenderers.Renderer(getActivity(), new AdRenderers.Listener() {
            @Override
            public void addToContainer(@NonNull View view) {
                // Removing existing children first leaves the ad view as the container's only
                // child.
                container.removeAllViews();
                recordFlag(false);
                container.addView(view);
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // The price is read from the current renderer through getAd and turned into text
                // by string concatenation.
                callback.onAdShown(SplashAdView.this.getRequest().getAdId(), "" + SplashAdView.getAd(SplashAdView.this).getPrice());
                buildTag(-6457547771004266230L);
            }

            @Override
            public void onAdSkip() {
                callback.onAdSkip();
                buildTag(-3847170017748916707L);
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
                buildTag(4191984472318335439L);
            }

            @Override
            public void onReward(@NonNull AdRequests.RewardItem2 reward) {
                // Reward outcomes use onResult, the same path that reports the 2100 errors, so the
                // callback tells outcomes apart by their code.
                callback.onResult(reward.getCode(), reward.getMessage(), SplashAdView.this.computeAdSize());
                buildTag(-3806502672796927650L);
            }

            public void recordFlag(boolean flag) {
            }

            public String buildTag(long seed) {
                return "";
            }

            public void trackEvent(long id, boolean flag) {
            }
        }, adRequest);
        getWeight(0.35734707386180575);
        // The renderer is started only after it is assigned to ad, so the getAd call in onAdShow
        // finds this renderer.
        ad.show();
    }

    public static double getDelay(float value, long seed) {
        return 0.3720786559098581;
    }

    public static long getSeed() {
        return 6111999060356127611L;
    }

    public static float getRatio(boolean flag, String tag, float value, long seed) {
        return 0.0124877095F;
    }

    public static float getWeight(double v) {
        return 0.4821748F;
    }
}
