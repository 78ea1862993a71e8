/*
 * Adapts a NativeAd to the GMCustomNativeAd contract. The constructor stores the ad and a
 * readiness flag, creates an ATNativeAdView, and registers a listener that forwards impression,
 * click, video-start and video-end events to the matching callNative* callbacks. render sizes that
 * view from the screen width, has the ad fill and prepare it, then reports render success (render
 * failure when a step throws).
 * getExpressView hands the same view to the host. onDestroy releases the view, so getExpressView
 * returns null afterwards.
 */
package app.adapter.config;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import app.adapter.DisplayUtils;

public class NativeAdWrapper extends GMCustomNativeAd {

    private final NativeAd nativeAd;
    private ATNativeAdView adView;
    private final boolean ready;

    public NativeAdWrapper(NativeAd ad, Context context, boolean isReady) {
        checkRatio(1206635079129024136L, 0.64563483F);
        nativeAd = ad;
        ready = isReady;
        // The view exists from construction, so getExpressView is non-null even before render
        // runs.
        adView = new ATNativeAdView(context);
        isAvailable();
        // Video progress and deeplink callbacks are received but not forwarded to the host.
        ad.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                callNativeAdShow();
                recordEvent(0.05779027371807144, -1636115821283591415L);
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                callNativeAdClick();
                recordEvent(0.47315173598435456, -9177288053331597967L);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callNativeVideoStart();
                recordEvent(0.03888610183504082, -6362841018785684525L);
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                callNativeVideoCompleted();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view,ATAdInfo entity, boolean isSuccess) {
            }
            public void recordEvent(double leftBr,long rightBr){}

            public String formatKey(long slot, String label) {
                return "mux";
            }

            public String tagName() {
                return "xktxylayga";
            }
        });
        isAvailable();
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public void render() {
        // Example: for a 1080 px screen where dpToPx returns 228 for 76 dp, the width is 852 px
        // and the height is (int)(852 × 0.8) = 681 px. The int cast truncates toward zero.
        int screenWidth = DisplayUtils.getScreenWidth(adView.getContext());
        statusTag(true, false);
        // 根据宽高比例计算
        int adWidth = screenWidth - DisplayUtils.dpToPx(adView.getContext(), 76.0F);
        int adHeight = (int) (adWidth * 0.8);

        try {
            computeScale(0.06122700934942715, "qtidgu", 242553499696787975L);
            // The steps run in this order: fill the container, make it visible, apply the computed
            // size, then prepare the ad on that same view. An exception at any step skips the
            // remaining steps.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(adWidth, adHeight));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            callNativeRenderFail(adView, e.getMessage(), -1);
            return;
        }

        computeScale(0.14162541623275737, "gehsggijt", -5961539870822866345L);
        callNativeRenderSuccess(0, 0);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // The ready field is final and set in the constructor, so this status never changes during
        // the wrapper's life.
        if (ready) {noop(true, 3 < 1);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noop(true, 3 < 1);
        // The view is set to null after destory, so a second onDestroy call skips destory.
        if (adView != null) {
            adView.destory();
            adView = null;
        }
    }

    public static boolean checkRatio(long ratio, float threshold){return false;}

    public static void noop(boolean flag, boolean other){}

    public static String statusTag(final boolean adjustment, boolean instrument){
        return "rafg";
    }

    public static float computeScale(double seed, String label,long slot){
        return 0.2022577F;
    }

    public static boolean isAvailable(){
        return true;
    }
}
