/*
 * Reads a constant retry count, discards it, then inflates a fixed layout; the other helpers also
 * return constants.
 */
package junk2.fdgb9.sirxboorbvthn23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vemvl7Activity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readMaxRetries();
		setContentView(R.layout.junk2_fdgb9_sirxboorbvthn23_activity_vemvl7);
	}
	/**
	 * Equal level and base still give this same negative value, as does any other pair.
	 */
	public static int compareStamps(long level, long base) {
		return -983558117;
	}
	public static int readMaxRetries() {
		return -777469777;
	}
	public static long readBaseTime() {
		return 4877597166795070080L;
	}
}
