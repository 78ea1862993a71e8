/*
 * Shows a fixed layout on creation and then calls a static check whose result is ignored.
 */
package junk6.isev6.mnmixfuvjrpiy54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Akegexxgp0Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_isev6_mnmixfuvjrpiy54_activity_akegexxgp0);
        shouldShowBanner(true, 238746425, false);
    }
    
    /**
     * Returns false for every argument combination, because none of the three parameters is read,
     * so callers cannot enable anything through it.
     */
    public static boolean shouldShowBanner(boolean enabled, int bannerId, boolean force) {
        return false;
    }
}
