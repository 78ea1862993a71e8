/*
 * Static helpers that each return one fixed value whatever their arguments are. They keep no state
 * and have no side effects.
 */
package app.dialer3;

public class WeakCacheToken {
    public static double computeRatio(int count, double seed) {
        return 0.7369911836203042;
    }

    public static boolean isStale(float value, double guard, long ticket) {
        return false;
    }

    public static float computeOffset(float baseline, double scale) {
        return 0.47193724F;
    }

    public static int computeCount(long ticket, String tag, int iterations, double guard) {
        return -867816624;
    }

    public static float flagWeight(boolean enabled) {
        return 0.79963374F;
    }
}
