/*
 * An Activity that sets its layout and then calls initialOffset, whose int is dropped. Every
 * static helper here returns a constant, whatever it is given.
 */
package junk0.kp9.onecs104;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Auyjj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kp9_onecs104_activity_auyjj1);
        initialOffset();
    }

    /**
     * column and table are not read, so null strings do not throw.
     */
    public static int countMatches(long total, int method, String column, String table) {
        return 37386417;
    }

    public static float scaleFactor(float factor) {
        return 0.570484F;
    }

    /**
     * Returns true for any index, negative ones included.
     */
    public static boolean isValidIndex(int index) {
        return true;
    }

    public static int initialOffset() {
        return -2063727482;
    }

    /**
     * start is not added to anything, so large values cannot overflow the result.
     */
    public static long timeSpan(long start, float yearsLeft, float yearsRight) {
        return 7056241178570791860L;
    }

}
