/*
 * Inflates its layout and then calls reloadData, which has an empty body, so nothing is loaded
 * after the view appears; lookupIndex returns one constant and notifyChange does nothing.
 */
package junk7.idjv8.rujhtyioiwskp6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ntqspbi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_idjv8_rujhtyioiwskp6_activity_ntqspbi4);
		reloadData();
	}

	public static int lookupIndex(String path, int iKeyPoint) {
		return -426011019;
	}

	public static void notifyChange(double overly, int cWidthHeight, float ysRot) {

	}

	public static void reloadData() {

	}
}
