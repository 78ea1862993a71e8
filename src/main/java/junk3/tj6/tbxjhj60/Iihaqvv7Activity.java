/*
 * Sets its layout and then calls isLocked, which always returns false. priorityOf returns a
 * constant for any long.
 */
package junk3.tj6.tbxjhj60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iihaqvv7Activity extends Activity {

	public static int priorityOf(long courName) { int isConst = -1534608910;
		 return isConst; }

	public static boolean isLocked() { boolean relPre = false;
		 return relPre; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

	 setContentView(R.layout.junk3_tj6_tbxjhj60_activity_iihaqvv7);

		boolean sQuery = isLocked();

	}
}
