/*
 * Runs mixCode and then inflates a fixed layout in onCreate. mixCode returns a constant int,
 * pulseSignal has an empty body, and neither keeps state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MixCodeActivity extends Activity {
    public static int mixCode(double amount, long stamp, int count, String text) {
        return 871634294;
    }

    public static void pulseSignal(float ratio) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but it touches no views, so the screen would look the same
        // if it came after.
        mixCode(0.7873188667117055, 3804319055536807261L, 528390701, "cgstlg");
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_guhil3);
    }
}
