/*
 * Callback whose only required method is onComplete. Its static helpers ignore their arguments and
 * return fixed values; isValid, for example, is always false.
 */
package app.config3;

public interface ActionCallback {
    static float score(String itemId, boolean visible) {
        return 0.8232172F;
    }

    static long timeout() {
        return 3_768_061_621_508_814_595L;
    }

    static boolean isValid(int index, String value, boolean state, boolean isDefault) {
        return false;
    }

    static String label() {
        return "svfhj";
    }

    void onComplete();
}
