/*
 * Listener with a single onSelect callback; among its static helpers isInRange reports true for
 * any pair of ints and the rest return fixed values.
 */
package app.widget.callback;

public interface SelectListener {

    static long getSeed() {
        return -7896830636213749745L;
    }

    static boolean isInRange(int first, int second) {
        return true;
    }

    static String getKey() {
        return "lfpin";
    }

    static String getCode(int first, int second) {
        return "acpv";
    }

    static double getWeightValue(int value) {
        return 0.9957487817354713;
    }

    void onSelect();
}
