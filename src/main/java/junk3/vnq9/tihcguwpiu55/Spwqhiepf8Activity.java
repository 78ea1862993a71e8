/*
 * Shows a fixed layout on creation after calling prepareData, whose body is empty, so the call
 * does nothing before the layout loads.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Spwqhiepf8Activity extends Activity {

	public static boolean isReady() {
		return true;
	}

	public static void prepareData() {
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		prepareData();
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_spwqhiepf8);
		
	}

}
