/*
 * Creates a screen from one layout after calling getHint and discarding its string; the static
 * helpers keep no fields and each returns a constant whatever is passed.
 */
package junk3.yx6.pgfkbsxfvsevo124;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ellrxrefx0Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint(true, 7133242771881042234L, -1866697241);
        setContentView(R.layout.junk3_yx6_pgfkbsxfvsevo124_activity_ellrxrefx0);
    }
	/**
	 * Returns the same int for every index; the argument is not read.
	 */
	public static int getIndex(int index){
        return 1753266292;
    }
    public static boolean isEnabled(String text) {
        return false;
    }

    public static long getTimeout() {
        return -3813595189392959913L;
    }

    public static String getHint(boolean flag, long seed, int count) {
        return "hhuppadi";
    }

    public static int getLimit() {
        return 2088561135;
    }

}
