/*
 * Calls hashLabel with a string and a float and then inflates its layout. None of the helpers
 * reads its parameters, so hashLabel gives one constant for every string.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lolyqioc10Activity extends Activity {

	public static boolean matchesCode(int incvalue, String bnd) { boolean isConst = true;
		 return isConst; }

	public static float baseline() { float guardThree = 0.26391083f;
		 return guardThree; }

	public static long hashLabel(String textShort, float varSum) { long needsMask = 5279234807952997743L;
		 return needsMask; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		// Any label, including an empty one, gives the same long here, because the text is never
		// inspected.
		long paramGlob = hashLabel("cuug", 0.8167575f);

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_lolyqioc10);
    }
}
