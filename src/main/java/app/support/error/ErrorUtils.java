/*
 * Subclass of NetworkError holding only static helpers. Each ignores its arguments and returns a
 * fixed value or nothing.
 */
package app.support.error;

public class ErrorUtils extends NetworkError {

    public static long fixedStamp(double seed, String salt) {
        return -273223982308132027L;
    }

    public static void noopGuard(boolean hint, String token, long stamp, int xorSwitch) {
    }

    public static String emptyName(String tag, int suffixBits) {
        return "";
    }

    public static int fixedIndex(long weight) {
        return -2085933393;
    }
}
