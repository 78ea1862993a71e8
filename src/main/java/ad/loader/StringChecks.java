/*
 * Base of the ad loaders: the activity, request and caller's callbacks a loader works with, the
 * token of the last result, each kind's type code (the kind's config entry's posId), and the
 * lifecycle a loader forwards to the ad it shows.
 */
package ad.loader;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import admanager.AdRequest;
import app.model4.AdRequestInfo;

public abstract class StringChecks {

    /** Told when a video ad has been cached and can be shown. */
    public interface VideoListener {
        void onVideoCached();
    }

    protected Activity activity;
    protected Context context;
    protected AdRequest adRequest;
    protected InteractionAd callback;
    protected VideoListener videoCallback;
    protected String token;
    protected final SparseArray<String> adTypeCodes = new SparseArray<>();

    public StringChecks(Activity activity, AdRequest adRequest) {
        this.activity = activity;
        this.context = activity;
        this.adRequest = adRequest;
        if (adRequest.getConfig() != null) {
            for (AdRequestInfo info : adRequest.getConfig()) {
                adTypeCodes.put(info.sourceType, info.posId);
            }
        }
    }

    public abstract void loadAd();

    public abstract void reloadAd();

    public abstract int getStatus();

    public abstract void updateLayout(int width, int height);

    public abstract void release();

    public abstract void onWindowChanged(int type);

    public abstract void onActivityResume(Activity activity);
}
