/*
 * Displays one fixed layout; both static checks report false for every input, so any caller
 * branching on them always takes the false path.
 */
package junk2.opmlcn1.mrbjhmenrcyjfg71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fmxfu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_opmlcn1_mrbjhmenrcyjfg71_activity_fmxfu0);
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean isEnabled(boolean first, boolean second, boolean third) {
        return false;
    }
}
