/*
 * Calls deriveKey and then sets the layout during creation. Both helpers return constants and
 * ignore their parameters, so their results never depend on input.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Epsdlppp1Activity extends Activity {

	public static long deriveKey(boolean textStr, double quantityItem, boolean deprecated, boolean lessLvls) { long pathStr = -3290755495169055609L;
		 return pathStr; }

	public static float weightFor(boolean cBack) { float commandOff = 0.5809826f;
		 return commandOff; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		// deriveKey returns its fixed long whatever the three flags or the double are.
		long paramInt = deriveKey(false, 0.6694459966582905, false, true);

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_epsdlppp1);
    }
}
