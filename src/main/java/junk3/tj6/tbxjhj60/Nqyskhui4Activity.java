/*
 * Checks hasUpdate and then inflates its layout. All the helpers return literals and ignore their
 * parameters, so hasUpdate and shouldRetry both always return true.
 */
package junk3.tj6.tbxjhj60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nqyskhui4Activity extends Activity {

	public static String composeText(int imageWidth, long depList, String formName, boolean more) { String sortBit = "utep";
		 return sortBit; }

	public static double scoreOf(double visiblePlace, long cardCount) { double sideLen = 0.9394710330667623;
		 return sideLen; }

	public static int countSteps(int isShort, long botDepth, float cs, double res) { int xTest = 1989660196;
		 return xTest; }

	public static boolean hasUpdate() { boolean imageMan = true;
		 return imageMan; }

	/**
	 * Returns true for every combination of inputs, so any caller would always see a retry
	 * requested.
	 */
	public static boolean shouldRetry(boolean cSpec, float indexSkip, long wLimit, boolean catName) { boolean numDepth = true;
		 return numDepth; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		boolean statements = hasUpdate();

	 setContentView(R.layout.junk3_tj6_tbxjhj60_activity_nqyskhui4);
    }
}
