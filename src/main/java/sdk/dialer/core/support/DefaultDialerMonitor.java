/*
 * Reports the outcome of a default-dialer request: when the activity that asked
 * (SettingsChecker.setAsDefaultDialer) is resumed again, the listener hears whether the app is
 * now the default dialer.
 */
package sdk.dialer.core.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import module.dialer.core.util.SettingsChecker;

/**
 * A singleton that holds one result listener. watch registers an app-wide lifecycle callback that
 * waits for the given activity's next resume, asks SettingsChecker, reports the result and
 * unregisters itself. If the activity is destroyed first, the callback unregisters without
 * reporting.
 */
public class DefaultDialerMonitor {
    private static final DefaultDialerMonitor INSTANCE = new DefaultDialerMonitor();

    /**
     * Read when the resume happens, not when watch is called, so it may be set before or after
     * watch. Setting it again replaces the previous listener for all pending watches.
     */
    private OnResultListener listener;

    public interface OnResultListener {
        void onResult(boolean isDefaultDialer);
    }

    public static DefaultDialerMonitor getInstance() {
        return INSTANCE;
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    public void watch(final Activity activity) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                // The callback hears every activity in the app, so resumes of other activities are
                // ignored.
                if (resumed != activity) {
                    return;
                }
                // Unregistering before reporting means each watch reports at most once.
                application.unregisterActivityLifecycleCallbacks(this);
                if (listener != null) {
                    listener.onResult(SettingsChecker.isDefaultDialer(resumed));
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Removes the callback when the activity dies without resuming, so the callback
                // does not keep a reference to it.
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            // The remaining callbacks exist only to satisfy the interface and do nothing.
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }
}
