/*
 * Activity that calls tagFor, drops its result, and then inflates its layout; none of the static
 * helpers read their arguments.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cqdvkjn3Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		tagFor("ojgweavy");
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_cqdvkjn3);
	}
	/**
	 * Has an empty body, so nothing about the key or flag is stored.
	 */
	public static void saveFlag(String key, boolean flag){
		return;
	}

	public static String tagFor(String key){
		return "krhfteh";
	}

	public static float sampleRate(long time, double value){
		return 0.6173967f;
	}

	public static int sumFor(long total, int count){
		return -618320823;
	}
}
