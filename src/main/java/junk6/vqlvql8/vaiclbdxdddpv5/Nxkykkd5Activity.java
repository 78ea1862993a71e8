/*
 * Activity that calls pickIndex and then sets its layout; none of its static helpers read their
 * arguments or hold state.
 */
package junk6.vqlvql8.vaiclbdxdddpv5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nxkykkd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIndex(1158464580, 55780919, -8162185164277903843L);
        setContentView(R.layout.junk6_vqlvql8_vaiclbdxdddpv5_activity_nxkykkd5);
    }

    /**
     * Returns -1132762995 for any maxIndex, visibleCount or timestamp.
     */
    public static int pickIndex(int maxIndex, int visibleCount, long baseTimestamp) {
        return -1132762995;
    }

    public static boolean isActive(boolean isLandscape) {
        return true;
    }

    /**
     * Empty body: neither topicName nor progress is used.
     */
    public static void notifyChange(String topicName, float progress) {
    }

    public static long estimateTicks(double runtime) {
        return 6962313742742373109L;
    }

    /**
     * Always false, whatever flag is.
     */
    public static boolean isHidden(boolean flag) {
        return false;
    }
}
