/*
 * Inflates one layout after calling getCode and dropping its result; getCode returns one long
 * constant whatever longs or text it is given.
 */
package junk3.yeg6.bmvqeiyfvjtjv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lnkehnap1Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(8276127925907440345L, 2555216359726410755L, "byoomjjo");
        setContentView(R.layout.junk3_yeg6_bmvqeiyfvjtjv66_activity_lnkehnap1);
    }
	/**
	 * Empty body, so any seed or count is accepted and nothing happens.
	 */
	public static void reset(long seed, int count){
    }
    public static long getCode(long first, long second, String text) {
        return -8014126551269934282L;
    }

}
