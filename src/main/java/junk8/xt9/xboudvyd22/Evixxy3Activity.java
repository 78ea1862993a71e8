/*
 * Inflates one fixed layout in onCreate, after calling prepare, whose body is empty and so changes
 * no state.
 */
package junk8.xt9.xboudvyd22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Evixxy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Evixxy3Activity.prepare();
        setContentView(R.layout.junk8_xt9_xboudvyd22_activity_evixxy3);
    }
    
    public static void prepare() {
		
	}
	
    /**
     * Reads no state and returns the same constant on every call.
     */
    public static double getScaleFactor() {
		return 0.9265994921816308;
	}

}
