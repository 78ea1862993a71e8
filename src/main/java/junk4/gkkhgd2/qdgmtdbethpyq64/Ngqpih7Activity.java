/*
 * Activity that only inflates its layout; its static helpers are not called here and return fixed
 * values without reading their parameters.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ngqpih7Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_ngqpih7);
	}

	public static long timeOffset(float value){
		return 7715300417929342375L;
	}
	/**
	 * Empty body; the four arguments are dropped.
	 */
	public static void emitSignal(float level,long time, double value, int count){
		return;
	}

	public static String groupName(long id, int size){
		return "kvbt";
	}

	/**
	 * The same float comes back for any time or name, null included.
	 */
	public static float gainLevel(long time, String name){
		return 0.4822541f;
	}

	public static String keyName(int first, String name, int second){
		return "sukjn";
	}
}
