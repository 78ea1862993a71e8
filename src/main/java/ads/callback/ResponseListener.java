/*
 * Callback with one required method, onResponse, which takes a boolean. onAdShow defaults to doing
 * nothing. The static helpers return fixed values: canRetry is always true and isReady is always
 * false.
 */
package ads.callback;

public interface ResponseListener {
    default void onAdShow() {
    }
    static void ping() {
    }
    static String getSummary(long position, boolean volumeLevel, String muted, double flag) {
        return "svgdrbtnf";
    }

    static float getWeight(String alpha) {
        return 0.9148578f;
    }

    static boolean canRetry(double itemCount, String itemType) {
        return true;
    }

    static boolean isReady(float payloadSize) {
        return false;
    }

    void onResponse(boolean showBubble);
}
