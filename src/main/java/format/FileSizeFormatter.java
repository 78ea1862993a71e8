/*
 * Byte counts as the file manager shows them: 512B, 1.5KB, 20.3MB, 1.2GB.
 */
package format;

import java.util.Locale;

public class FileSizeFormatter {

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    public static String format(long bytes) {
        return formatSize(bytes);
    }
}
