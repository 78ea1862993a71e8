/*
 * Activity that sets its layout and then calls provideLabelText, dropping its fixed string result.
 * checkFlag always returns true and is not called.
 */
package junk4.eijwm3.fexjh62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oqspoyfkx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_eijwm3_fexjh62_activity_oqspoyfkx0);
		provideLabelText("dtvuw");
	}

	public static String provideLabelText(String sampleStringLabel) {
		return "fgkdqfcsf";
	}
	public static boolean checkFlag(int sampleIntCount) {
		return true;
	}
}
