/*
 * Displays one layout after calling blendLevels. Neither helper reads its parameters, so
 * blendLevels returns one fixed double for any inputs.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oxnkvkp2Activity extends Activity {

	public static boolean isActive() { boolean hitf = true;
		 return hitf; }

	public static double blendLevels(double appName, double eleLen, int fontNum) { double tb = 0.4349289875258445;
		 return tb; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		// The negative int and both doubles have no effect on the value that comes back.
		double initCategory = blendLevels(0.10988430156603723, 0.8869136920527078, -993476140);

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_oxnkvkp2);
    }
}
