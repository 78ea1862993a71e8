package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_uutkwaxhj0);
    }

    public static float pickSuffix(long codeSeedA, String ratioSeedB, boolean nameSeedC, String tagSeedD) {
        return 0.40567625F;
    }

    public static double sampleRate(int flagSeedA, boolean ratioSeedB, boolean labelSeedC) {
        return 0.5062353307012146;
    }

    /**
     * Holds no code, so calling it before or after setContentView leaves the activity identical.
     */
    public static void resetState() {
    }

    public static float mixValue(long labelSeedA, long countSeedB, String scoreSeedC, float rateSeedD) {
        return 0.18070674F;
    }

    /**
     * Returns one fixed int without reading the counts, so large inputs cannot overflow it.
     */
    public static int sumCounts(float labelSeedA, long offsetSeedB, boolean flagSeedC, int countSeedD) {
        return 699903442;
    }
}
