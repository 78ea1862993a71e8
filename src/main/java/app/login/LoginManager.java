/*
 * Holds the WeChat bind (login) state of the user and tells the screens that wait for it. A
 * screen registers an observer under its own key (the activity or fragment) and is told the
 * current state at once, then every new state until it unregisters. The WeChat callback screen
 * and the JS bridge set the state.
 */
package app.login;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoginManager {

    public interface LoginObserver {
        void onChanged(Boolean loggedIn);
    }

    private static final LoginManager INSTANCE = new LoginManager();

    private final Map<Object, LoginObserver> observers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loggedIn;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoginState(boolean loggedIn) {
        synchronized (this) {
            this.loggedIn = loggedIn;
        }
        notifyObservers(loggedIn);
    }

    public void setLoggedIn(boolean loggedIn) {
        setLoginState(loggedIn);
    }

    /**
     * The observer is told the current state right away, like a sticky value.
     */
    public void register(Object owner, LoginObserver observer) {
        if (owner == null || observer == null) {
            return;
        }
        boolean current;
        synchronized (this) {
            observers.put(owner, observer);
            current = loggedIn;
        }
        observer.onChanged(current);
    }

    /**
     * Used when a screen starts a bind and waits for its outcome; same contract as register.
     */
    public void requestLogin(Object owner, LoginObserver observer) {
        register(owner, observer);
    }

    public synchronized void unregister(Object owner) {
        observers.remove(owner);
    }

    private void notifyObservers(boolean state) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> notifyObservers(state));
            return;
        }
        List<LoginObserver> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers.values());
        }
        for (LoginObserver observer : copy) {
            observer.onChanged(state);
        }
    }
}
