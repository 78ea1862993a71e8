/*
 * Inflates one fixed layout on creation; the static helpers share no state and each ignores its
 * arguments.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Apflyi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isVisible always returns true and the result is dropped, so the layout is set the same
        // way every time.
        isVisible(0.45410496f, 0.52904433f, false, -4833187983799820313L);
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_apflyi6);
    }

    public static boolean isReady(int limit, boolean enabled, int offset, boolean flag) {
        return false;
    }

    public static void resetState(int offset, boolean flag, boolean flag1) {
    }

    public static boolean isVisible(float limit, float threshold, boolean enabled, long amount) {
        return true;
    }

}
