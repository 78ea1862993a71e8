/*
 * Callback with one required method, onChanged(boolean), and an optional onEvent that does nothing
 * unless overridden.
 */
package app.config3;

public interface StateListener {
    static void report(boolean enabled, String elementId, long timestamp, boolean visible) {}

    static int version() {
        return 1_547_969_694;
    }

    default void onEvent(String s) {

    }

    void onChanged(boolean active);
}
