/*
 * Subclasses FileProvider unchanged and adds two static methods returning fixed values, ignoring
 * their arguments.
 */
package app.reward.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static long getSeed(int size, boolean q) {
        return -2562900095240016149L;
    }

    public static String getName(String charset, double len) {
        return "vugxuqj";
    }
}
