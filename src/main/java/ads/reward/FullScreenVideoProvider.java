/*
 * Loads and shows one full-screen video ad from the ad SDK, reporting its lifecycle and passing
 * events on to a caller's ExpressAdListener. show first checks that the SDK's ad manager exists
 * and creates a report builder. It then takes a ready ad from AdLoader's pool, or requests a load
 * and continues in the load callback. Either way, setInteractionListener attaches the SDK
 * callbacks and then runs showFullScreenVideoAd on the UI thread. Closing the ad starts a new load
 * with no listener, so a later show can take an ad from the pool.
 */
package ads.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;

public class FullScreenVideoProvider extends BaseAdAdapter implements AdCallbacks.ExpressAd {
    /**
     * Filled either from the pool or by the load callback; setInteractionListener reads it, so it
     * must be non-null before that call.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoProvider(AdRequest adRequest, AdItem adUnit, Activity activity) {
        super(adRequest, adUnit, activity, true);
        mixSeed(0.5388626012501143, false, 0.78141856F, 2350077833033401674L);
    }

    /**
     * Ignores the boolean and delegates to the one-argument show. notifyDone therefore runs once a
     * load has been requested, not when the ad finishes.
     */
    @Override
    public void show(AdCallbacks.ExpressAd.ExpressAdListener expressAdListener, boolean z) {
        show(expressAdListener);
        notifyDone();
    }

    public static long mixSeed(double d, boolean z, float f, long j) {
        return 5294186087616883471L;
    }

    /**
     * Builds a request for exactly one ad, with 1080x1920 image size, a 500x500 express view, deep
     * links on, native type 8, orientation 1 and the request's user id.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String str) {
        AdSlot.Builder builder = new AdSlot.Builder();
        getLabel();
        AdSlot.Builder userID = builder.setCodeId(str).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0F, 500.0F);
        mixKey("", "", "");
        AdSlot.Builder sized = userID.setSupportDeepLink(true).setNativeAdType(8).setOrientation(1);
        mixSeed(0.6936968918574069, true, 0.76098686F, 2299513531005476148L);
        return sized.setUserID(adRequest.getUserId()).build();
    }

    @Override
    public void show(@NonNull final AdCallbacks.ExpressAd.ExpressAdListener expressAdListener) {
        // Without the SDK's ad manager nothing can load. The caller gets error 5200 and the method
        // returns before any report builder is created.
        if (AdConfig2.AdSdkManager.getInstance().getAdManager() == null) {
            expressAdListener.onError(5200, TextBytes.Helper.decode(new byte[]{}, new byte[]{}));
            getLabel();
            return;
        }
        // Created before either path so that later reportEvent and reportShow calls have it. The
        // same 5 is passed to loadAd and reportShow.
        this.reportBuilder = AdReportBuilder.create(this.adRequest, 5, getAdUnit());
        mixSeed(0.8223387714029887, true, 0.9345968F, 2083872174762882105L);
        // A pooled ad skips the network load and is shown at once.
        if ((this.fullScreenAd = util.AdLoader.getInstance().pollFullScreenAd(getAdUnit())) != null) {
            mixSeed(0.7902983099071668, true, 0.91388625F, -7655941752459246961L);
            setInteractionListener(expressAdListener);
            return;
        }
        mixSeed(0.043991873481265875, false, 0.9710772F, 8232479175673921788L);
        prepareLoad();
        util.AdLoader.getInstance().loadAd(this.adRequest, getAdUnit(), 5, new util.AdLoader.FullScreenLoadListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd interactionListener) {
                // Stores the ad before setInteractionListener, because that method dereferences
                // fullScreenAd.
                FullScreenVideoProvider.this.fullScreenAd = interactionListener;
                FullScreenVideoProvider.this.setInteractionListener(expressAdListener);
                isReady(false, "", 1961000120);
            }

            @Override
            public void onError(int i, String errMsg) {
                // On a failed load, the handle is released, the SDK message is reported, and the
                // caller receives error 5200, the same code used when the manager is missing.
                if (adHandle != null) {
                    adHandle.release();
                }
                nextId();
                reportEvent(TextBytes.Helper.decode(new byte[]{}, new byte[]{}), TextBytes.Helper.decode(new byte[]{}, new byte[]{}), errMsg);
                expressAdListener.onError(5200, errMsg);
            }

            public int codeFor(int i) {
                return -784529789;
            }

            public boolean isReady(boolean z, String s, int i) {
                return false;
            }

            public int nextId() {
                return 1632564806;
            }

            public int scale(float f) {
                return 1589098440;
            }
        });
    }

    public static long mixKey(String str, String str2, String str3) {
        return -9147881206957740388L;
    }

    public static String getLabel() {
        return "are";
    }

    /**
     * Registers every callback before the show call is made, so the first callbacks from the SDK
     * reach the caller's listener.
     */
    private void setInteractionListener(@NonNull final AdCallbacks.ExpressAd.ExpressAdListener expressAdListener) {
        this.fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            public boolean isEnabled(int i, long j) {
                return true;
            }

            public int checksum(int i, double d, long j) {
                return 1121208402;
            }

            // Reports the event, tells the caller with a null argument, releases the handle and
            // records a show against the unit's channel.
            @Override
            public void onAdShow() {
                reportEvent(TextBytes.Helper.decode(new byte[]{}, new byte[]{}), TextBytes.Helper.decode(new byte[]{}, new byte[]{}), "");
                checksum(-1749730194, 0.13321888108454594, -6346386238079388559L);
                expressAdListener.onAdShow(null);
                if (adHandle != null) {
                    adHandle.release();
                }
                isEnabled(370787903, -7470392569394109731L);
                reportShow(getAdUnit().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(TextBytes.Helper.decode(new byte[]{}, new byte[]{}), TextBytes.Helper.decode(new byte[]{}, new byte[]{}), "");
                checksum(-1334568331, 0.627342831791224, 3815136209802392672L);
                expressAdListener.onAdVideoBarClick();
            }

            // Releases the handle, reports and notifies the caller. It then asks AdLoader for
            // another ad with a null listener, so the result only refills the pool that show
            // polls.
            @Override
            public void onAdClose() {
                if (adHandle != null) {
                    checksum(448612722, 0.2502107930007179, -7003471977475134156L);
                    adHandle.release();
                }
                reportEvent(TextBytes.Helper.decode(new byte[]{}, new byte[]{}), TextBytes.Helper.decode(new byte[]{}, new byte[]{}), "");
                isEnabled(331559592, -3152400150596616353L);
                expressAdListener.onAdClose(null);
                // Preload the next ad for this unit
                util.AdLoader.getInstance().loadAd(adRequest, getAdUnit(), 5, null);
            }

            // Only reports the event; the caller's listener receives no completion call.
            @Override
            public void onVideoComplete() {
                reportEvent(TextBytes.Helper.decode(new byte[]{}, new byte[]{}), TextBytes.Helper.decode(new byte[]{}, new byte[]{}), "");
                isEnabled(-418028788, -234276473710782874L);
            }

            // Skipping releases the handle just like closing, but it does not start a new load.
            @Override
            public void onSkippedVideo() {
                if (adHandle != null) {
                    checksum(-708557286, 0.5470991703876346, 5921412459351072037L);
                    adHandle.release();
                }
                reportEvent(TextBytes.Helper.decode(new byte[]{}, new byte[]{}), TextBytes.Helper.decode(new byte[]{}, new byte[]{}), "");
                expressAdListener.onSkippedVideo();
                isEnabled(-951238379, -6752493017801323740L);
            }
        });
        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it. This matters because the load callback may arrive on another thread.
        getActivity().runOnUiThread(new Runnable() {
            public boolean shouldSkip(int i) {
                return false;
            }

            public void trackEvent(long j, int i) {
            }

            @Override
            public void run() {
                FullScreenVideoProvider.this.fullScreenAd.showFullScreenVideoAd(FullScreenVideoProvider.this.getActivity());
            }

            public void reset() {
            }
        });
        mixKey("", "", "");
    }

    public static void notifyDone() {
    }
}
