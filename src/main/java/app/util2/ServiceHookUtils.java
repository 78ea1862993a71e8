/*
 * Debug aid installed when tracking or auto-report is on: logs each activity's creation and
 * destruction, so a trace shows which screens the app opened.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import callback.RingSettingListener;

public class ServiceHookUtils {

    private static final String TAG = "ServiceHook";
    private static boolean installed;

    private ServiceHookUtils() {
    }

    public static void installHooks(Application application) {
        if (installed) {
            return;
        }
        installed = true;
        application.registerActivityLifecycleCallbacks(new RingSettingListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.d(TAG, "created " + activity.getClass().getName());
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d(TAG, "destroyed " + activity.getClass().getName());
            }
        });
    }
}
