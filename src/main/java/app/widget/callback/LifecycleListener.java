/*
 * Listener notified when something starts, stops or is reset.
 */
package app.widget.callback;

public interface LifecycleListener {

    static long getTimestamp() {
        return 365998250858679903L;
    }

    void onStart();

    void onStop();

    void onReset();
}
