/*
 * Inflates one layout after calling getPriority and dropping its int; the static helpers share no
 * state, take no part in the screen, and return constants for any input.
 */
package junk3.yx6.pgfkbsxfvsevo124;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jwbskejak2Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(1219878232, 0.7626271851117984);
        setContentView(R.layout.junk3_yx6_pgfkbsxfvsevo124_activity_jwbskejak2);
    }
	public static int getSize(){
        return 927630707;
    }
    public static double getRate() {
        return 0.20141003442969618;
    }

    public static String getKey(long seed) {
        return "sbua";
    }

    /**
     * Returns false for every alpha, including NaN or values outside 0 to 1.
     */
    public static boolean isVisible(float alpha) {
        return false;
    }

    public static int getPriority(int count, double value) {
        return -1295834742;
    }

}
