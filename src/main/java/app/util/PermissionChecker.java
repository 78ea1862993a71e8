/*
 * Both methods ask ContextCompat whether this app holds a permission whose name is decoded at call
 * time. They return true only for PERMISSION_GRANTED.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    public static boolean hasPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissionGrantedAlt(Context context) {
        String permission = AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
