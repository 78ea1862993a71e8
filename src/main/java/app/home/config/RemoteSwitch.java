/*
 * The server's switch for showing a splash again when the app returns from a long stay in the
 * background: the "backgroundSplash" flag of the app config (Home/GetAppJsonConfig). Observers
 * are told the value once it is known, and again when it changes.
 */
package app.home.config;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config7.GetAppJsonConfig;

public class RemoteSwitch {

    public interface Observer {
        void onChanged(boolean enable);
    }

    private static final RemoteSwitch INSTANCE = new RemoteSwitch();

    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private Boolean enabled;
    private boolean requested;

    private RemoteSwitch() {
    }

    public static RemoteSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled != null && enabled;
    }

    public void observe(Observer observer) {
        if (observer == null) {
            return;
        }
        observers.add(observer);
        if (enabled != null) {
            observer.onChanged(enabled);
        }
        if (!requested) {
            requested = true;
            GetAppJsonConfig.getInstance().requestData(this::apply);
        }
    }

    private void apply(JSONObject config) {
        boolean value = config != null && config.optBoolean("backgroundSplash", false);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (enabled != null && enabled == value) {
                return;
            }
            enabled = value;
            for (Observer observer : observers) {
                observer.onChanged(value);
            }
        });
    }
}
