/*
 * Picks one ad among the candidates of a loader's request: it holds the request's config grouped
 * by kind, the activity, the number of candidates to expect and the listener told of each result,
 * of the chosen kind, or of the failure.
 */
package admanager;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;

import adresult.AdResult;
import app.model4.AdRequestInfo;

public class AdManager {

    public interface Listener {
        void onSuccess(Integer type);

        void onResult(AdResult result);

        void onFailed(int code, String message);
    }

    private final HashMap<Integer, AdRequestInfo> adInfos;
    private final Activity activity;
    private final List<AdRequestInfo> config;
    private Listener listener;
    private int count;

    public AdManager(HashMap<Integer, AdRequestInfo> adInfos, Activity activity, List<AdRequestInfo> config) {
        this.adInfos = adInfos;
        this.activity = activity;
        this.config = config;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
