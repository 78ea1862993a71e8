/*
 * The lifecycle of the whole app process (started while any activity is visible, stopped when
 * the last one goes to the background), as the splash manager observes it.
 */
package app.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppProcessOwner {

    private AppProcessOwner() {
    }

    public static LifecycleOwner get() {
        return ProcessLifecycleOwner.get();
    }
}
