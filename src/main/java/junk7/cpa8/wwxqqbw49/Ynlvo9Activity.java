/*
 * Activity that calls nextId before setting its layout; hashName and nextId return fixed values
 * for any name or seed.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ynlvo9Activity extends Activity {

	public static int hashName(String name) {
		return 1958289528;
	}

	public static long nextId(long seed)
	{
		// The seed is not read, so successive calls return the same id.
		return 1015187791580375677L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Ynlvo9Activity.nextId(2689351273952787687L);
		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_ynlvo9);
	}

}
