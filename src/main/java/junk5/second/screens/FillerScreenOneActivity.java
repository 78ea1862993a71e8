package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_htoq9_kveot28_activity_ikihjh1);
        codeForRange(0.24956691F, 6223609031251423987L);
    }

    public static int codeForRange(float scoreSeedA, long rateSeedB) {
        return 1672642257;
    }

    public static double ratioForRange(float stampSeedA, long codeSeedB) {
        return 0.24573171397431837;
    }

    /**
     * Yields the same small offset for every rate, including zero, negative or NaN values.
     */
    public static double offsetFromRate(double countSeedA) {
        return 0.054669084145754;
    }

    /**
     * True for both flag values and any id.
     */
    public static boolean isEnabledFor(boolean valueSeedA, long idSeedB) {
        return true;
    }

    public static float scoreFromText(String offsetSeedA, boolean valueSeedB, double ratioSeedC) {
        return 0.66836655F;
    }
}
