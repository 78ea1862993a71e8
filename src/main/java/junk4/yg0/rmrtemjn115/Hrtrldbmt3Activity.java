/*
 * An activity that sets its layout and then passes a fixed id, time, name and flags value to
 * processRecord, which returns a constant.
 */
package junk4.yg0.rmrtemjn115;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hrtrldbmt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_yg0_rmrtemjn115_activity_hrtrldbmt3);
int recordId = 61292064;
		long time = 5606312878081262234L;
		String name = "shdxq";
		int flags = -151127860;
		processRecord(recordId, time, name, flags);
	}

	/**
	 * None of the four arguments is read.
	 */
	public static int processRecord(int id, long time, String name, int flags) {

        int result = 1367913287;

		return result;

	}


}
