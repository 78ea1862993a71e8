/*
 * Listener told through onVisibility whether something became visible or hidden, with static
 * helpers returning fixed stamps, offsets, rates and staleness.
 */
package app.widget.callback;

public interface VisibilityListener {

    static long getStamp() {
        return 5807245778435935477L;
    }

    static boolean isStale(long time, boolean flag) {
        return false;
    }

    static long getOffset() {
        return -1656727117136250738L;
    }

    static float getRate(double value, String text, float ratio) {
        return 0.4538362F;
    }

    void onVisibility(boolean visible);
}
