/*
 * Tells the user a short message from the SDK's pages (login needed, no app to open a link, a
 * page's toast) as a toast.
 */
package app.util;

import android.app.Activity;
import android.widget.Toast;

public class LoginLauncher {

    public static void launch(Activity activity, String message) {
        showMessage(activity, message);
    }

    public static void showMessage(Activity activity, String message) {
        if (activity != null && !activity.isFinishing() && message != null && !message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
