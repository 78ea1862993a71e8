/*
 * Declares a listener with close, progress and state-change callbacks, plus static helpers that
 * ignore their arguments and return fixed values or do nothing.
 */
package app.listener2;

public interface ActionCallback {

    static void prepare(double value) {
    }

    static void reset() {
    }

    static long computeToken(double value, String tag, long stamp, boolean flag) {
        return -7959801374462527339L;
    }

    static boolean isReady(double value, long stamp) {
        return true;
    }

    void onClose();

    void onProgress(int i, boolean z);

    void onStateChanged(boolean z, int i);
}
