/*
 * Inflates a single layout on creation; the static helpers ignore their parameters and return
 * fixed values, so the order in which they are called does not matter.
 */
package junk2.opmlcn1.mrbjhmenrcyjfg71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Abtgmyov2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken("vgwj", true);
        setContentView(R.layout.junk2_opmlcn1_mrbjhmenrcyjfg71_activity_abtgmyov2);
    }

    public static void reset() {
    }

    public static boolean isValid(int val) {
        return true;
    }

    /**
     * Returns the same value for any str and val.
     */
    public static long getToken(String str, boolean val) {
        return 1585457307128982123L;
    }
}
