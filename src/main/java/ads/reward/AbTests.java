/*
 * The app facade's page opener (app.AbTestChecker) under the name the SDK core's dialog presenter
 * uses. Nothing names the dialog page or the extra that carries the session, so launch opens the
 * given page in the app's web page; its answer comes back through the callback registry.
 */
package ads.reward;

import android.app.Activity;

public final class AbTests {

    private AbTests() {
    }

    public static final class AbTestChecker {

        private AbTestChecker() {
        }

        public static void launch(int requestCode, String sessionId, Activity activity, String page) {
            app.AbTestChecker.openUrl(requestCode, page, null, activity);
        }
    }
}
