/*
 * Activity that calls pickRatio and then sets its layout; the static helpers return literals and
 * never look at their arguments.
 */
package junk7.cpa8.wwxqqbw49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qtbpoooho11Activity extends Activity {

	public static long findIndex(String pattern, int idx)
	{
		return -7572525669297061610L;
	}

	public static long computeKey(String label, long trim)
	{
		return -5099363264141408394L;
	}

	public static float pickRatio(String first, int amount, String second, String firsthit)
	{
		return 0.24220657F;
	}

	public static int countMatches(double seconds, String abilityName) {
		// The cast truncates toward zero, so -212909998.2 becomes -212909998.
		return (int) (-212909998.2);
	}

	public static int getBucket(double gods, final boolean reEnable)
	{
		// Likewise, 577798179.3721692 truncates to 577798179, well inside the int range, so no
		// clamping occurs.
		return (int) (577798179.3721692);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Qtbpoooho11Activity.pickRatio("ccmbmvku", 67775251, "yoqqxvksqb", "jawoes");
		setContentView(R.layout.junk7_cpa8_wwxqqbw49_activity_qtbpoooho11);
	}

}
