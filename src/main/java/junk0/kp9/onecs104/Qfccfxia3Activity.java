/*
 * An Activity that calls formatLabel with literal arguments, drops the string, and then sets its
 * layout. All three helpers return constants.
 */
package junk0.kp9.onecs104;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qfccfxia3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.7448929F, 0.9695558444219433, -558788314);
        setContentView(R.layout.junk0_kp9_onecs104_activity_qfccfxia3);
    }

    /**
     * mask is not applied to start; the same int is returned for every pair.
     */
    public static int countSteps(long start, int mask) {
        return 114038270;
    }

    public static String formatLabel(float scale, double offset, int limit) {
        return "vevp";
    }

    /**
     * idx is never read, so no index range applies to it.
     */
    public static long stampTime(boolean flag, int idx) {
        return -7540423372915986802L;
    }
}
