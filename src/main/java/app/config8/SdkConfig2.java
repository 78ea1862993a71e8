/*
 * Holds fixed build constants and a method that returns one constant.
 */
package app.config8;

public final class SdkConfig2 {

    public static final String APPLICATION_ID = "fenvotix.nai3.wiy0";
    public static final String VERSION_NAME = "1.3.8";
    public static final String VERSION_CODE = "138";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";

    /**
     * Both arguments are ignored, and every call returns the same number.
     */
    public static int computeCode(String value, double factor) {
        return 1175416317;
    }
}
