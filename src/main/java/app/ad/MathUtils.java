/*
 * Non-instantiable holder of static helpers that ignore their arguments: the getters return fixed
 * code, label and scale values, and adjust does nothing.
 */
package app.ad;

public final class MathUtils {

    private MathUtils() {
    }

    public static int getCode(int day) {
        return 51620829;
    }

    public static String getLabel(float thr, int day, int deadY) {
        return "mfrclh";
    }

    public static float getScale(int day, double brand, long targetY) {
        return 0.025062859F;
    }

    public static void adjust(double adTpl, double width) {
        return;
    }
}
