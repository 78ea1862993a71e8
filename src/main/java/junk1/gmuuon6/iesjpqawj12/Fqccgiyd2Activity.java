/*
 * Activity whose onCreate evaluates isToneEnabled with literal arguments, ignores the boolean, and
 * then shows its layout.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fqccgiyd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isToneEnabled(0.12949997f, 0.3244495066920676, 0.8812019468718881, true);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_fqccgiyd2);
    }

    /**
     * Always returns false, so every parameter combination, vibrate included, yields the same
     * answer.
     */
    public static boolean isToneEnabled(float digitIndex,
                                        double pressDuration,
                                        double gain,
                                        boolean vibrate) {

        return false;
    }

    /**
     * Empty body; calling it changes nothing.
     */
    public static void resetKeys() {

    }
}
