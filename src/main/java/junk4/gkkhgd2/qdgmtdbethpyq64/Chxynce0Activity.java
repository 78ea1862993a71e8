/*
 * Activity that inflates its layout and then calls codeFor with a fixed long, discarding the int
 * result; the other helpers return a constant or do nothing.
 */
package junk4.gkkhgd2.qdgmtdbethpyq64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Chxynce0Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.junk4_gkkhgd2_qdgmtdbethpyq64_activity_chxynce0);
		codeFor(-49758370420293459L);
	}
	public static float gainFor(int height){
		return 0.41921514f;
	}

	public static int codeFor(long base){
		return 1549826898;
	}

	public static void applyDelay(double delay){
		return;
	}
}
