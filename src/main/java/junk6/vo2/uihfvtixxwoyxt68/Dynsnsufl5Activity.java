/*
 * Activity that calls readLimit during onCreate, ignores its value, then sets its layout;
 * weighScore is not called here.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dynsnsufl5Activity extends Activity {

    public static int readLimit() {
        int result = -1562932373;
        return result;
    }

    /**
     * Returns the same float for any label, including null, since no argument is read.
     */
    public static float weighScore(boolean enabled, String label, int count, float weight) {
        float result = 0.59505427f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_dynsnsufl5);
    }
}
