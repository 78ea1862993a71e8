/*
 * Answers a page that asked about an app: its callback hears 1 when the app of the package is
 * installed, else 0.
 */
package util;

import android.app.Activity;

import app.ad.popup.CallbackParams;
import page.PageHost;

public class CallbackDispatcher {

    public static void dispatch(CallbackParams params, PageHost host) {
        if (params == null || host == null) {
            return;
        }
        Activity activity = host.getHostActivity();
        boolean installed = activity != null && params.pkgName != null
                && activity.getPackageManager().getLaunchIntentForPackage(params.pkgName) != null;
        host.callJs(params.callback, installed ? 1 : 0);
    }
}
