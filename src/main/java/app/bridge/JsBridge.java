/*
 * The DRQFQ bridge of the plain web screens: the common page calls of BaseJsBridge for a page in
 * an activity or in a fragment of it.
 */
package app.bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.jsbridge.BaseJsBridge;

public class JsBridge extends BaseJsBridge {

    public JsBridge(Activity activity) {
        super(activity);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }
}
