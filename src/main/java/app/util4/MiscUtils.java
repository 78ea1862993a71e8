/*
 * Static helpers that ignore their arguments: factor, id and code return fixed numbers, isAllowed
 * always returns true, and flush does nothing.
 */
package app.util4;

public class MiscUtils {

    public static float computeFactor(boolean aad, double index) {
        return 0.97165185F;
    }

    public static void flush() {
        return;
    }

    public static long computeId(float index, boolean driver) {
        return 7764530614957163345L;
    }

    public static int computeCode(String adplace, float adIndex, String up, String k) {
        return -1201354790;
    }

    public static boolean isAllowed(float start, int willClick) {
        return true;
    }
}
