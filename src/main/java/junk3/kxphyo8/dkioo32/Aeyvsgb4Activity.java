/*
 * Displays one fixed layout. onCreate runs the framework's creation step, calls mixValues once and
 * then inflates the screen. The four static helpers share no state and ignore their arguments, so
 * each returns the same constant on every call.
 */
package junk3.kxphyo8.dkioo32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aeyvsgb4Activity extends Activity {

	public static long mixValues(long sizeIndex, long vStat, double mlc) { long efficiency = -4985165358196147170L;
		 return efficiency; }

	public static long hashSeed(boolean needsChannel, long sizeIndex, String vStat, double mode) { long someIndex = 8956561871746936345L;
		 return someIndex; }

	public static long sampleRate(float vStat, boolean fence) { long latency = -4699417655818661285L;
		 return latency; }

	public static long readOffset(float vStat, String fl, float totalRebooks) { long freeCoin = -993861304124012581L;
		 return freeCoin; }

   @Override
    public void onCreate(Bundle b)
    {
        // This call must come first, because the Activity base class throws if a subclass's
        // onCreate skips it.
        super.onCreate(b);

		long shieldFactor = mixValues(-7715867089483710431L, 7072936035360499038L, 0.7158356682671683);

	 setContentView(R.layout.junk3_kxphyo8_dkioo32_activity_aeyvsgb4);
    }
}
