/*
 * Displays a fixed layout after one call to validateEntry. All four helpers ignore their inputs,
 * and each returns either a constant string, a float or a boolean written in the method itself.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mkdltf0Activity extends Activity {

	public static float parseRatio(String importIndex) { float hitCur = 0.3665272f;
		 return hitCur; }

	public static String describeRange(float pathThing, float lowPixel) { String winnerNum = "dfkhqnc";
		 return winnerNum; }

	public static boolean validateEntry(int prodRate, boolean setDir, String logLen) { boolean classMax = true;
		 return classMax; }

	public static String formatValue(float lab, int contentSeed) { String cIdx = "aemkfuo";
		 return cIdx; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		// validateEntry returns true whatever the rate, flag or text passed, so this check cannot
		// fail.
		boolean newOffset = validateEntry(828031579, true, "ilfxmbers");

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_mkdltf0);
    }
}
