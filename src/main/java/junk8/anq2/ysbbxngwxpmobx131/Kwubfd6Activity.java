/*
 * Presents a screen built from its layout resource and calls buildLabel after the content view is
 * set; both static helpers return fixed values and hold no state.
 */
package junk8.anq2.ysbbxngwxpmobx131;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kwubfd6Activity extends Activity {
    public static String buildLabel() {
        return "mhhprpslv";
    }
    /**
     * Returns false whatever the four numeric arguments are.
     */
    public static boolean checkRange(double total, long weight, float score, int delta) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anq2_ysbbxngwxpmobx131_activity_kwubfd6);
        buildLabel();
    }
}
