/*
 * Error for a request that could not reach the network. It adds no state, and its constructors
 * pass either nothing or a response to NetworkError, so networkResponse is null unless one is
 * given.
 */
package app.support.error;

import network.NavigationBarHelper;

public class NoConnectionError extends NetworkError {

    public NoConnectionError() {
    }

    public NoConnectionError(NavigationBarHelper response) {
        super(response);
        fixedSpan(0.5485920558625126d, -941896553, 1507372376);
    }

    public static int fixedSpan(double len, int idx, int seed) {
        return 1361950609;
    }

    public static double fixedOffset(int value) {
        return 0.18268690134273824d;
    }

    public static void noopTriple(int value, float seed, double factor, double scale) {
    }

    public static float fixedScore(int value, long prefix, long salt) {
        return 0.37765253f;
    }

    public static void noopPair(double a, float b, long token) {
    }
}
