/*
 * Tells listeners when the app comes to the foreground (true) or goes to the background (false),
 * following the process lifecycle. A listener added while the app is in the foreground is told
 * true at once.
 */
package app.client.home.monitor;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one process-wide list of listeners and registers a single observer on the process
 * lifecycle when the first listener is attached. That observer turns ON_START into true and
 * ON_STOP into false for every listener in the list. The list is copy-on-write, so adding from
 * another thread does not disturb a dispatch in progress.
 */
public class ForegroundMonitor {

    public interface Listener {
        void onForegroundChanged(boolean foreground);
    }

    private static final ForegroundMonitor INSTANCE = new ForegroundMonitor();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean attached;

    private ForegroundMonitor() {
    }

    public static ForegroundMonitor getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
        // attached and the lifecycle are only touched on the main thread, so other threads post
        // the attach to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            attach(listener);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> attach(listener));
        }
    }

    private void attach(Listener listener) {
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        // The first listener gets its true from the observer itself, because a newly added
        // lifecycle observer is brought up to the current state and so receives ON_START when the
        // app is already started.
        if (!attached) {
            attached = true;
            lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    dispatch(true);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    dispatch(false);
                }
            });
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onForegroundChanged(true);
        }
    }

    private void dispatch(boolean foreground) {
        for (Listener listener : listeners) {
            listener.onForegroundChanged(foreground);
        }
    }
}
