/*
 * Calls getOffset before setting a fixed layout; getOffset and getAmount ignore their parameters,
 * so a null text or any amount gives the same result.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dagtnlbba7Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getOffset(0.9541699248493895d, "tjnbyope", false);
        setContentView(R.layout.junk2_sq8_slumrw111_activity_dagtnlbba7);
    }

    public static int getOffset(double amount, String text, boolean flag) {
        return -669012425;
    }

    public static double getAmount(String text, double amount, long value) {
        return 0.07157436398884653d;
    }
}
