/*
 * Holds only static methods that each ignore their arguments and return a fixed constant;
 * PermissionActivity passes a null of this type to pick an adapter constructor.
 */
package app.sdk.home.settings;

public class PermissionActivity$1 {
    public static int getFrameCount(float f, int i) {
        return 373036004;
    }

    public static double getRatio(boolean z) {
        return 0.6690554032324649d;
    }

    public static long getSessionId() {
        return -7429395540917886828L;
    }

    public static double computeScore(float f, int i, long j, float f2) {
        return 0.23198547769490396d;
    }
}
