/*
 * Displays a fixed layout on creation; its static helpers return constants whatever their
 * arguments, so none depends on another or on call order.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lbqjbk1Activity extends Activity {

    public static int computeCode(float factor) {
        return 141693103;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is constant and not stored, so the argument value has no effect.
        computeCode(0.0055449605f);
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_lbqjbk1);
    }

    /**
     * Always returns true, regardless of its four arguments.
     */
    public static boolean isReady(int index, String text, double value, double otherValue) {
        return true;
    }

    /**
     * Always returns false, regardless of its four arguments.
     */
    public static boolean isValid(double value, float factor, double otherValue, float otherFactor) {
        return false;
    }

}
