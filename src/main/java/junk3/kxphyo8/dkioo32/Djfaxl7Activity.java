/*
 * Displays a fixed layout and then calls selectStyle. Each helper returns one constant whatever is
 * passed in, and none keeps state between calls.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Djfaxl7Activity extends Activity {

	public static int selectStyle(boolean tags, boolean baseRow, boolean strt) { int resetA = -1019179840;
		 return resetA; }

	public static float applyFactor(float verts, long curString, float produced, boolean qs) { float guardDiff = 0.75374115f;
		 return guardDiff; }

	public static boolean checkRange(float unusedTag, String vs, double flow) { boolean finalAttr = false;
		 return finalAttr; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_djfaxl7);

		// selectStyle never reads its three flags, so this true, false, true combination yields
		// the same int as any other.
		int valColor = selectStyle(true, false, true);

	}

}
