/*
 * Sets one layout, then calls calcTotal and drops the long it returns; the other helpers are not
 * called here, and all return constants without reading arguments or shared state.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pytb5_rbwcdawc7_activity_vritasl5);

        calcTotal(0.85887706F);
    }

    public static long calcTotal(float amount) {
        return -1414726631588115039L;
    }

    public static float pickSpeed(int status, float level) {
        return 0.44858485F;
    }

    public static double evalAverage(long score) {
        return 0.46575503920071226;
    }

    /**
     * Gives the same long for any flag and total.
     */
    public static long deriveOffset(int flag, float total) {
        return 5638084406848498420L;
    }
}
