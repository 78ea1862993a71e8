/*
 * The digest of a package's signing certificate, in hex, by the named algorithm.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    /**
     * The digest uses whichever algorithm is passed, not only MD5, and covers only the first
     * signing certificate.
     */
    public static String getMd5(Context context, String algorithm) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // MessageDigest.getInstance throws for an unknown algorithm name, and the catch below
            // turns that into "".
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits: 0x0a gives "0a" and a negative byte
                // such as -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
