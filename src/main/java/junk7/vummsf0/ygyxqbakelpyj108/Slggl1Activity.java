/*
 * Only inflates its layout; onCreate calls none of the four static helpers, two of which have
 * empty bodies while the others return fixed values.
 */
package junk7.vummsf0.ygyxqbakelpyj108;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Slggl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vummsf0_ygyxqbakelpyj108_activity_slggl1);
    }

    public static float scaleFactor(float score, String key, float amount, int cnt) {
        // Ignores score, key, amount and cnt.
        return 0.59933066f;
    }

    public static void drawFrame(float delta, long level, float rate, String key) {
    }

    public static double getOpacity(boolean flag, float offset, float count, float index) {
        // The result stays the same for any flag and any of the three floats.
        return 0.0041505087543594055d;
    }

    public static void playSound(long level, double delta) {
    }

}
