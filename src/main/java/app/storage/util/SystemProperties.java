/*
 * Removes a JVM system property, ignoring any error, and always returns an empty string rather
 * than the removed value.
 */
package app.storage.util;

public final class SystemProperties {
    public static String clearProperty(String key) {
        String result = "";
        try {
            System.clearProperty(key);
        } catch (Throwable e) {
        }
        return result;
    }
}
