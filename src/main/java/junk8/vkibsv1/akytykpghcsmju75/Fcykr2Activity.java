/*
 * Displays a fixed layout on creation after calling a weight helper; each static helper returns a
 * constant regardless of arguments and keeps no state.
 */
package junk8.vkibsv1.akytykpghcsmju75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fcykr2Activity extends Activity {

    /**
     * Returns false for both flag values.
     */
    public static boolean isLocked(boolean flag) {
        return false;
    }

    /**
     * Returns one fixed long for any time, so no overflow can occur.
     */
    public static long extendBy(long time) {
        return 2117788136161813925L;
    }

    /**
     * Returns the same double whatever counts and value are given.
     */
    public static double weightOf(int count, double value, int otherCount) {
        return 0.7108114775300599d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        weightOf(2081001121, 0.03243371740095691d, 940482076);
        setContentView(R.layout.junk8_vkibsv1_akytykpghcsmju75_activity_fcykr2);
    }

    /**
     * Returns false even when the factors are equal.
     */
    public static boolean inRange(float factor, float otherFactor, long time) {
        return false;
    }

}
