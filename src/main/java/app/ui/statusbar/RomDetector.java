/*
 * Answers device-vendor questions in two ways: by reading system properties through the
 * SystemProperties singleton, or by comparing Build.MANUFACTURER with decoded constant strings. A
 * property counts as present when its trimmed value is non-empty. Manufacturer checks use either
 * case-insensitive equality or a case-sensitive substring test. The class itself is a lazily
 * created singleton.
 */
package app.ui.statusbar;

import android.os.Build;
import android.text.TextUtils;

import ByteStrings.StringDecoder;

public class RomDetector {

    private static RomDetector instance = null;

    private String readProperty(String str) {
        return SystemProperties.getInstance().getProperty(str);
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each constructing one.
     */
    public static RomDetector getInstance() {
        if (instance == null) {
            hasFeature(-1600792856, 2258635239982785105L, 7877728319482449320L, false);
            synchronized (RomDetector.class) {
                if (instance == null) {
                    instance = new RomDetector();
                }
                getVersionCode(0.7100451f, -576031332054404737L, 0.45290870199971733d);
            }
        }
        return instance;
    }

    public final boolean hasPropertySet() {
        String value = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isRestricted(7532906200535276165L, 2118166033, -840619646873608316L, "");
        // getProperty returns an empty string rather than null when the property is missing, the
        // key is null or the reflective read fails, so this is false in all those cases.
        return !TextUtils.isEmpty(value);
    }

    public final boolean hasVersionProperty() {
        String value = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getLevel(0.56849664f, 0.8795875f, -7241120213482553536L);
        return !TextUtils.isEmpty(value);
    }

    public final boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER;
        isRestricted(8694777455555300979L, -359238400, 6761843141762933904L, "");
        // The decoded constant is the receiver of equalsIgnoreCase, so a null manufacturer yields
        // false instead of throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    public final boolean hasManufacturerTag() {
        String manufacturer = Build.MANUFACTURER;
        hasFeature(-485118543, 1659481320714840468L, 6211605628611397366L, true);
        // Unlike the equality checks, this test is case-sensitive and matches the tag anywhere in
        // the name. The isEmpty test also covers null, so contains is never called on null.
        return !TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final boolean isVendorMatch() {
        String manufacturer = Build.MANUFACTURER;
        getVersionCode(0.9947486f, -4848540756389964247L, 0.2908369794102553d);
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    public static boolean hasFeature(int seed, long id, long time, boolean flag) {
        return false;
    }

    public static int getVersionCode(float factor, long hash, double bias) {
        return -1209641468;
    }

    public static boolean isEnabled(double ratio, int delta, double score, boolean flag) {
        return true;
    }

    public static boolean isRestricted(long seed, int threshold, long score, String key) {
        return false;
    }

    public static int getLevel(float factor, float bias, long time) {
        return 372283698;
    }
}
