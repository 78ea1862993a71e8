/*
 * Routing helpers of the app's pages. getModelId gives the number that the slot-machine strip over a
 * reward video spells out in digit images: the signed-in user's id. openRoutedPage opens a page
 * of the account service in the app's web page.
 */
package app.util;

import android.app.Activity;

import app.AbTestChecker;

public class ActivityRouter {

    public static String getModelId() {
        return AbTestChecker.getUserId();
    }

    /** Opens the page at this address in the app's web page. */
    public static void openRoutedPage(Activity activity, String path) {
        AbTestChecker.openUrl(0, path, null, activity);
    }
}
