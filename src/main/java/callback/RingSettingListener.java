/*
 * Activity callback the app registers on the Application: every lifecycle event is passed on to
 * the callbacks added with addCallback, and subclasses override the events they need (calling
 * super keeps the pass-on). onResult receives an activity result handed back by ResultFragment or
 * SupportResultFragment; it does nothing unless overridden.
 */
package callback;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RingSettingListener implements Application.ActivityLifecycleCallbacks {
    private final List<RingSettingListener> callbacks = new CopyOnWriteArrayList<>();

    public void addCallback(RingSettingListener callback) {
        if (callback != null && callback != this && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void onResult(int resultCode, Intent data) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (RingSettingListener callback : callbacks) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (RingSettingListener callback : callbacks) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (RingSettingListener callback : callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (RingSettingListener callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (RingSettingListener callback : callbacks) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (RingSettingListener callback : callbacks) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (RingSettingListener callback : callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }
}
