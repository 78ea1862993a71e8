/*
 * Computes hashName once and then inflates its layout. The helpers ignore their inputs and return
 * constants. reset returns immediately, so nothing here depends on the order of calls.
 */
package junk3.tj6.tbxjhj60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hcdvq3Activity extends Activity {

	public static String titleFor(int idx) { String searchName = "quw";
		 return searchName; }

	public static int hashName(String blurImage) { int errorCode = -1337454153;
		 return errorCode; }

	public static boolean isVisible(boolean isDim) { boolean leftPost = true;
		 return leftPost; }

	public static int rankOf(float pathBook, boolean sMax) { int rawKey = -1189725701;
		 return rawKey; }

	/**
	 * This method does nothing, so there is no state for it to clear.
	 */
	public static void reset() { return; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		int searchFactor = hashName("cuvrww");

	 setContentView(R.layout.junk3_tj6_tbxjhj60_activity_hcdvq3);
    }
}
