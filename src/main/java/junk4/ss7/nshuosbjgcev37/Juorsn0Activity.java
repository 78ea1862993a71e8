/*
 * An Activity that inflates one layout and then calls buildMessage with literal arguments,
 * dropping the string it returns.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Juorsn0Activity extends Activity {
    public static String buildMessage(float f1, double d1, String str, double d2) {
        return "giyp";
    }

    /**
     * Returns one fixed double whatever the flags and input are.
     */
    public static double scaleValue(boolean flag, boolean flag1, double d) {
        return 0.9305681773644218;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_juorsn0);
        // Runs after setContentView; its result is discarded.
        Juorsn0Activity.buildMessage((float) 0.13965452f, (double) 0.8398121728067457d, "osccu", (double) 0.3571519678035888d);
    }
}
