/*
 * Runs warmUp, whose body is empty, before inflating a fixed layout. stretchSpan returns a
 * constant long and isWithin returns false for every argument set, so no helper holds state.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WarmUpActivity extends Activity {
    public static void warmUp() {
        // no-op
    }

    public static long stretchSpan(long stamp) {
        return 8220860595863394961L;
    }

    public static boolean isWithin(long stamp, int count, long low, long high) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        warmUp();
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_gvxiqidup0);
    }
}
