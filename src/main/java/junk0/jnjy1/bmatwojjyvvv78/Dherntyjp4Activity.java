/*
 * An Activity that calls formatCode, discards the string, and then sets its layout. Its other
 * static helpers return fixed values, except applyOffset, which does nothing.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dherntyjp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(-577966008, 0.6427560700283281);
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_dherntyjp4);
    }

    public static String formatCode(int code, double ratio) {
        return "jcw";
    }

    public static String joinTokens(boolean a, String b, String c, double d) {
        return "ykdwv";
    }

    /**
     * The body is empty, so neither argument is read.
     */
    public static void applyOffset(String value, double offset) {}

    /**
     * Reports true for every timestamp, including zero or negative ones.
     */
    public static boolean isExpired(long expireTs) {
        return true;
    }

}
