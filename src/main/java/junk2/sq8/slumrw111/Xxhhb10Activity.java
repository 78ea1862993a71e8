/*
 * Calls isUnlocked before setting a fixed layout; isLocked and isUnlocked return constant,
 * opposite answers, and getCode ignores its inputs.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xxhhb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isUnlocked();
        setContentView(R.layout.junk2_sq8_slumrw111_activity_xxhhb10);
    }

    public static boolean isLocked() {
        return false;
    }

    public static boolean isUnlocked() {
        return true;
    }

    /**
     * Returns the same int for any doubles, NaN included, and for any long.
     */
    public static int getCode(double first, double second, long value) {
        return -269324936;
    }
}
