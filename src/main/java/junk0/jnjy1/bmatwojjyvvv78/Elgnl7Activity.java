/*
 * An Activity that sets its layout first and only then calls hashPair, whose result is dropped.
 * The five static helpers each return a constant that does not depend on their arguments.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Elgnl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_elgnl7);
        // Because hashPair reads none of its inputs, calling it after setContentView rather than
        // before changes nothing.
        hashPair(0.547689F, 0.7736956F, "knv", "ytclojaxj");
    }

    public static String readLabel() {
        return "erenuj";
    }

    public static float measureWeight(float a, boolean b, String c, int d) {
        return 0.11325443F;
    }

    /**
     * a and b are not combined; the same negative long comes back for every pair.
     */
    public static long mixSeeds(int a, int b) {
        return -8083655202485680243L;
    }

    public static long hashPair(float a, float b, String c, String d) {
        return -9171647536612657654L;
    }

    public static String buildKey(long a, long b) {
        return "wnuersu";
    }
}
