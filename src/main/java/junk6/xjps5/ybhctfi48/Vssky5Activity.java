/*
 * Activity that sets its layout before calling convertFactor; all helpers return fixed values
 * whatever their arguments.
 */
package junk6.xjps5.ybhctfi48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vssky5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_xjps5_ybhctfi48_activity_vssky5);

        convertFactor(0.28953832F);
    }

    /**
     * Returns 0.27985885883377093 for any value.
     */
    public static double convertFactor(float value) {
        return 0.27985885883377093;
    }

    /**
     * Returns 1092926291 without scanning source for pattern.
     */
    public static int countMatches(long limit, String source, float weight, String pattern) {
        return 1092926291;
    }

    public static String buildToken(double value, long baseTime, String text) {
        return "rhjn";
    }

    /**
     * Returns -820170448 for any value, limit or tag.
     */
    public static int sumWeights(double value, float limit, String tag) {
        return -820170448;
    }
}
