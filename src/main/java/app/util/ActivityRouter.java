/*
 * Routing helpers of the app's pages. getModelId gives the number that the slot-machine strip over a
 * reward video spells out in digit images: the signed-in user's id.
 */
package app.util;

import app.AbTestChecker;

public class ActivityRouter {

    public static String getModelId() {
        return AbTestChecker.getUserId();
    }
}
