/*
 * Sets a fixed layout on creation; getTitle ignores its argument and returns the same string on
 * every call, and getRatio returns a constant.
 */
package junk6.tsyad2.jjobtmduhdawm15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Jnmnev5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitle("vexsqn");
		setContentView(R.layout.junk6_tsyad2_jjobtmduhdawm15_activity_jnmnev5);
	}

	public static float getRatio() {
		return 0.37828094f;
	}

	/**
	 * Overloads the inherited no-argument getTitle() by parameter list and does not read the
	 * activity's title.
	 */
	public static String getTitle(String value) {
		return "ihusg";
	}

}
