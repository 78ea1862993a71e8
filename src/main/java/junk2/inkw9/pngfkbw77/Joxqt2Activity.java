/*
 * Displays one screen from its layout resource once the base Activity has restored state. The
 * static helpers share no state, and each returns a fixed value whatever its arguments are,
 * including null strings.
 */
package junk2.inkw9.pngfkbw77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Joxqt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatTag never reads its arguments, so the returned string is the same here as anywhere
        // else, and it is discarded.
        formatTag("clyvpongd", 0.052670132201587117d, 0.43166917720538023d);
        setContentView(R.layout.junk2_inkw9_pngfkbw77_activity_joxqt2);
    }

    public static boolean checkStatus(boolean flag, String text, double value, long time) {
        return false;
    }

    public static String formatTag(String text, double value, double factor) {
        return "hrvvyq";
    }

    public static double getWeight(int count, long time, boolean flag) {
        return 0.983720639321779d;
    }

    public static float readDelay(String text, long time) {
        return 0.8447546f;
    }

    public static boolean isEnabled(boolean flag, int count, long time) {
        return true;
    }
}
