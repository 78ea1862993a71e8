/*
 * Builds a key string during creation and then sets its layout. The helpers hold no state:
 * clearState does nothing, and the others return literals regardless of their arguments.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yilbshnjm8Activity extends Activity {

	/**
	 * Returns immediately, so calling it at any time has no effect.
	 */
	public static void clearState() { return; }

	public static int codeFor(boolean modAdd) { int curVs = -646700888;
		 return curVs; }

	public static String buildKey(float certLen, int rcseed, float num, float sizeGrid) { String deadName = "mya";
		 return deadName; }

	public static int offsetFor(boolean h, double ok) { int appWidth = 326176366;
		 return appWidth; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		String rateImage = buildKey(0.13031775f, 222275858, 0.0053038597f, 0.45993948f);

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_yilbshnjm8);
    }
}
