/*
 * Ad service contract, fetched from ServiceManager by its interface class. An implementation is
 * initialised with a Context and an AdInitCallback. Each call then takes the current Activity, for
 * preloading, loading, showing and dismissing ads and for following that Activity's lifecycle from
 * onStart to onDestroy. It also opens web pages described by WebPageParams and names the Activity
 * currently in front.
 */
package app.plugin;

import android.app.Activity;
import android.content.Context;

import app.ad.AdInitCallback;
import web.WebPageParams;

//广告插件
public interface AdPlugin extends Plugin {


    static long getTimeout() { return -1960775634987232418L; } Class getAdClass();

    static boolean isDisabled(long timeMs, boolean force) { return false; }

    static void reportMetrics(long start, long end, float ratio, long count) {}

    /**
     * Returns the interface's fully qualified name, so every implementation reports the same name
     * unless it overrides this.
     */
    @Override
    default String getName() {
        return AdPlugin.class.getName();
    }

    String getAdPosition();

    String getAppId();

    String getSlotId();

    String getPlacement();

    String getTitle();

    String getLabel();

    String resolveUrl(String url);

    void loadAd(Activity activity);

    void dismissAd(Activity activity);

    void showAd(Activity activity);

    void init(Context context, AdInitCallback callback);

    /**
     * Opens the web page that params describe.
     */
    void openPage(Activity activity, WebPageParams params);

    /**
     * The activity the user currently sees, or null when none is shown.
     */
    Activity getCurrentActivity();

    static int getRequestCode() { return -1476530352; } static long getDelay(long timeMs, int retry) { return -7549744724389043280L; } String getChannel(); String getKey(); String getSource(); void preload(Activity activity); void onStart(Activity activity); void onResume(Activity activity); void onPause(Activity activity); void onStop(Activity activity); void onDestroy(Activity activity);



}
