/*
 * Displays a fixed layout on creation after calling a limit check; both static helpers return
 * constant booleans whatever their inputs are.
 */
package junk8.vkibsv1.akytykpghcsmju75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ujipgfrwm5Activity extends Activity {

    /**
     * Returns true for any value, including zero, negatives and NaN.
     */
    public static boolean isOverLimit(double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The true result is dropped, so it has no effect on the layout.
        isOverLimit(0.839159351262067d);
        setContentView(R.layout.junk8_vkibsv1_akytykpghcsmju75_activity_ujipgfrwm5);
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean shouldSkip(String text, long time, int count, boolean flag) {
        return false;
    }

}
