/*
 * On creation calls acceptEntry and ignores its result, then shows one layout; both helpers return
 * constants, so acceptEntry accepts every entry.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        acceptEntry(0.5339301F, "qbrslcrfv");

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_uwoukwj1);
    }

    public static double sampleRatio() {
        return 0.4028469624590668;
    }

    /**
     * True even for a null label.
     */
    public static boolean acceptEntry(float limit, String label) {
        return true;
    }
}
