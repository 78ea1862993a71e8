/*
 * An Android activity that sets its layout in onCreate and then calls fetchDelay, whose value is
 * dropped. The three static helpers hold no state, and each returns a fixed constant while
 * ignoring any arguments.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ldeujop3Activity extends Activity {
    public static double fetchDelay() {
        return 0.37154832393692183d;
    }

    public static double computeBlend(double userMonth, double month, boolean enabled) {
        return 0.09312666451524865d;
    }

    public static int fetchCount(String secondsAmount) {
        return 1542904601;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_ldeujop3);
        fetchDelay();
    }
}
