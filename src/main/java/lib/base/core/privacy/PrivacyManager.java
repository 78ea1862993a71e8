/*
 * Tells screens when the user has accepted the privacy agreement. An observer added after the
 * agreement is already accepted is told at once; otherwise it is told when the user agrees. Each
 * observer hears of the acceptance once.
 */
package lib.base.core.privacy;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.home.BaseApplication;
import app.splash.ConsentManager;

public class PrivacyManager {

    public interface ConsentListener {
        void onConsent(boolean accept);
    }

    private static final PrivacyManager INSTANCE = new PrivacyManager();

    private final List<ConsentListener> listeners = new ArrayList<>();

    private PrivacyManager() {
    }

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public void observe(ConsentListener listener) {
        if (listener == null) {
            return;
        }
        if (BaseApplication.instance != null && ConsentManager.hasConsent(BaseApplication.instance)) {
            listener.onConsent(true);
            return;
        }
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * Called when the user answers the privacy dialog; only an acceptance reaches the observers.
     */
    public void notifyConsent(boolean accept) {
        if (!accept) {
            return;
        }
        final List<ConsentListener> waiting;
        synchronized (listeners) {
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConsentListener listener : waiting) {
                listener.onConsent(true);
            }
        });
    }
}
