/*
 * One candidate ad of a loader's request, of one kind. It holds the request's shared AdManager
 * until it is chosen; then it is handed the caller's callbacks and the token, prepared and
 * shown; getStatus tells 0 before prepare, 1 prepared, 2 shown, -1 released.
 */
package ad.loader;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import admanager.AdManager;
import admanager.AdRequest;
import app.model4.AdRequestInfo;

/**
 * Stores whatever the loader passes in through its setters and reports a status that only prepare,
 * show and release change. Construction fixes context and request, and every other field starts
 * null or 0 until set, so getStatus reads 0 before prepare. No method checks status or the other
 * fields, so any call order is accepted, and a call after release still overwrites status and
 * fields.
 */
public class DataCache {

    protected final Context context;
    protected final AdRequest request;
    protected AdManager adManager;
    protected List<AdRequestInfo> config;
    protected Activity activity;
    protected int position;
    protected String token;
    protected InteractionAd callback;
    protected StringChecks.VideoListener videoListener;
    protected int status;
    protected int width;
    protected int height;
    protected int windowType;

    public DataCache(Context context, AdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void setAdManager(AdManager adManager) {
        this.adManager = adManager;
    }

    public void setConfig(List<AdRequestInfo> config) {
        this.config = config;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCallback(InteractionAd callback) {
        this.callback = callback;
    }

    public void setVideoListener(StringChecks.VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Sets 1 even after show or release, so status records the last call made rather than a
     * checked state.
     */
    public void prepare() {
        status = 1;
    }

    public void show() {
        status = 2;
    }

    public int getStatus() {
        return status;
    }

    public void updateLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Drops the manager, callback, listener and activity, but keeps context, request, config,
     * token, position and the stored sizes.
     */
    public void release() {
        status = -1;
        adManager = null;
        callback = null;
        videoListener = null;
        activity = null;
    }

    public void onWindowChanged(int type) {
        this.windowType = type;
    }

    /**
     * Writes the same field as setActivity, so the activity resumed last replaces any set before.
     */
    public void onActivityResume(Activity activity) {
        this.activity = activity;
    }
}
