/*
 * Only inflates its layout during creation. summarize returns a fixed string, and the three void
 * helpers return at once, ignoring every argument.
 */
package junk3.tj6.tbxjhj60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hcigvxarc5Activity extends Activity {

	public static String summarize(int minInt, boolean lb, double bt) { String levelArg = "usmojyc";
		 return levelArg; }

	/**
	 * Has no body beyond return, so none of these values is recorded anywhere.
	 */
	public static void logEvent(boolean fontThing, boolean fillIdx, double identity, long gotofont) { return; }

	public static void updateGrid(int livesPref, int inputFile, boolean fl) { return; }

	public static void storeValue(String catType, long tint) { return; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

	 setContentView(R.layout.junk3_tj6_tbxjhj60_activity_hcigvxarc5);


	}
}
