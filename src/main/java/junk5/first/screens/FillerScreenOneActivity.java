package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFromRate(0.49497505985415235);
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_minrl1);
    }

    /**
     * False for every input, including a zero tag or a NaN text value.
     */
    public static boolean hasQuota(boolean textSeedA, long tagSeedB, float textSeedC) {
        return false;
    }

    public static double blendRates(double textSeedA, long tokenSeedB, long codeSeedC, double weightSeedD) {
        return 0.5739161919822661;
    }

    public static long stampFromRate(double scoreSeedA) {
        return 5069569053499363329L;
    }
}
