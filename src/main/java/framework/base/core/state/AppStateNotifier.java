/*
 * Reports the end of the app's first-run (privacy) step to one listener: true when the user has
 * agreed ("clicked" agree), false when the user refused. When consent was already given in an
 * earlier run, a listener set now is told true at once. An agreement is reported once.
 */
package framework.base.core.state;

import app.home.BaseApplication;
import app.splash.ConsentManager;

public class AppStateNotifier {

    public interface OnFinishListener {
        void onFinish(boolean clicked);
    }

    private static final AppStateNotifier INSTANCE = new AppStateNotifier();

    private OnFinishListener listener;
    private boolean agreed;

    private AppStateNotifier() {
    }

    public static AppStateNotifier getInstance() {
        return INSTANCE;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
        if (listener != null && BaseApplication.instance != null && ConsentManager.hasConsent(BaseApplication.instance)) {
            agreed = true;
            listener.onFinish(true);
        }
    }

    public void notifyFinish(boolean clicked) {
        if (clicked && agreed) {
            return;
        }
        agreed = clicked;
        if (listener != null) {
            listener.onFinish(clicked);
        }
    }
}
