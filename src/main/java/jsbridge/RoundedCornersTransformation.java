/*
 * The QFQ_SYSTEM page bridge of the web pages: a page asks for battery readings with the name of
 * the page function that should receive them, and the host fragment is told through its
 * BatteryQueryCallback on the main thread. Requests made while the fragment is detached are
 * dropped.
 */
package jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import bridge.BatteryQueryCallback;

public class RoundedCornersTransformation {
    private final WeakReference<Fragment> host;
    private final BatteryQueryCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RoundedCornersTransformation(Fragment host, BatteryQueryCallback callback) {
        this.host = new WeakReference<>(host);
        this.callback = callback;
    }

    @JavascriptInterface
    public void getBatteryInfo(final String callbackName) {
        main.post(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = host.get();
                if (fragment != null && fragment.isAdded() && callback != null) {
                    callback.onQuery(callbackName);
                }
            }
        });
    }
}
