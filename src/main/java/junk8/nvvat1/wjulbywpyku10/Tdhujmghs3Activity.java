/*
 * Sets a fixed layout on creation. Its five helpers each return a constant and read none of their
 * arguments, so a null label is never dereferenced.
 */
package junk8.nvvat1.wjulbywpyku10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tdhujmghs3Activity extends Activity {

	
		public static int computeIndexValue(boolean enabled, String label, double ratio) {
		return -1968955824;
	}

	public static boolean isExpanded(float scale, int count) {
		return false;
	}

	public static float computeAlpha(boolean enabled, String label) {
		return 0.66174394f;
	}

	public static float computeSpacing(String label, double ratio, float scale, long count) {
		return 0.40407598f;
	}

	/**
	 * Returns the same int for any index, count or label, including a null label.
	 */
	public static int computeCode(int index, String label, int count, boolean enabled) {
		return -1851479942;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped before setContentView, so the label and ratio passed in affect
        // nothing.
        computeIndexValue(true, "yedqhtngl", 0.7328529423113869d);
        setContentView(R.layout.junk8_nvvat1_wjulbywpyku10_activity_tdhujmghs3);
    }
}
