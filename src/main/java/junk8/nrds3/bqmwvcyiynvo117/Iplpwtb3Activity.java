/*
 * Calls refreshView, which returns nothing, then shows the activity's fixed layout.
 */
package junk8.nrds3.bqmwvcyiynvo117;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iplpwtb3Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		refreshView();
		setContentView(R.layout.junk8_nrds3_bqmwvcyiynvo117_activity_iplpwtb3);
	}
	
	public static void refreshView(){}
}
