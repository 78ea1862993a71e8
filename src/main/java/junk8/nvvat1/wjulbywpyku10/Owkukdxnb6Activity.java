/*
 * Sets a fixed layout when created. computeOffset and buildSummary return constants regardless of
 * input, and applyFlag has no body.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Owkukdxnb6Activity extends Activity {

	
		public static int computeOffset() {
		return -1269594683;
	}

	public static void applyFlag(boolean enabled) {
	}

	public static String buildSummary(float x, float y, double a, double b) {
		return "ayjlmdqq";
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is ignored, so this call has no effect on the screen.
        computeOffset();
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_owkukdxnb6);
    }
}
