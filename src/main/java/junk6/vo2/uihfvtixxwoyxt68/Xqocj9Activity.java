/*
 * Activity whose onCreate calls nextSeed and then sets its layout; the helpers keep no state
 * between calls.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xqocj9Activity extends Activity {

    public static void pulseSignal(float level) {
    }

    public static float readRatio() {
        float result = 0.59208184f;
        return result;
    }

    /**
     * Successive calls return the same long, since nothing is stored or advanced.
     */
    public static long nextSeed() {
        long result = 1396706410087269672L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSeed();
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_xqocj9);
    }
}
