/*
 * Handles a permission the user has denied for good (the system no longer shows its dialog): tells
 * the user and opens this app's page in the system settings, where it can still be granted.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

public class PermissionDeniedHandler {

    /**
     * The caller reports each denied entry of one result separately; only the first opens the page.
     */
    private static long lastHandled;

    public static void handle(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastHandled < 1000) {
            return;
        }
        lastHandled = now;
        Toast.makeText(activity, "请在设置中开启所需权限", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
