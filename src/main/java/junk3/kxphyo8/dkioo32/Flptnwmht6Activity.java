/*
 * Sets its layout and then reads defaultScale, which takes no input and always returns the same
 * float.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Flptnwmht6Activity extends Activity {

	public static float defaultScale() { float currRatio = 0.72124445f;
		 return currRatio; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_flptnwmht6);

		float resultSum = defaultScale();

	}
}
