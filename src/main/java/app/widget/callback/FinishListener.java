/*
 * Listener notified through onFinish when work completes, alongside static helpers that return
 * fixed durations, speeds, factors and a readiness flag.
 */
package app.widget.callback;

public interface FinishListener {

    static void notifyScale(float scale) {

    }

    static boolean isReady() {
        return false;
    }

    static long getDuration(boolean flag) {
        return -5118255922526585460L;
    }

    static float getSpeed(int first, double value, int second) {
        return 0.8187475F;
    }

    static float getFactor(boolean first, boolean second, boolean third) {
        return 0.13727659F;
    }

    void onFinish();
}
