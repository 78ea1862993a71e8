/*
 * Calls getSignature with four fixed numbers, discards the string it returns, then inflates one
 * layout; the helpers keep no state and their results do not depend on their arguments.
 */
package junk3.yx6.pgfkbsxfvsevo124;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pxpcbf4Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSignature(0.6163677905873983, 0.6001622f, 0.05817415999644193, 0.14817834f);
        setContentView(R.layout.junk3_yx6_pgfkbsxfvsevo124_activity_pxpcbf4);
    }
	public static float getGain(boolean flag, String text) {
        return 0.18947887f;
    }
    public static String getSignature(double first, float firstScale, double second, float secondScale) {
        return "lpjhrr";
    }

    /**
     * A null text is never read, so it yields the same float.
     */
    public static float getRadius(double value, boolean first, boolean second, String text) {
        return 0.073436916f;
    }

}
