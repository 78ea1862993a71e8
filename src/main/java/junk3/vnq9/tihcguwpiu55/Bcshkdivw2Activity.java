/*
 * Shows a fixed layout on creation, first passing a constant string to a helper that ignores it.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bcshkdivw2Activity extends Activity {

	public static int initSession(String token) {
		// Same value for any token, null included.
		return 1042327458;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		String uname = "nlnanbvchp";
		
		initSession(uname);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_bcshkdivw2);
		
	}

}
