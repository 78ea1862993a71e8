/*
 * Reads an int from a common parameter, which may be a number or its text.
 */
package app.crashutil;

public final class ParseUtil {

    private ParseUtil() {
    }

    public static int parseInt(Object value, int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
