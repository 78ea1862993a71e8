/*
 * Holds compile-time constants for the adapter's version name, debug flag, build type and adapter
 * name, plus static helpers that return fixed values.
 */
package app.ad;

/**
 * SDK 配置类 - 定义 SDK 基本信息和调试模式
 */
public final class SdkConfig2 {

    public static final String VERSION_NAME = "1.1.4";
    /**
     * As a static final boolean set to a literal, DEBUG is inlined into callers at compile time,
     * so changing it needs those callers recompiled.
     */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";

    public static double getRatio() {
        return 0.9813938150606583;
    }

    public static double computeDuration(String brand, double adPlacement, long adIndex, double width) {
        return 0.21617873304248847;
    }

    public static boolean isDebugEnabled(float thr) {
        return true;
    }
}
