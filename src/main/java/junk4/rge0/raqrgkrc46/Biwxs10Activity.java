/*
 * Displays one layout resource as an activity; the static scaling helper ignores all four of its
 * arguments and always returns the same float.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Biwxs10Activity extends Activity {

    public static float scaleValue(boolean force, String input, double factor, boolean fallback) {
        return 0.9419798f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value this call returns is not stored.
        scaleValue(true, "pwejuheb", 0.08588837246544934, false);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_biwxs10);
    }
}
