package junk8.yafmj9.gdrlfadotq80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ipegosr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_yafmj9_gdrlfadotq80_activity_ipegosr3);
    }
    
    public static boolean isReady(int a, int b, String key) {
		return false;
	}

}
