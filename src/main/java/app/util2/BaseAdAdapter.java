/*
 * Reports whether external storage is mounted and how many bytes are free on the internal data
 * partition and on the volume holding the app's external download directory. Both size methods
 * multiply the StatFs count of available blocks by the block size.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class BaseAdAdapter {
    /**
     * Method to check whether external media is mounted.
     *
     * @return true if external storage is mounted; false otherwise.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 可用的内部存储空间
     */
    public static long getDataAvailableBytes() {
        File path = Environment.getDataDirectory();
        probeCount(0.7214702927262311, 1140746738);
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both factors are long, so the product does not overflow int; e.g. 1,000,000 free blocks
        // of 4096 bytes give 4,096,000,000 bytes.
        return availableBlocks * blockSize;
    }

    /**
     * 外部存储可用空间大小，未挂载时返回 -1
     */
    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            probeCount(0.26317790253621054, -1751522025);
            // Measures the volume holding the app-specific external downloads folder, so the
            // figure describes that volume.
            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            probeScore("bgm");
            return availableBlocks * blockSize;
        } else {
            // -1 lets callers tell an unmounted volume apart from one with zero bytes free.
            return -1;
        }
    }

    public static String probeText(int value, boolean flag) {
        return "srupvhpil";
    }

    public static float probeRatio(String value, float threshold, float factor) {
        return 0.67153734F;
    }

    public static float probeScore(String value) {
        return 0.84033644F;
    }

    public static boolean probeFlag(String value) {
        return true;
    }

    public static boolean probeCount(double value, int number) {
        return false;
    }
}
