package junk8.yafmj9.gdrlfadotq80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uescoxjt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getVersionCode();
        setContentView(R.layout.junk8_yafmj9_gdrlfadotq80_activity_uescoxjt2);
    }
    
    public static long getVersionCode() {
		return 2434421894686774595L;
	}

}
