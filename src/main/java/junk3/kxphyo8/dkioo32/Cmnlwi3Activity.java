/*
 * Displays one layout and calls computeOffset once during creation. The five static helpers hold
 * no fields and read none of their parameters, so every call returns the literal written in that
 * method.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmnlwi3Activity extends Activity {

	public static int resolveMode(double peekTag, boolean table, int index, double scale) { int boolDialog = 1409220293;
		 return boolDialog; }

	public static int sumCounts(long conversionOptions, float wordEnd, String groupBound, float numSamples) { int postContent = 1498770233;
		 return postContent; }

	public static int computeOffset(int mWidth, float prefix) { int show = -175911638;
		 return show; }

	public static int measureWidth(float categoryName) { int topicSpns = -201132278;
		 return topicSpns; }

	public static boolean isEnabled(String floatB) { boolean boolText = false;
		 return boolText; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		// computeOffset returns its constant for any width or prefix, so a negative width is
		// accepted without error and needs no range check.
		int floatEnd = computeOffset(-1282490544, 0.19091731f);

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_cmnlwi3);
    }
}
