/*
 * The Pangle channel's ad handler of PaymentHandlerFactory: loads the placement's template
 * (express) ad through the Pangle SDK that AdSdkManager started, renders it into the container and
 * reports shown, clicked and errors to the listener, as the GroMore and AnyThink handlers do.
 */
package ads.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.reward.model.AdItem;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import adsdk.AdSdkManager;

/**
 * Each show call loads a fresh banner express ad and renders it into the container. A newer show
 * or a destroy makes any load still in flight stale.
 */
public class ChannelHandlerA extends BaseAdAdapter implements AdApi.AdCallbacks, AdApi.ResultCallback {

    /**
     * The loaded ad this handler holds and renders. It is destroyed when a newer load replaces it
     * or on destroy, and it is null before the first load and after destroy.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Bumped by every show and by destroy. A load callback whose captured value no longer matches
     * is stale. For example, show, show again, then the first load's callback arrives with 1
     * against 2, so its ad is destroyed unused.
     */
    private int loadGeneration;

    public ChannelHandlerA(AdRequest request, AdItem item, Activity activity) {
        super(request, item, activity, false);
        reportBuilder = AdReportBuilder.create(request, 0, getPlacement());
    }

    @Override
    public void show(ViewGroup container, ads.AdCallbacks.AdEventListener listener, boolean visible) {
        TTAdManager manager = AdSdkManager.getInstance().getAdManager();
        // A null manager means the Pangle SDK was never started, so the listener gets code 2200
        // and nothing loads.
        if (manager == null) {
            notifyError(2200, "pangle not started", listener);
            return;
        }
        // Uses the request's ad width as given when it is positive, else the screen width in
        // pixels. For example, a width of 0 on a 1080-pixel-wide screen gives 1080.
        int width = AdUtils.DisplayUtil.computeImageWidth(getActivity(), adRequest.getAdWidth());
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getPlacement().getAdId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0)
                .setUserID(adRequest.getUserId())
                .build();
        final int generation = ++loadGeneration;
        manager.createAdNative(getActivity()).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                notifyError(code, message, listener);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is reported with the same code 2200, as no ad.
                if (ads == null || ads.isEmpty()) {
                    notifyError(2200, "no ad", listener);
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                if (generation != loadGeneration) {
                    ad.destroy();
                    return;
                }
                // Only one ad is held at a time, so the previous one is destroyed before it is
                // replaced.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = ad;
                render(container, listener);
            }
        });
    }

    private void render(ViewGroup container, ads.AdCallbacks.AdEventListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // Clicks report type 0 and shows report type 1 under the placement's channel,
                // before the listener hears of them.
                reportEvent(getPlacement().getChannel(), 0);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent(getPlacement().getChannel(), 1);
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                notifyError(code, msg, listener);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Swaps out whatever the container held for the rendered ad view.
                container.removeAllViews();
                container.addView(view);
            }
        });
        expressAd.render();
    }

    public void notifyError(int code, String message, ads.AdCallbacks.AdEventListener listener) {
        logEvent("pangle", "error", message);
        // The listener may be null; the error is still logged.
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void attachBidder(AdCallbacks.AdLoadListener listener) {
        // Nothing is preloaded here, because the ad loads only when show is called. The load
        // listener therefore succeeds at once.
        listener.onSuccess();
    }

    @Override
    public void destroy() {
        // Bumping the generation means an ad whose load is still running gets destroyed when it
        // arrives. It is not attached after the handler is released.
        loadGeneration++;
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
