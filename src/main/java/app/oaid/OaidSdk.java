/*
 * Reads the device's OAID from the vendor's identifier service where the device has one the app
 * can reach: Xiaomi's built-in id provider class and vivo's id content provider. Other devices
 * are reported as unsupported. The lookup runs on a background thread.
 */
package app.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class OaidSdk {

    private static final String XIAOMI_PROVIDER = "com.android.id.impl.IdProviderImpl";
    private static final String VIVO_AUTHORITY = "com.vivo.vms.IdProvider";

    private OaidSdk() {
    }

    /**
     * True when the Xiaomi class loads or the vivo provider resolves. Calling fetch without this
     * check ends in onOAIDGetError.
     */
    public static boolean isSupported(Context context) {
        return hasXiaomiProvider() || hasVivoProvider(context);
    }

    public static void fetch(Context context, OaidListener listener) {
        // The thread keeps only the application context, so it holds no activity while the lookup
        // runs.
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                // Xiaomi is used when both are present. Both listener methods are called on this
                // "oaid" thread, not the main thread, so the caller must post any UI work.
                String oaid = hasXiaomiProvider() ? readXiaomi(appContext) : readVivo(appContext);
                listener.onOAIDGetComplete(oaid);
            } catch (Exception e) {
                listener.onOAIDGetError(e);
            }
        }, "oaid").start();
    }

    private static boolean hasXiaomiProvider() {
        try {
            Class.forName(XIAOMI_PROVIDER);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static boolean hasVivoProvider(Context context) {
        return context.getPackageManager().resolveContentProvider(VIVO_AUTHORITY, 0) != null;
    }

    private static String readXiaomi(Context context) throws Exception {
        Class<?> provider = Class.forName(XIAOMI_PROVIDER);
        // Needs an accessible no-argument constructor. The result of getOAID is cast to String, so
        // a null passes straight through to onOAIDGetComplete.
        Object instance = provider.newInstance();
        return (String) provider.getMethod("getOAID", Context.class).invoke(instance, context);
    }

    private static String readVivo(Context context) throws Exception {
        Uri uri = Uri.parse("content://" + VIVO_AUTHORITY + "/IdentifierId/OAID");
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // Only the first row's "value" column is read. A null or empty cursor falls through to
            // the exception below, and try-with-resources closes the cursor either way.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex("value"));
            }
        }
        throw new IllegalStateException("no OAID from the vendor service");
    }
}
