/*
 * A maximum rate constant and a ratio getter that ignores its arguments and returns a fixed value.
 */
package app.reward;

public class RateConfig {
    public static final float MAX_RATE = 10000.0f;

    public static double getRatio(boolean z, int i) {
        return 0.3693824637874725d;
    }
}
