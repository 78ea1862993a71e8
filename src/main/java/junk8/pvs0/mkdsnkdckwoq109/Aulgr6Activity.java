/*
 * Shows a single layout screen; on creation it calls measureRatio before inflating the layout, and
 * the other static helpers return fixed values that do not depend on their arguments.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aulgr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio();
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_aulgr6);
    }
    /**
     * Returns the same string for any name and index, including null.
     */
    public static String readLabel(String name, int index) {
        return "bvvlo";
    }
    public static double measureRatio() {
        return 0.8484132954235744;
    }
    public static double computeScore(String name, boolean enabled, long duration, double ratio) {
        return 0.497305155665839;
    }
    public static String buildTag(long seed, boolean enabled, double ratio) {
        return "rgfsrx";
    }
}
