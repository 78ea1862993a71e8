/*
 * Reads a config file kept on the device's shared storage: getSystemPath answers the text of the
 * file at that path under the storage root, or "" when there is none.
 */
package app.storage.util;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StringChecks {

    public static String getSystemPath(String path) {
        try {
            return new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), path).toPath()), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
