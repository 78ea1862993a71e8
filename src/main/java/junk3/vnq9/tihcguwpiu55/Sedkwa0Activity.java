/*
 * Shows a fixed layout on creation after calling buildTag with constants; both static helpers
 * return fixed values regardless of their arguments.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sedkwa0Activity extends Activity {

	public static float scoreEntry(int equation, String junk) {
		return 0.39371037f;
	}

	public static String buildTag(long choice, boolean second) {
		// The same string for any choice and second.
		return "fxscfyorrj";
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		long choice = 2707390475101716088L;
		boolean second = false;
		buildTag(choice, second);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_sedkwa0);
		
	}

}
