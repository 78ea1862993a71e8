/*
 * The system page bridge of the web activities: a page asks for battery readings with the
 * name of the page function that should receive them, and the host activity is told that name
 * through its TextListener on the main thread. Requests made once the activity is finishing or
 * destroyed are dropped.
 */
package jsbridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import app.ui.events.TextListener;

public class SystemJsBridge {
    private final WeakReference<Activity> host;
    private final TextListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SystemJsBridge(Activity host, TextListener listener) {
        this.host = new WeakReference<>(host);
        this.listener = listener;
    }

    @JavascriptInterface
    public void getBatteryInfo(final String callbackName) {
        main.post(() -> {
            Activity activity = host.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && listener != null) {
                listener.onText(callbackName);
            }
        });
    }
}
