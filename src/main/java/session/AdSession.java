/*
 * The loading overlay shown over an Activity while an ad loads. The app registers one ViewFactory;
 * getAdHandle wraps an Activity, start() puts the factory's view (status loading) over the
 * Activity's content, finish() gives the view the done status and takes it off again.
 */
package session;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdSession {

    private static final int STATUS_LOADING = 1;
    private static final int STATUS_DONE = 2;

    private static final AdSession INSTANCE = new AdSession();

    private static ViewFactory viewFactory;

    /** Makes (or updates) the overlay view for a handle and a status. */
    public interface ViewFactory {
        View getView(AdHandle adHandle, View convertView, int status);
    }

    private AdSession() {
    }

    public static void register(ViewFactory factory) {
        viewFactory = factory;
    }

    public static AdSession getInstance() {
        return INSTANCE;
    }

    public AdHandle getAdHandle(Activity activity) {
        return new AdHandle(activity);
    }

    public static class AdHandle {
        private final Activity activity;
        private final Runnable closeAction = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };
        private View overlay;

        AdHandle(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getCloseAction() {
            return closeAction;
        }

        public void start() {
            if (viewFactory == null || activity == null || activity.isFinishing()) {
                return;
            }
            overlay = viewFactory.getView(this, overlay, STATUS_LOADING);
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (overlay != null && content != null && overlay.getParent() == null) {
                content.addView(overlay, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        /** The same as finish, under the names the ad SDK core's handlers use. */
        public void release() {
            finish();
        }

        public void cancel() {
            finish();
        }

        public void finish() {
            if (overlay == null) {
                return;
            }
            if (viewFactory != null) {
                viewFactory.getView(this, overlay, STATUS_DONE);
            }
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            overlay = null;
        }
    }
}
