/*
 * Default-dialer checks: whether this app is the phone's default dialer (dialer role on Android
 * 10+, TelecomManager's default dialer before), and the system request to make it the default.
 * The request's outcome reaches DefaultDialerMonitor when the asking activity comes back.
 */
package module.dialer.core.util;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

import sdk.dialer.core.support.DefaultDialerMonitor;

public class SettingsChecker {
    /**
     * This request code goes to startActivityForResult, so the asking activity's onActivityResult
     * can tell this request apart from others.
     */
    private static final int REQUEST_DEFAULT_DIALER = 1201;

    public static boolean isDefaultDialer(Context context) {
        // A null context counts as "not the default dialer".
        if (context == null) {
            return false;
        }
        // On Android 10 and later the role must exist and be held; a device without the dialer
        // role gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            return roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)
                    && roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
        }
        // Before Android 10 the app's package is compared with the default dialer package; a null
        // default makes equals return false.
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        return telecom != null && context.getPackageName().equals(telecom.getDefaultDialerPackage());
    }

    public static void setAsDefaultDialer(Activity activity) {
        // Does nothing when the activity is null or the app is already the default, so no system
        // prompt appears needlessly.
        if (activity == null || isDefaultDialer(activity)) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = activity.getSystemService(RoleManager.class);
            // If the dialer role is missing on this device, the method returns without asking.
            if (roleManager == null || !roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                return;
            }
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        }
        try {
            // The monitor is registered before the request starts, so it is in place by the time
            // the system screen returns to the activity.
            DefaultDialerMonitor.getInstance().watch(activity);
            activity.startActivityForResult(intent, REQUEST_DEFAULT_DIALER);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
