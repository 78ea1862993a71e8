/*
 * Runs the app's update check from the settings "version" row and the web pages' checkUpdate:
 * asks the backend for a newer version and shows the update dialog, or, when showTip is set, a
 * "latest version" toast.
 */
package privacy;

import android.app.Activity;

import app.charge.ChargeManager;

public class PrivacyManager {

    private static final PrivacyManager INSTANCE = new PrivacyManager();

    private final ChargeManager updateChecker = new ChargeManager();

    private PrivacyManager() {
    }

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public void check(Activity activity, boolean showTip) {
        updateChecker.checkUpdate(activity, showTip);
    }

    public void show(Activity activity, boolean showTip) {
        updateChecker.checkUpdate(activity, showTip);
    }

    public void checkUpdate(Activity activity, boolean showTip) {
        updateChecker.checkUpdate(activity, showTip);
    }
}
