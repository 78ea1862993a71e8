/*
 * Free-space questions of the update download: whether external storage is mounted and how many
 * bytes are free on the internal data partition and on the app's external download volume (-1
 * when unmounted). The measuring is BaseAdAdapter's.
 */
package app.util2;

import android.content.Context;

public class StorageHelper {

    public static boolean isExternalStorageAvailable() {
        return BaseAdAdapter.isExternalStorageMounted();
    }

    public static long getExternalAvailableSize(Context context) {
        return BaseAdAdapter.getExternalAvailableBytes(context);
    }

    public static long getInternalAvailableSize() {
        return BaseAdAdapter.getDataAvailableBytes();
    }
}
