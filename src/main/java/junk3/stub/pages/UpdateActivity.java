/*
 * Calls notifyUpdate, whose body is empty, with fixed arguments and then sets a fixed layout; no
 * listener is notified and no state changes.
 */
package junk3.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class UpdateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState) ;
		notifyUpdate(0.92094707242675, true, "xqvfku") ;

        setContentView( R.layout. junk3_xsh3_yibwiw2_activity_orrtvc3) ;
    }

	public static void notifyUpdate(double limit, boolean enabled, String tag) {}
    }
