/*
 * Shows a fixed layout on creation after calling lookupIndex with a constant entry; every static
 * helper here returns a fixed number and ignores its inputs.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wglkmuhgn7Activity extends Activity {

	public static int lookupIndex(String entry, int second) {
		// Returns this negative constant for every entry and second.
		return -669281487;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		String entry = "fwbhdv";
		int second = 1643586784;
		lookupIndex(entry, second);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_wglkmuhgn7);
		
	}

	public static int countRetries() {
		return -940586836;
	}

	public static int computeOffset(long l) {
		return -414798380;
	}

	public static long nextSequence() {
		return -80454941062154156L;
	}

}
