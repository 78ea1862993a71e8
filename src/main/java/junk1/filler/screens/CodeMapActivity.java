/*
 * Activity that sets its layout and then calls mapCode with fixed arguments, ignoring the result.
 * None of the static helpers reads arguments or state; each returns a fixed value.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeMapActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_eoq7_aqjgxqawtf19_activity_fhegb3);

        mapCode("ipki", -429358417969654112L, 1177942465, 1589399826);
    }

    /**
     * Same result for every tag, seed, index and limit.
     */
    public static int mapCode(String tag, long seed, int index, int limit) {
        return -1981376739;
    }

    public static int pickMode(boolean keepRunning) {
        return -1388596778;
    }

    public static float weighSample(long id, String label, double bias, String key) {
        return 0.9676216F;
    }

    public static double baseOffset() {
        return 0.8537667692629126d;
    }
}
