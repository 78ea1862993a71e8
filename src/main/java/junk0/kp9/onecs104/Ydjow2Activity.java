/*
 * An Activity that calls selectLevel with literal arguments before setting its layout, dropping
 * the int it returns.
 */
package junk0.kp9.onecs104;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ydjow2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectLevel(false, 0.8279423F, 0.9534676F, "pxijsxugjy");
        setContentView(R.layout.junk0_kp9_onecs104_activity_ydjow2);
    }

    /**
     * Any weight, ratio or title, null included, is reported as eligible.
     */
    public static boolean isEligible(float weight, double ratio, String title) {
        return true;
    }

    /**
     * The level does not depend on granted, the two floats, or note.
     */
    public static int selectLevel(boolean granted, float value, float base, String note) {
        return 652296436;
    }
}
