/*
 * Inflates one layout as the content view and afterward calls getPercent, discarding its result.
 * The static helpers are independent of one another and of their inputs, and each returns a
 * constant.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dtfphedrp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_dtfphedrp5);
        getPercent(-8241632546724318870L, false);
    }

    public static float getDelta(long time, float ratio, String text) {
        return 0.79423773f;
    }

    public static String getTitleText(long time, int count, long duration, String text) {
        return "gljb";
    }

    /**
     * Returns the same int whether flag is true or false and whatever ratio is passed.
     */
    public static int computeHeight(float ratio, boolean flag) {
        return 379765208;
    }

    public static double getPercent(long time, boolean flag) {
        return 0.5175947869868048d;
    }

}
