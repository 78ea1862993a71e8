/*
 * Routing helpers of the app's pages. getModelId gives the number that the slot-machine strip over a
 * reward video spells out in digit images: the signed-in user's id. openRoutedPage opens a page
 * of the account service in the app's web page. The SDK's web pages open modules and dialog pages
 * by type in the app's web page, ask whether ad pop-ups need a confirmation (the ad config's
 * adPopConfirm), and record the dialog pages they closed.
 */
package app.util;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;

import ad.reward.model.AdConfigHolder;
import adsdk.AdSdkManager;
import app.AbTestChecker;

public class ActivityRouter {

    public static String getModelId() {
        return AbTestChecker.getUserId();
    }

    /** Opens the page at this address in the app's web page. */
    public static void openRoutedPage(Activity activity, String path) {
        AbTestChecker.openUrl(0, path, null, activity);
    }

    private static final Set<String> visitedUrls = new LinkedHashSet<>();

    public static void routeByResult(int type, String url, String extra, Activity activity) {
        AbTestChecker.openWebModule(type, url, extra, activity);
    }

    public static void routeByType(int type, String url, Activity activity, String extra) {
        AbTestChecker.openUrl(type, url, extra, activity);
    }

    public static boolean isPopConfirmEnabled() {
        AdConfigHolder.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() > 0;
    }

    public static void recordVisitedUrl(String url) {
        visitedUrls.add(url);
    }
}
