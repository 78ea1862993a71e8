/*
 * An Activity that sets its layout and then calls readWeight, discarding the float.
 */
package junk0.kp9.onecs104;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Udijwwrrp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kp9_onecs104_activity_udijwwrrp7);
        readWeight();
    }

    public static float readWeight() {
        return 0.4959169F;
    }

    /**
     * The body is empty: no delay is scheduled and the caller is not blocked.
     */
    public static void applyDelay(long base, float factor) {}

    /**
     * text is never read, so null or empty text gets the same score.
     */
    public static double scoreText(String text, float weight, long seed) {
        return 0.922093788485364;
    }
}
