/*
 * Loads one native ad per request and renders it into a caller-supplied container, with reporting
 * of impressions and clicks. The show and attachBidder methods queue this presenter on an
 * AdLoadQueue. The load method builds an ATNative whose network listener hands the fetched
 * NativeAd, or an error with code 12000, to the queue's LoadCallback. The notifySuccess method
 * mounts the shared ATNativeAdView, attaches impression, click and close listeners, then renders
 * and prepares the ad. The notifyError method logs the message and passes it to the caller's
 * listener.
 */
package ads.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.reward.model.AdItem;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ads.reward.AdStats.AdStatsReporter;
import ByteStrings.TextBytesHelper;

/**
 * Acts as its own AdLoader, so the queue drives it with NativeAd results and AdEventListener
 * callbacks.
 */
public class NativeAdPresenter extends BaseAdAdapter implements AdApi.AdCallbacks, AdApi.ResultCallback, AdLoadQueue.AdLoader<NativeAd, AdApi.AdCallbacks.AdEventListener> {

    /**
     * Replaced on every load call, and read back inside that call's load callback.
     */
    public ATNative atNative = null;
    public NativeAd nativeAd = null;

    /**
     * Created once in the constructor and reused for every show, so each render first clears its
     * old children.
     */
    private ATNativeAdView nativeAdView;
    private AdLoadQueue<NativeAd, AdApi.AdCallbacks.AdEventListener> loader;
    /**
     * Set by show, then used by notifySuccess and the close callback, so show must run before a
     * success arrives.
     */
    private ViewGroup adContainer;

    public NativeAdPresenter(AdRequest request, AdItem config, Activity ctx) {
        super(request, config, ctx, false);
        reportBuilder = AdReportBuilder.create(request, 0, getPlacement());
        nativeAdView = new ATNativeAdView(getActivity());
        String channel = getPlacement().getChannel();
        String adId = getPlacement().getAdId();
        // A null ad id is queued as an empty string so the queue always gets a non-null key.
        loader = new AdLoadQueue<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void load(AdLoadQueue.LoadCallback<NativeAd> listener) {
        // The listener captures this call's callback, but it reads the ad from the atNative field,
        // which the latest load call has assigned.
        atNative = new ATNative(getActivity(), getPlacement().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (listener != null) {
                        listener.onLoaded(getPlacement().getAdId(), nativeAd);
                    }
                } else {
                    if (listener != null) {
                        listener.onError(12000, TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                // The message is formatted from the SDK error code and its full error info, and it
                // is reported under the same 12000 code as the null case.
                String msg = String.format(TextBytesHelper.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                if (listener != null) {
                    listener.onError(12000, msg);
                }
            }
        });

        // Ad size: screen width minus a 76dp margin, height at 80% of that width
        int screenWidth = AdUtils.AdSizeUtils.screenWidth(getActivity());
        // For example, with a 1080px screen and a 228px margin, width is 852 and height is 681
        // after truncation.
        int widthDp = AdUtils.AdSizeUtils.dpToPx(getActivity(), 76.0F);
        int width = screenWidth - widthDp;
        int height = (int) (width * 0.8);

        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), width);
        localExtras.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), height);
        localExtras.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), -2);
        // The extras must be set before makeAdRequest so that the request carries the size.
        atNative.setLocalExtra(localExtras);
        atNative.makeAdRequest();
    }

    @Override
    public void notifyError(int code, String msg, AdApi.AdCallbacks.AdEventListener adEventListener) {
        // The event is logged before the caller hears of it, and a null listener still gets the
        // log entry.
        logEvent(TextBytesHelper.decode(new byte[]{}, new byte[]{}), TextBytesHelper.decode(new byte[]{}, new byte[]{}), msg);

        if (adEventListener != null) {
            adEventListener.onError(code, msg);
        }
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull AdApi.AdCallbacks.AdEventListener callback, boolean isPrefetch) {
        this.adContainer = viewGroup;
        // A real show cancels queued work first, while a prefetch adds to whatever is pending.
        if (!isPrefetch)
            loader.cancel();
        loader.enqueueLoadWithListener(this, callback);
    }

    @Override
    public void attachBidder(@NonNull AdCallbacks.AdLoadListener listener) {
        // Queues a load that reports to a load listener instead of a display listener.
        loader.enqueueLoad(this, listener);
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull AdApi.AdCallbacks.AdEventListener adEventListener) {
        show(adContainer, adEventListener, false);
    }

    @Override
    public void notifySuccess(NativeAd nativeAd, AdApi.AdCallbacks.AdEventListener adEventListener) {
        if (nativeAdView != null) {
            nativeAdView.removeAllViews();
            // The view is added only when it has no parent, because Android rejects adding a view
            // that is already attached elsewhere.
            if (nativeAdView.getParent() == null) {

                int screenWidth = AdUtils.AdSizeUtils.screenWidth(getActivity());
                int widthDp = AdUtils.AdSizeUtils.dpToPx(getActivity(), 76.0F);
                int width = screenWidth - widthDp;
                int height = (int) (width * 0.8);

                // Uses the same width and height sent with the ad request, so the slot matches the
                // requested size.
                adContainer.addView(nativeAdView, new ViewGroup.LayoutParams(width, height));
            }
        }
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                String show_id = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String priceFormat = AdUtils.EcpmUtils.platformName(entity.getNetworkFirmId());
                // Fills the report builder before the show is counted, so later reports carry the
                // network's ecpm and placement.
                reportAdInfo(entity);

                String realShowId = buildShowId(priceFormat, show_id);
                AdStatsReporter.getInstance().reportShow(realShowId, 5, ecpm, priceFormat);

                // The caller is told of the show only after the stats and log are sent.
                logEvent(TextBytesHelper.decode(new byte[]{}, new byte[]{}), TextBytesHelper.decode(new byte[]{}, new byte[]{}), "");
                if (adEventListener != null) {
                    adEventListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                reportAdInfo(entity);
                logEvent(TextBytesHelper.decode(new byte[]{}, new byte[]{}), TextBytesHelper.decode(new byte[]{}, new byte[]{}), "");
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
                String showId = entity.getShowId();
                String priceFormat = AdUtils.EcpmUtils.platformName(entity.getNetworkFirmId());

                String realShowId = buildShowId(priceFormat, showId);
                // Click stats are sent after the caller's onAdClicked, unlike impressions, which
                // report first.
                AdStatsReporter.getInstance().reportClick(realShowId, 5, priceFormat);
            }

            // The video and deeplink events are received but ignored.
            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo entity, boolean isSuccess) {
            }
        });

        // Close button clears the ad container
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                if (adContainer != null) {
                    // Clearing the container detaches nativeAdView, so the next notifySuccess
                    // finds no parent and adds it back.
                    adContainer.removeAllViews();
                }
            }
        });

        try {
            nativeAd.renderAdContainer(nativeAdView, null);
        } catch (Exception e) {
            // A failed render still shows and prepares the view
            nativeAdView.setVisibility(View.VISIBLE);
            // This path repeats the normal visibility and prepare steps, so both paths end the
            // same way.
            nativeAd.prepare(nativeAdView, null);
            return;
        }
        nativeAdView.setVisibility(View.VISIBLE);
        nativeAd.prepare(nativeAdView, null);
    }

    /**
     * Enriches the report only when the builder's platform matches one fixed platform string, then
     * overrides it with the serving network's name.
     */
    private void reportAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }

        if (reportBuilder == null || !TextBytesHelper.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            return;
        }

        String priceFormat = AdUtils.EcpmUtils.platformName(atAdInfo.getNetworkFirmId());
        // A blank network name keeps the existing platform value.
        if (!AdUtils.EcpmUtils.isBlank(priceFormat)) {
            reportBuilder.platform(priceFormat);
        }

        String ecpm = String.valueOf(atAdInfo.getEcpm());
        // The placement id and ecpm come from the ad info, and the extra value is a fixed string.
        reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Releases nothing, so atNative, nativeAd and the view keep their references.
     */
    @Override
    public void destroy() {
    }
}
