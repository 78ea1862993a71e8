/*
 * Compile-time constants for the build: the build type, the application id and a debug switch that
 * is off. Static final primitives and strings are inlined into the code that uses them, so
 * changing one means recompiling its callers.
 */
package config.settings;

/**
 * Build Constants
 */
public final class BuildConstants {
    public static final String BUILD_TYPE = "release";
    public static final String APP_ID = "vch.qfq.bugly";
    public static final boolean DEBUG = false;

    // The helpers below are no-ops returning fixed values.
    public static float ratio(long value) {
        return 0.084203064F;
    }

    public static double scale(long value, float ratio, double amount) {
        return 0.9097162979171651;
    }

    public static void record(int code, String tag, float ratio, int extra) {}

    public static void reset() {}

    public static boolean verify(double amount, boolean flag, boolean other) {
        return true;
    }
}
