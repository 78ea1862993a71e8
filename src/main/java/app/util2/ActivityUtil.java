/*
 * Tracks the app's live activities from process start so that clearTasks can close them all,
 * e.g. after the user withdraws consent.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import callback.RingSettingListener;

public class ActivityUtil {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static boolean initialised;

    private ActivityUtil() {
    }

    /**
     * The fingerprint is the config's device fingerprint; tracking does not depend on it.
     */
    public static void init(Context context, String fingerprint) {
        if (initialised || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        initialised = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new RingSettingListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.remove(activity);
                }
            }
        });
    }

    /**
     * Finishes every tracked activity and the given one.
     */
    public static void clearTasks(Activity activity) {
        List<Activity> open;
        synchronized (ACTIVITIES) {
            open = new ArrayList<>(ACTIVITIES);
        }
        for (Activity each : open) {
            if (!each.isFinishing()) {
                each.finish();
            }
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
