/*
 * Calls mapIndex and then sets the layout. Both helpers ignore their argument and return a
 * constant.
 */
package junk3.tj6.tbxjhj60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ewgblmjon1Activity extends Activity {

	public static String labelFor(float index) { String relType = "bbxub";
		 return relType; }

	public static int mapIndex(int latent) { int regIdx = 604104839;
		 return regIdx; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		// The negative index is never read, so no bounds check applies.
		int extInt = mapIndex(-1040512235);

	 setContentView(R.layout.junk3_tj6_tbxjhj60_activity_ewgblmjon1);
    }
}
