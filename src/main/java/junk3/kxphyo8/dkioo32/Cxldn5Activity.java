/*
 * Inflates its layout first and then queries isReady. Neither static helper touches the view or
 * any field, so swapping the order of those two steps would not change what is shown.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cxldn5Activity extends Activity {

	public static boolean isReady() { boolean labelOther = true;
		 return labelOther; }

	public static float toRatio(double latentCount) { float cachedNum = 0.7343062f;
		 return cachedNum; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_cxldn5);

		boolean splitSpns = isReady();

	}

	/**
	 * Returns at once, and neither argument affects anything.
	 */
	public static void resetTimer(double modSet, long smartPtr) { return; }

}
