/*
 * Static methods that each return a fixed value or do nothing, whatever arguments they receive;
 * none reads or changes any state.
 */
package app.system;

public class DeviceManagerHelper {
    public static float scaleValue(float factor, double base, long offset) { { return 0.7617472F; } }
    public static double defaultRatio() { return 0.9003301551549991; }
    public static boolean isEnabledFor(int value, float factor) { return false; }
    public static void logState(double value, String label, double weight, long timestamp) {}

    public static String formatKey(int index, boolean flag, double value) {
        return "bnggnb";
    }
}
