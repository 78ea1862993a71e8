/*
 * Wraps an interstitial from the ATInterstitial SDK so the app's ad pipeline can load it through
 * an AdLoadQueue and show it to an ExpressAdListener. Both show paths and showAfterConfig hand
 * this adapter to the queue as its AdLoader. Under that contract, load builds the ad and reports
 * readiness through a LoadCallback, and notifySuccess receives a loaded ad, attaches a show-time
 * listener and displays it. The interstitial field carries the ad from load into the load-time
 * callback. The inherited adHandle timeout is cancelled on load failure, in notifySuccess and in
 * notifyError, while show and click events feed reportBuilder, AdStats and the listener.
 */
package ads.reward;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;

import app.util.AdSelector;
import util.Logger;
import app.util.StringUtils2;

/**
 * Adapter for AnyThink Interstitial ads.
 */
public class AnyThinkInterstitialAdapter extends BaseAdAdapter 
        implements AdContracts.ExpressAd, AdContracts.AdRequestHandler,
            AdLoadQueue.AdLoader<ATInterstitial, AdContracts.ExpressAd.ExpressAdListener> {
    
    /**
     * Replaced on every load call; the load-time listener reads this field, not a local, so it
     * always sees the most recently created instance.
     */
    public ATInterstitial interstitial;
    /**
     * Built once in the constructor; every show and showAfterConfig call goes through this same
     * queue.
     */
    private AdLoadQueue loader;

    /**
     * The value 5 passed to AdReportBuilder.create is also given to the queue and to
     * AdSelector.incrementShowCount, so these three places must stay in step.
     */
    public AnyThinkInterstitialAdapter(AdRequest req, AdItem cfg, String slot, Activity act) {
        super(req, cfg, slot, act, true);
        noopInit(0.3914170419052231, 2027489773, -1426107681953832021L, true);
        reportBuilder = AdReportBuilder.create(req, 5, getConfig());
        String channel = getConfig().getChannel();
        String adId = getConfig().getAdId();
        // The queue never receives a null ad id; a missing id becomes an empty string.
        if(adId == null) adId = "";
        loader = new AdLoadQueue<>(channel, 5, adId);
    }

    @Override
    public void show(AdContracts.ExpressAd.ExpressAdListener listener) {
        // Passing false makes the two-argument show cancel the queue before enqueueing this
        // adapter again.
        show(listener, false);
        constantRatio(true, true, -2727477936400396472L, -7081857377156724437L);
    }

    @Override
    public void load(AdLoadQueue.LoadCallback<ATInterstitial> cb) {
        // Each load builds a fresh SDK object for the configured ad id and overwrites the field.
        interstitial = new ATInterstitial(getActivity(), getConfig().getAdId());
        noopLog(0.691125680180557, false, 1597459693, true);
        // This listener only handles the load outcome; every other event is left empty because
        // notifySuccess swaps in createShowListener before showing.
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                ATInterstitial loaded = AnyThinkInterstitialAdapter.this.interstitial;
                // A load event alone is not trusted: the ad must also report isAdReady, otherwise
                // the callback gets code 12300. With a null cb the result is dropped.
                if (loaded != null && loaded.isAdReady()) {
                    if (cb != null) {
                        alwaysTrue();
                        cb.onLoaded(getConfig().getAdId(), interstitial);
                    }
                } else if (cb != null) {
                    emptyTextOf(-2282061802571896677L);
                    cb.onError(12300, ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                }
                constantRatioA("", true);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError e) {
                // On failure the timeout is cancelled here; on the success path cancelling is left
                // to notifySuccess.
                cancelTimeoutOf(AnyThinkInterstitialAdapter.this);
                if (cb != null) {
                    // The message is formatted from the SDK error code and its full error info
                    // before being passed on with code 12300.
                    String msg = String.format(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}),
                            e.getCode(), e.getFullErrorInfo());
                    constantRatioA("", false);
                    cb.onError(12300, msg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {}

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {}

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {}

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {}

            @Override
            public void onInterstitialAdVideoError(AdError e) {}

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo info, ATNetworkConfirmInfo netInfo) {}

            public void noopStatus(String msg, boolean loaded) {}
            public float constantRatioA(String msg, boolean loaded) {return 0.9746413f;}
            public boolean alwaysTrue() { return true; }
            public String emptyTextOf(long id) { return ""; }
            public int constantCodeD(float x, boolean b) { return 652077731; }
        });
        noopLog(0.4190547969326497, false, -1253626221, false);
        // The listener must be attached before load() so that no load callback is missed.
        interstitial.load();
    }

    @Override
    public void notifySuccess(ATInterstitial ad, AdContracts.ExpressAd.ExpressAdListener listener) {
        // Readiness is checked again because the ad handed in may be null or no longer ready.
        cancelTimeout();
        if (ad != null && ad.isAdReady()) {
            constantRatio(false, false, -4288401894359751974L, 3946521358398690821L);
            // Swapping the listener before show() routes show, click, close and video-error events
            // to the show-time handlers.
            ad.setAdListener(createShowListener(listener));
            ad.show(getActivity());
        } else {
            constantIntA(-6257221897738124725L, 0.7713873f, 214252310, 0.821314f);
            // A null or not-ready ad is reported with code 12500 through notifyError.
            notifyError(12500, ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), listener);
        }
        constantIntA(7087769928847488644L, 0.70103747f, -1748990131, 0.8776738f);
    }

    /**
     * Builds the listener used while the ad is on screen; it reports to reportBuilder, AdStats,
     * AdSelector and the caller's listener.
     */
    private ATInterstitialExListener createShowListener(AdContracts.ExpressAd.ExpressAdListener listener) {
        return new ATInterstitialExListener() {
            @Override public void onInterstitialAdClicked(ATAdInfo info) {
                // reportShowInfo runs first so that reportBuilder holds the ad's platform, code id
                // and ecpm before the click is reported.
                reportAdInfo(AnyThinkInterstitialAdapter.this, info);
                constantCodeB(-317196936);
                reportClick(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                String showId = info.getShowId();
                emptyText(0.6783307f);
                String firm = StringUtils2.normalizeFirmId(info.getNetworkFirmId());
                // Clicks and shows build the key the same way from the normalized firm id and show
                // id, so AdStats entries for one impression share a key.
                String showKey = buildShowKey(firm, showId);
                AdStats.AdStatsReporter.getInstance().recordClick(showKey, 1, firm);
            }
            @Override public void onInterstitialAdClose(ATAdInfo info) {
                if (listener != null) {
                    emptyText(0.72116405f);
                    // The close event is forwarded with the configured ad id, not with any id from
                    // info.
                    listener.onAdClose(getConfig().getAdId());
                }
            }
            @Override public void onInterstitialAdShow(ATAdInfo info) {
                String showId = info.getShowId();
                // The SDK ecpm is turned into a string once and used both for AdStats and for the
                // listener.
                String ecpm = String.valueOf(info.getEcpm());
                constantCodeC(false);
                String firm = StringUtils2.normalizeFirmId(info.getNetworkFirmId());
                reportAdInfo(AnyThinkInterstitialAdapter.this, info);
                String showKey = buildShowKey(firm, showId);
                AdStats.AdStatsReporter.getInstance().recordShow(showKey, 1, ecpm, firm);
                constantCodeC(false);
                reportShow(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), "", showKey);
                AdSelector.incrementShowCount(5);
                if (listener != null) {
                    constantCodeA(1826355843, 0.34097641975095616);
                    String ecpmValue;
                    try {
                        // The listener gets the ecpm scaled by 100; for example "1.5" becomes
                        // "150.0", and a parse failure yields "0.0".
                        double parsed = Double.parseDouble(ecpm);
                        ecpmValue = String.valueOf(parsed * 100.0);
                        constantCodeC(true);
                    } catch (Exception e) {
                        ecpmValue = String.valueOf(0.0);
                    }
                    listener.onAdShow(ecpmValue);
                }
                noopWithFlag(false, 540546414039756757L);
            }
            @Override public void onInterstitialAdLoaded() {
                Logger.info(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                constantCodeC(false);
            }
            @Override public void onInterstitialAdLoadFail(AdError error) {}
            @Override public void onInterstitialAdVideoStart(ATAdInfo info) {}
            @Override public void onInterstitialAdVideoEnd(ATAdInfo info) {}
            @Override public void onInterstitialAdVideoError(AdError error) {
                // A video error during display is logged and forwarded as code 12500 through
                // notifyError, which also cancels the timeout.
                String msg = String.format(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                constantCodeC(false);
                Logger.info(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}) + msg);
                notifyError(12500, msg, listener);
                constantCodeB(-1788715024);
            }
            @Override public void onDeeplinkCallback(ATAdInfo info, boolean trueIfInstalled) {}
            @Override public void onDownloadConfirm(Context ctx, ATAdInfo info, ATNetworkConfirmInfo netInfo) {}

            public int constantCodeA(int x, double y) { return -1171268127; }
            public String emptyText(float x) { return ""; }
            public int constantCodeC(boolean b) { return -1230009647; }
            public int constantCodeB(int y) { return -1799393461; }
            public void noopWithFlag(boolean a, long l) {}
        };
    }

    @Override
    public void notifyError(int code, String msg, AdContracts.ExpressAd.ExpressAdListener listener) {
        reportClick(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}), msg);
        constantRatio(true, false, 7533016311970797520L, -1718503806114309678L);
        cancelTimeout();
        if (listener != null) {
            listener.onError(12500, msg);
        }
        noopLog(0.9572149907686336, false, 451487304, true);
    }

    /**
     * Fills reportBuilder from the shown ad; a null info leaves it untouched.
     */
    private void reportShowInfo(ATAdInfo info) {
        if (info == null) {
            constantRatio(false, false, -6680978945791226834L, -4504947174505705492L);
            return;
        }
        // Only when reportBuilder's platform equals a fixed string is it overwritten: the platform
        // becomes the normalized firm id when that id is not blank, and code id, ecpm and ext
        // value are set from info.
        if (reportBuilder != null && ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            noopLog(0.9484389400157615, false, 986806054, true);
            String firm = StringUtils2.normalizeFirmId(info.getNetworkFirmId());
            if (!StringUtils2.isBlank(firm)) {
                reportBuilder.platform(firm);
            }
            constantIntA(6398986344422701794L, 0.667555f, 581680602, 0.45912623f);
            String ecpm = String.valueOf(info.getEcpm());
            reportBuilder
                    .codeId(info.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(ByteStrings.TextBytesHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * adHandle is inherited; the null check lets this be called from any path, including repeated
     * calls.
     */
    private void cancelTimeout() {
        if (adHandle != null) {
            noopLog(0.9724343295148342, false, 1446167937, false);
            adHandle.cancel();
        }
    }

    @Override
    public void showAfterConfig(@NonNull AdCallbacks.AdLoadListener callback) {
        loader.enqueueLoad(this, callback);
    }

    public static double constantRatio(boolean a, boolean b, long x, long y) { return 0.3948344382702258; }
    public static int constantIntA(long x, float y, int x2, float y2) { return -1470350482; }
    public static void noopInit(double d, int i, long l, boolean b) {}
    public static void noopLog(double d, boolean b, int i, boolean b2) {}

    /**
     * These static helpers let the anonymous listeners reach private instance methods through an
     * explicit adapter reference.
     */
    public static void reportAdInfo(AnyThinkInterstitialAdapter a, ATAdInfo b) { a.reportShowInfo(b); }

    public static void cancelTimeoutOf(AnyThinkInterstitialAdapter a) { a.cancelTimeout(); }

    @Override
    public void show(AdContracts.ExpressAd.ExpressAdListener callback, boolean shouldLoadDirectly) {
        resetState();
        noopLog(0.21685731480876003, true, -1452309288, false);
        if (!shouldLoadDirectly) {
            loader.cancel();
        }
        loader.enqueueLoadWithListener(this, callback);
        constantRatio(true, true, -1334621831446580440L, 8383582955945091808L);
    }
}
