/*
 * Displays a fixed layout on creation; its static helpers return constant numbers or do nothing,
 * and none reads or writes shared state.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vbsyty7Activity extends Activity {

    /**
     * Returns the same negative int for all four flag combinations.
     */
    public static int countFlags(boolean flag, boolean otherFlag) {
        return -655805646;
    }

    /**
     * Returns one fixed long, so text and value never change the sum.
     */
    public static long sumMillis(String text, double value) {
        return 5563868997573320411L;
    }

    /**
     * Always returns the same negative int.
     */
    public static int limit() {
        return -438324853;
    }

    public static float fraction() {
        return 0.507075f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Its constant result is not stored, and the layout is set regardless.
        sumMillis("xhy", 0.3904606356930507d);
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_vbsyty7);
    }

    /**
     * The body is empty, so any count or value is accepted without effect.
     */
    public static void notifyChange(int count, double value) {
    }

}
