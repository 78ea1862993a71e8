/*
 * Text checks for the device-info reports.
 */
package app.util;

public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
