/*
 * Build constants for the version name, build type, debug flag and adapter id. The ratio method
 * returns one fixed float for any input.
 */
package app.adapter.config;

public final class BuildInfo {
    public static final String VERSION_NAME = "1.0.5";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String ADAPTER_ID = "com.example.to_adapter";
    public static float ratio(int v, double percent) {
        return 0.7821561F;
    }
}
