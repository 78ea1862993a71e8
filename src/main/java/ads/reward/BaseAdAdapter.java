/*
 * Base of the ad SDK core's adapters: the request it loads for, the placement (slot) that names the
 * channel and the channel's ad id, the activity it loads in, and the report of this load.
 * logEvent writes a step of the load to the log; reportEvent reports a shown or clicked ad of a
 * channel to the SDK manager; getErrorExtra names the placement's channel that failed, so that a
 * caller can try its backup. resetState puts up the loading overlay (AdSession) until the ad shows
 * or fails. buildRequestKey keys a shown ad's statistics.
 */
package ads.reward;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdSlot;
import adsdk.AdSdkManager;
import session.AdSession;

public abstract class BaseAdAdapter {

    protected final AdRequest adRequest;
    protected AdReportBuilder reportBuilder;
    /** The loading overlay of the running load or show: put up by resetState, taken off when it ends. */
    protected AdSession.AdHandle adHandle;
    private long loadStart;
    private final AdSlot placement;
    private final Activity activity;
    private final String slotId;

    public BaseAdAdapter(AdRequest adRequest, AdSlot placement, Activity activity, boolean preload) {
        this(adRequest, placement, null, activity, preload);
    }

    public BaseAdAdapter(AdRequest adRequest, AdSlot placement, String slotId, Activity activity, boolean preload) {
        this.adRequest = adRequest;
        this.placement = placement;
        this.activity = activity;
        this.slotId = slotId;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdSlot getPlacement() {
        return placement;
    }

    public AdSlot getAdInfo() {
        return placement;
    }

    public AdSlot getAdItem() {
        return placement;
    }

    public AdSlot getAdRequest() {
        return placement;
    }

    public AdSlot getAdUnit() {
        return placement;
    }

    public AdSlot getRequest() {
        return placement;
    }

    public AdSlot getSlot() {
        return placement;
    }

    public AdSlot getConfig() {
        return placement;
    }

    public AdSlot getSlotConfig() {
        return placement;
    }

    /** The statistics key of one shown ad: its platform and the request (or show) id. */
    public String buildRequestKey(String platform, String requestId) {
        return platform + "_" + requestId;
    }

    public String buildShowId(String platform, String showId) {
        return buildRequestKey(platform, showId);
    }

    public String buildReportId(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String buildAdId(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String buildShowKey(String platform, String showId) {
        return buildRequestKey(platform, showId);
    }

    public String buildReportKey(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String buildAdKey(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public void logEvent(String tag, String step, String detail) {
        Log.d("AdSdk", tag + " " + step + " " + detail);
    }

    public void logShowEvent(String tag, String step, String detail, String key) {
        logEvent(tag, step, detail + " " + key);
    }

    public void logEventDetail(String tag, String step, String detail, String key) {
        logShowEvent(tag, step, detail, key);
    }

    public void logEventDetailed(String tag, String step, String detail, String key) {
        logShowEvent(tag, step, detail, key);
    }

    public void logError(String tag, String step, String detail) {
        logEvent(tag, step, detail);
    }

    public void logAdEvent(String tag, String step, String detail) {
        logEvent(tag, step, detail);
    }

    public void reportShow(String tag, String step, String detail, String key) {
        logShowEvent(tag, step, detail, key);
    }

    public void reportEvent(String channel, int type) {
        AdSdkManager.getInstance().reportAdEvent(channel, type);
    }

    public void reportEvent(String tag, String step, String detail) {
        logEvent(tag, step, detail);
    }

    public void reportStep(String tag, String step, String detail) {
        logEvent(tag, step, detail);
    }

    public void reportShowStep(String tag, String step, String detail, String key) {
        logShowEvent(tag, step, detail, key);
    }

    public void trackEvent(String tag, String step, String detail) {
        logEvent(tag, step, detail);
    }

    public void reportEventWithKey(String tag, String step, String detail, String key) {
        logShowEvent(tag, step, detail, key);
    }

    public void trackShow(String tag, String step, String detail, String key) {
        logShowEvent(tag, step, detail, key);
    }

    public void reportClick(String tag, String step, String detail) {
        logEvent(tag, step, detail);
    }

    public void reportShowEvent(String tag, String step, String detail, String key) {
        logShowEvent(tag, step, detail, key);
    }

    public String getFailReason() {
        return getErrorExtra();
    }

    public String computeAdSize() {
        return getErrorExtra();
    }

    public String getErrorInfo() {
        return getErrorExtra();
    }

    /** The slot id (or session) the caller gave beside the placement. */
    public String getSessionId() {
        return slotId;
    }

    public String getReportKey() {
        return reportBuilder == null ? "" : reportBuilder.getRequestId();
    }

    public String getRequestId() {
        return getReportKey();
    }

    public void resetState() {
        if (adHandle != null) {
            adHandle.finish();
        }
        loadStart = SystemClock.elapsedRealtime();
        adHandle = AdSession.getInstance().getAdHandle(activity);
        adHandle.start();
    }

    public void ensureInitialized() {
        resetState();
    }

    public void prepareLoad() {
        resetState();
    }

    public void prepareAdLoad() {
        resetState();
    }

    public void prepareSdk() {
        resetState();
    }

    /** Milliseconds since the current load or show began. */
    public long getElapsedTime() {
        return loadStart == 0 ? 0 : SystemClock.elapsedRealtime() - loadStart;
    }

    public void reportShow(String channel, int type) {
        reportEvent(channel, type);
    }

    public void recordShow(String channel, int type) {
        reportEvent(channel, type);
    }

    public void recordEvent(String channel, int type) {
        reportEvent(channel, type);
    }

    public String getErrorExtra() {
        return placement == null ? "" : placement.getChannel();
    }
}
