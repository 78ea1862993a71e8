package junk8.xt9.xboudvyd22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mcvnv8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        applyOptions(2494270877248172036L, 6502300462969669171L, -8493294540445263667L, false);
        setContentView(R.layout.junk8_xt9_xboudvyd22_activity_mcvnv8);
    }
    
    /**
     * Returns a fixed double and never reads the text, so a null string is accepted and any limit
     * gives the same width as measureHeight's fixed height.
     */
    public static double measureWidth(String text, int limit) {
		return 0.6466551607380903;
	}

	public static double measureHeight(String text, int limit) {
		return 0.11628402159165452;
	}

	public static void applyOptions(long mode, long flags, long id, boolean force) {
		
	}

}
