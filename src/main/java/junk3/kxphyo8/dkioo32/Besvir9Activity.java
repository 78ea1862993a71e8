/*
 * Displays a single fixed layout and calls buildLabel once before inflating it. Each static helper
 * returns a literal held in a local variable whatever its arguments are, so repeated calls give
 * identical results and change nothing.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Besvir9Activity extends Activity {

	public static String buildLabel(float counter, long totalCycles, float limit) { String coolChest = "pmtewhd";
		 return coolChest; }

	public static int pickIndex(double length, String requestCode, int sizeIndex) { int ranCount = -16215419;
		 return ranCount; }

	public static int countItems() { int slotCount = 1734731345;
		 return slotCount; }

	public static float scaleRatio(long selectedTexture) { float someBus = 0.68200266f;
		 return someBus; }

	public static float clampWeight(float hidden) { float layerHeight = 0.7287813f;
		 return layerHeight; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		// buildLabel returns its fixed string for any floats or long passed in, so the negative
		// long here has no effect on the result.
		String youFor = buildLabel(0.47358906f, -8794554840960010731L, 0.123787105f);

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_besvir9);
    }
}
