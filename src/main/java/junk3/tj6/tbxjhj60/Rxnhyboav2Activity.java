/*
 * Calls countRetries and then inflates its layout. Both helpers return fixed values and never read
 * their parameters.
 */
package junk3.tj6.tbxjhj60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rxnhyboav2Activity extends Activity {

	public static int countRetries(long lbl, double objPos) { int vOff = 1571590150;
		 return vOff; }

	public static String nameFor(boolean hc, int fl) { String codeGb = "klro";
		 return codeGb; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		// The long and the double passed here do not affect the int that comes back.
		int depN = countRetries(-4319739929609058893L, 0.5257471076689607);

	 setContentView(R.layout.junk3_tj6_tbxjhj60_activity_rxnhyboav2);
    }
}
