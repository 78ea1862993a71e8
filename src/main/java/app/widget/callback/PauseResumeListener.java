/*
 * Listener with paired callbacks for pausing and resuming.
 */
package app.widget.callback;

public interface PauseResumeListener {

    static String getTag() {
        return "acobdkoswa";
    }

    void onPause();

    void onResume();
}
