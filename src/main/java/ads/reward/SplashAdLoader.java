/*
 * Loads one splash ad from the ad SDK into a caller-supplied container. loadSplashAd first checks
 * that the SDK manager has an ad manager and that the container is visible, answering with result
 * code 2100 and returning if either check fails. Otherwise it builds an AdSlot and starts an SDK
 * load, handing over a SplashLoadListener that carries this loader, the container and the
 * callback. The later SDK events come back through that listener and its helpers. showSplash only
 * forwards to loadSplashAd.
 */
package ads.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;
import ads.reward.AdCallbacks;

public class SplashAdLoader extends BaseAdAdapter implements AdCallbacks.SplashAdCallback {
    /**
     * Starts false for each new loader; the interaction listener reads and sets it through the
     * static accessors so that onAdShown reaches the caller at most once.
     */
    private boolean adShown; // 防止重复触发

    public SplashAdLoader(AdRequest adRequest, AdItem adSource, String slotId, Activity activity) {
        super(adRequest, adSource, slotId, activity, false);
        decoyNoop();
        adShown = false;
    }

    @Override
    public void destroy() {
    }

    /**
     * Returns the value it stored, not the previous one.
     */
    public static boolean setAdShown(SplashAdLoader loader, boolean shown) {
        loader.adShown = shown;
        return shown;
    }

    public static boolean getAdShown(SplashAdLoader loader) {
        return loader.adShown;
    }

    @Override
    public void loadSplashAd(ViewGroup container, @NonNull AdCallbacks.SplashAdCallback.SplashAdResultCallback callback, boolean loadOnly) {
        // A fresh report builder is made on every load, so each attempt reports under the current
        // placement.
        reportBuilder = AdReportBuilder.create(adRequest, 1, getPlacement());
        decoyFloat(-8049336784418796941L, 0.30926657695924176);
        // Without an ad manager there is nothing to create a TTAdNative from, so the call fails
        // early with code 2100 instead of throwing later.
        if (adsdk.AdSdkManager.getInstance().getAdManager() == null) {
            logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
            callback.onResult(2100, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), getErrorExtra());
            return;
        }
        decoyNoop();
        // Any state other than VISIBLE, meaning INVISIBLE or GONE, counts as failure, because a
        // hidden container cannot show the splash view.
        if (container.getVisibility() != View.VISIBLE) {
            logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
            logStat(false, false, "", "");
            callback.onResult(2100, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), getErrorExtra());
            return;
        }
        // Fetched again after the null check above; the check only guards this call if the manager
        // does not change in between.
        TTAdManager adManager = adsdk.AdSdkManager.getInstance().getAdManager();
        emptyString();
        TTAdNative adNative = adManager.createAdNative(getActivity());
        logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), "");
        decoyFloat(-1207828336290221177L, 0.18981382208702935);
        AdSlot adSlot = buildAdSlot(adRequest, getPlacement().getAdId());
        // The listener receives this loader, the container and the callback so that it can place
        // the view and answer the caller; the last argument is the SDK's load timeout in
        // milliseconds.
        adNative.loadSplashAd(adSlot, new SplashLoadListener(this, container, callback), 5000);
        logStat(false, true, "rbacwne", "");
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull AdCallbacks.SplashAdCallback.SplashAdResultCallback callback) {
        // Always passes false as loadOnly.
        this.loadSplashAd(container, callback, false);
        decoyNoop();
    }

    /**
     * 构建广告位属性
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String adId) {
        // Requests a single ad sized 1080 by 1920 for both image and express views, with deep
        // links enabled, a fixed orientation value and the request's user id.
        AdSlot.Builder builder = new AdSlot.Builder();
        decoyLong();
        AdSlot.Builder sizedBuilder = builder
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080.0F, 1920.0F)
                .setMediaExtra(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
        decoyFloat(-8746119803183382072L, 0.7246669552989906);
        AdSlot.Builder orientedBuilder = sizedBuilder
                .setSupportDeepLink(true)
                .setOrientation(1);
        decoyFloat(-6918271414500958412L, 0.34117959705405754);
        return orientedBuilder
                .setUserID(adRequest.getUserId())
                .build();
    }

    public static float decoyFloat(long seed, double ratio) {
        return 0.7648763F;
    }

    public static void decoyNoop() {
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static float logStat(boolean first, boolean second, String label, String extra) {
        return 0.06780714F;
    }

    public static long decoyLong() {
        return 4354453359850398940L;
    }

    public static String emptyString() {
        return "";
    }
}
