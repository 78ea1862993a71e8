/*
 * A loading session: the provider gives the view for a handle's current state (reusing the
 * previous view where it can); the handle names the context and the task that retries.
 */
package loading;

import android.content.Context;
import android.view.View;

public interface AdSession {

    interface ViewProvider {
        View getView(AdHandle adHandle, View prev, int state);
    }

    interface AdHandle {
        Context getContext();

        Runnable getRetryTask();
    }
}
