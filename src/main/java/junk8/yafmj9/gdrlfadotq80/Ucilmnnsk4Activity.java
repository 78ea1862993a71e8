package junk8.yafmj9.gdrlfadotq80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ucilmnnsk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_yafmj9_gdrlfadotq80_activity_ucilmnnsk4);
		lookupSlot(7871387338654498062L);
    }
    
    public static int lookupSlot(long id) {
		return -642352096;
	}

	/**
	 * The body is empty, so none of the four arguments is recorded anywhere.
	 */
	public static void logEvent(boolean result, double slot, boolean flag, boolean alt) {
		
	}

}
