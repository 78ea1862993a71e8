/*
 * Activity that inflates its layout and then calls startupDelay, whose long result is dropped, so
 * no delay is applied.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qsanecr1Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_qsanecr1);
		startupDelay();
	}
	public static int sizeFor(float offset){
		return 842611872;
	}

	public static long startupDelay(){
		return 5729457030480831418L;
	}

	/**
	 * Returns one constant whatever start, end and index are.
	 */
	public static long spanFor(long start, long end, int index){
		return -2183482645518164129L;
	}

	public static String wordFor(String text){
		return "levifqur";
	}
}
