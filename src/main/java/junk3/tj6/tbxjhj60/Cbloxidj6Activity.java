/*
 * Inflates its layout and then calls lookupCode, which returns one fixed int for any string passed
 * to it.
 */
package junk3.tj6.tbxjhj60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cbloxidj6Activity extends Activity {

	public static int lookupCode(String hmm) { int randSize = -2121248148;
		 return randSize; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

	 setContentView(R.layout.junk3_tj6_tbxjhj60_activity_cbloxidj6);

		int bufVal = lookupCode("nstympmq");

	}
}
