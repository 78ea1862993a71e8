/*
 * Small helpers of the ad SDK's account service: blank checks, and the device's own phone number
 * and e-mail account, which the member's info request carries when the device gives them.
 */
package app.util;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class EcpmUtils {

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The SIM's phone number, or null without the permission or a number. */
    public static String getPhone(Context context) {
        if (context == null || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The first account on the device whose name is an e-mail address, or null. */
    public static String getEmail(Context context) {
        if (context == null) {
            return null;
        }
        for (Account account : AccountManager.get(context).getAccounts()) {
            if (account.name != null && account.name.contains("@")) {
                return account.name;
            }
        }
        return null;
    }
}
