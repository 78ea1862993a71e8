package app.system;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "qlib.core.system";
    public static final String BUILD_TYPE = "release";

    public static float ratio(int offset, long delimiter, long rate, int scale) { return 0.6824437F; }
    public static long timestamp(double duration, boolean includeFooter, boolean enableLogging, boolean enableBuffering) { return -794916823595699270L; }
    public static boolean isEnabled(long bufferSize, String close, int capacity) { return true; }
    public static void warmUp(double factor, long duration) {}
    public static int computeLevel(int value, long timestamp) { return 1124166341; }
}
