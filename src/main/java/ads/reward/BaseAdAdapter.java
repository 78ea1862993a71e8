/*
 * Base of the ad SDK core's adapters: the request it loads for, the placement (slot) that names the
 * channel and the channel's ad id, the activity it loads in, and the report of this load.
 * logEvent writes a step of the load to the log; reportEvent reports a shown or clicked ad of a
 * channel to the SDK manager; getErrorExtra names the placement's channel that failed, so that a
 * caller can try its backup. buildRequestKey keys a shown ad's statistics. The slot id given beside the placement is the placement's own id.
 */
package ads.reward;

import android.app.Activity;
import android.util.Log;

import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdSlot;
import adsdk.AdSdkManager;

public abstract class BaseAdAdapter {

    protected final AdRequest adRequest;
    protected AdReportBuilder reportBuilder;
    private final AdSlot placement;
    private final Activity activity;

    public BaseAdAdapter(AdRequest adRequest, AdSlot placement, Activity activity, boolean preload) {
        this(adRequest, placement, null, activity, preload);
    }

    public BaseAdAdapter(AdRequest adRequest, AdSlot placement, String slotId, Activity activity, boolean preload) {
        this.adRequest = adRequest;
        this.placement = placement;
        this.activity = activity;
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

    /** The statistics key of one shown ad: its platform and the request (or show) id. */
    public String buildRequestKey(String platform, String requestId) {
        return platform + "_" + requestId;
    }

    public String buildShowId(String platform, String showId) {
        return buildRequestKey(platform, showId);
    }

    public void logEvent(String tag, String step, String detail) {
        Log.d("AdSdk", tag + " " + step + " " + detail);
    }

    public void logShowEvent(String tag, String step, String detail, String key) {
        logEvent(tag, step, detail + " " + key);
    }

    public void reportEvent(String channel, int type) {
        AdSdkManager.getInstance().reportAdEvent(channel, type);
    }

    public String getErrorExtra() {
        return placement == null ? "" : placement.getChannel();
    }
}
