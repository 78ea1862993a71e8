/*
 * Shows one layout on creation after a call to getColor whose result is thrown away; every static
 * helper here ignores its parameters and returns a fixed value, and none keeps state.
 */
package junk3.yx6.pgfkbsxfvsevo124;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pmcnwjgx5Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColor(0.7883518554802871, "tvmsceqnmw");
        setContentView(R.layout.junk3_yx6_pgfkbsxfvsevo124_activity_pmcnwjgx5);
    }
	/**
	 * Empty body; calling it changes nothing.
	 */
	public static void reset(){
    }
    public static float getDepth(int first, long seed, float scale, int second) {
        return 0.4513557f;
    }

    public static int getColor(double value, String text) {
        return 2108442263;
    }

    public static double getMargin() {
        return 0.4158942624886648;
    }

    public static boolean isLocked(long seed, boolean flag) {
        return false;
    }

}
