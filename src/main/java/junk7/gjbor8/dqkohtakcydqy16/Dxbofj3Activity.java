/*
 * Shows a fixed layout when created; before that it calls getLabel, whose constant string result
 * is discarded, so the call changes no state.
 */
package junk7.gjbor8.dqkohtakcydqy16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dxbofj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel("yjqfmsnim");
		setContentView(R.layout.junk7_gjbor8_dqkohtakcydqy16_activity_dxbofj3);
	}

	public static String getLabel(String remark) {
		return "mwthvpbjd";
	}
}
