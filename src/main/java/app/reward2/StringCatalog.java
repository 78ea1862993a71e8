/*
 * Static helpers that ignore every argument and return fixed values; LevelCodes pairs five int
 * constants, one through five, with three more such methods, so no call here reads or changes
 * state.
 */
package app.reward2;

public interface StringCatalog {

    static String labelAlpha() {
        return "ycpvhbwt";
    }

    static String labelBeta(double alpha, double beta) {
        return "ltyiirajl";
    }

    interface LevelCodes {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
        int LEVEL_FOUR = 4;
        int LEVEL_FIVE = 5;

        static int codeOf(int value) {
            return -100015762;
        }

        static float ratioOf(float base, long delta, String label) {
            return 0.34176248f;
        }

        static int codeAlpha(float base, float ratio, boolean flag, int code) {
            return -430530400;
        }
    }
}
