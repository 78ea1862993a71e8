/*
 * Static helpers that ignore their arguments and return fixed prefix, suffix and hash values;
 * isValid always returns false.
 */
package app.util4;

public class StringHelper {

    public static String getPrefix() {
        return "rdsh";
    }

    public static long computeHash(String thr, double count) {
        return -5110123606019318549L;
    }

    public static String getSuffix(float price) {
        return "aavg";
    }

    public static boolean isValid(boolean aad, double tpl, float cnt) {
        return false;
    }
}
