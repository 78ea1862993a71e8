/*
 * The loading dialog that a web page asks for: at most one per activity, with the page's message.
 */
package widget;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.Map;
import java.util.WeakHashMap;

import callback.RingSettingListener;

public class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    /**
     * Weak keys mean that a dialog in this map does not keep its activity alive; the destroy
     * callback also removes entries explicitly.
     */
    private final Map<Activity, ProgressDialog> dialogs = new WeakHashMap<>();

    /**
     * The lifecycle callback is registered only once, on the application of the first activity
     * that gets a dialog; the flag is read only on the UI thread.
     */
    private boolean lifecycleRegistered;

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String message) {
        // A finishing activity gets no dialog, but dismiss has no such check.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // All map access and dialog work happen on the UI thread, so show and dismiss calls from
        // other threads take effect in the order they were posted.
        activity.runOnUiThread(() -> {
            ProgressDialog dialog = dialogs.get(activity);
            if (dialog == null) {
                registerLifecycle(activity);
                dialog = new ProgressDialog(activity);
                dialog.setCancelable(false);
                dialogs.put(activity, dialog);
            }
            // A second show on the same activity reuses its dialog and replaces the message, so
            // dialogs never stack.
            dialog.setMessage(message);
            dialog.show();
        });
    }

    private void registerLifecycle(Activity activity) {
        if (lifecycleRegistered) {
            return;
        }
        lifecycleRegistered = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new RingSettingListener() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // The entry of a destroyed activity is dropped without calling dismiss on its
                // dialog.
                dialogs.remove(a);
            }
        });
    }

    public void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Removing the entry means that the next show on this activity builds a fresh dialog.
            ProgressDialog dialog = dialogs.remove(activity);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }
}
