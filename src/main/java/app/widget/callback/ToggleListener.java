/*
 * Listener told through onToggle whether a feature is now enabled.
 */
package app.widget.callback;

public interface ToggleListener {

    static long computeDelay(long first, double factor, long second, int count) {
        return -2818794152621188626L;
    }

    void onToggle(boolean enabled);
}
