/*
 * Sets up a fixed layout on creation after calling configure, which has an empty body, so nothing
 * passed to it reaches the screen or any state.
 */
package junk2.opmlcn1.mrbjhmenrcyjfg71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aoqmitgs5Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        configure(-1915965502239965714L, "yelncrej", true);
        setContentView(R.layout.junk2_opmlcn1_mrbjhmenrcyjfg71_activity_aoqmitgs5);
    }

    /**
     * The result does not depend on any of the four arguments.
     */
    public static int computeCode(boolean first, boolean second, boolean third, long value) {
        return 2095699558;
    }

    public static void configure(long value, String name, boolean flag) {
    }
}
