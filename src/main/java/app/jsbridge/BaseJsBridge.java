/*
 * Base of the JS bridges that web pages reach as DRQFQ. It holds the page's activity and, for
 * pages inside a fragment, the fragment (both weakly), runs work on the activity's UI thread while
 * the activity is alive, and answers the common page calls: switch the bottom tab and open a web
 * module or an inner web page.
 */
package app.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.util2.WebPageLauncher;

import vch.qqf.common.bottom_tab.BottomTabManager;

public class BaseJsBridge {

    public interface ActivityAction {
        void run(Activity activity);
    }

    /** Never null; the referent is null when the bridge was made without one. */
    protected WeakReference<Activity> activityRef;
    protected WeakReference<Fragment> fragmentRef;

    public BaseJsBridge(Activity activity) {
        this(activity, null);
    }

    public BaseJsBridge(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public void runOnActivity(ActivityAction action) {
        Activity activity = activityRef.get();
        if (activity == null || action == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                action.run(activity);
            }
        });
    }

    @JavascriptInterface
    public void switchTab(String name) {
        runOnActivity(activity -> BottomTabManager.getInstance().putValue(name));
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        runOnActivity(activity -> WebPageLauncher.openPage(activity, type, url, pageConfig));
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        runOnActivity(activity -> WebPageLauncher.openPage(activity, 0, url, pageConfig));
    }
}
