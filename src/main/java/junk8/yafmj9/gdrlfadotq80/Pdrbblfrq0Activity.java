package junk8.yafmj9.gdrlfadotq80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pdrbblfrq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        lookupCode(3177672642261073860L);
        setContentView(R.layout.junk8_yafmj9_gdrlfadotq80_activity_pdrbblfrq0);
    }
    
    public static int lookupCode(long id) {
		return 1034450907;
	}
}
