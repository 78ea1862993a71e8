/*
 * Inflates one screen's layout in onCreate. computeOffset, called just before, returns a fixed
 * long whatever its arguments and holds no state, so where it sits has no effect.
 */
package junk5.lse9.fukxrjrt83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cclvivvn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(-6912602172367403682L, 1757679978545357813L);

		setContentView(R.layout.junk5_lse9_fukxrjrt83_activity_cclvivvn2);
	}

	public static long computeOffset(long base, long delta) {
		return -3856946116391863926L;
	}


}
