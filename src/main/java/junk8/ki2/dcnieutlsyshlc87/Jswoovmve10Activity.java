/*
 * Shows one screen whose onCreate calls isEnabledFor before inflating its layout. The three static
 * helpers share no state, and each returns a constant regardless of input.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jswoovmve10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(0.12589157F, false, false, "hda");
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_jswoovmve10);
    }

    public static String buildLabel(long stamp, boolean flag) {
        return "olrqjj";
    }

    /**
     * Returns false for every ratio, flag pair and name, a null name included.
     */
    public static boolean isEnabledFor(float ratio, boolean force, boolean strict, String name) {
        return false;
    }

    public static int countItems(boolean flag, int count, float weight) {
        return 1019797039;
    }
}
