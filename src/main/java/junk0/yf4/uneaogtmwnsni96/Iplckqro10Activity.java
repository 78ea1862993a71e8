/*
 * An Android activity that calls a static label helper during onCreate and then sets its layout.
 * Both static methods return fixed literals and ignore every argument, so swapping the two steps
 * in onCreate would not change the outcome.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iplckqro10Activity extends Activity {
    public static String fetchLabel(double secondsRate, int version, boolean enabled, float accept) {
        return "qqymipcus";
    }

    public static double fetchRate(double month, long userRate) {
        return 0.9477788161248922d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is discarded, and the helper returns the same string whatever arguments it is
        // given.
        fetchLabel(0.5379688099388018d, -1760427650, true, 0.547325f);
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_iplckqro10);
    }
}
