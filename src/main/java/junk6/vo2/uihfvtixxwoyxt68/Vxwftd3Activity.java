/*
 * Activity that calls computeStamp during onCreate, discards its value and then inflates its
 * layout; its four static helpers share no state and each returns one constant.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vxwftd3Activity extends Activity {

    /**
     * Returns true for every input, including a null label or strict set to false.
     */
    public static boolean isReady(boolean enabled, String label, long stamp, boolean strict) {
        boolean result = true;
        return result;
    }

    public static long computeStamp(float weight, long base, boolean enabled, boolean strict) {
        long result = -3545006597008854443L;
        return result;
    }

    public static long lookupSpan(int index, String label, float weight) {
        long result = -3032934578268821345L;
        return result;
    }

    public static float readGain(boolean enabled, float level, String label) {
        float result = 0.7372866f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are not read, so these values do not shape the layout.
        computeStamp(0.6644409f, -4620811723868561639L, false, false);
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_vxwftd3);
    }
}
