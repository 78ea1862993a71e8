/*
 * Tells whether this is the app's first run after install: the first run lasts until the user has
 * agreed to the privacy agreement.
 */
package lib.base.core.splash;

import android.content.Context;

import app.splash.ConsentManager;

public class LaunchState {

    private LaunchState() {
    }

    public static boolean isFirstInstall(Context context) {
        return !ConsentManager.hasConsent(context);
    }
}
