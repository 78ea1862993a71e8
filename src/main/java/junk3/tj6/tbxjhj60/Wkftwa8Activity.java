/*
 * Reads a counter value during creation and then sets its layout. The int and long helpers return
 * constants. applyDelay and flushBuffer return at once, so no timing or buffering happens anywhere
 * in this class.
 */
package junk3.tj6.tbxjhj60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wkftwa8Activity extends Activity {

	public static void applyDelay(float eqVel, float globRate, long markVal) { return; }

	public static int computeScore(int delLen, float factorVal, long modeArg, float releaseHeight) { int modFound = 2143049130;
		 return modFound; }

	public static int resolvePriority(String keyCur, float labTag, String statusNote) { int primF = 1344096540;
		 return primF; }

	public static void flushBuffer(long cacheDepth) { return; }

	public static long readCounter() { long mobReal = -163426651848266129L;
		 return mobReal; }

   @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

		// readCounter takes no input and returns the same long on every call, so it never counts
		// anything.
		long sumFactor = readCounter();

	 setContentView(R.layout.junk3_tj6_tbxjhj60_activity_wkftwa8);
    }
}
