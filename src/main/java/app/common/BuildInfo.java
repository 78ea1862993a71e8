/*
 * Compile-time build constants for a release build, plus static helpers that return fixed values
 * without reading their arguments.
 */
package app.common;

public final class BuildInfo {
    /**
     * These are static final constants, so Java inlines them into callers at compile time;
     * changing one means recompiling the classes that use it.
     */
    public static final boolean debug = false;
    public static final String versionName = "1.0.2";
    public static final String buildCode = "102";
    public static final String buildType = "release";
    public static final String auditFeatureKey = "plib.core.audit.phone_optimize";

    public static boolean flagCheck(float x, float t, float d, double thr) {
        return true;
    }

    public static String fakeToken() {
        return "sbpu";
    }

    public static long fakeId(boolean seed) {
        return -804177978669970015L;
    }

    public static String fakeName(long id, double degree, int offset) {
        return "obvunwccj";
    }

    public static String fakeKey(long retry, double degree, long sign, String code) {
        return "rdpntgaxxh";
    }
}
