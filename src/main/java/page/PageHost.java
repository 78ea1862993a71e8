/*
 * The host of an SDK web page, which its bridges call back: scripts and results for the page,
 * the coin or gift dialog before a video (type 1 or 2 with its JSON), the page becoming visible,
 * the page's layout config (refresh button, pull-to-refresh, status bar).
 * The bridge's own names for these (ad callback, load failure, page ready, video with dialog) are
 * the same calls.
 */
package page;

import android.app.Activity;

import com.google.gson.Gson;

import ad.reward.model.LayoutConfig;

public interface PageHost {

    Activity getHostActivity();

    void callJs(String fn, int status);

    void onActionResult(int type, String jsonData);

    void onBecomeVisible();

    void reportDefault();

    void reportEmpty();

    void reportResult(String id, String payload);

    void applyPageConfig(LayoutConfig config);

    default Activity getActivity() {
        return getHostActivity();
    }

    /** A video ad closed: the page hears its verify info and show info. */
    default void onAdCallback(String rewardVerifyInfo, String showInfo) {
        reportResult(rewardVerifyInfo, showInfo);
    }

    default void onAdLoadFailed() {
        reportEmpty();
    }

    default void onPageReady() {
        onBecomeVisible();
    }

    default void playVideoAd(int type, String jsonData) {
        onActionResult(type, jsonData);
    }

    /** The page's layout config (JSON), applied on the main thread. */
    default void setPageConfig(String config) {
        LayoutConfig layout = new Gson().fromJson(config, LayoutConfig.class);
        Activity activity = getHostActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> applyPageConfig(layout));
        }
    }
}
