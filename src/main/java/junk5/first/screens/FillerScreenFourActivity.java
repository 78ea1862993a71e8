package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_jvhbouxhi4);
    }

    /**
     * Returns the fixed float for any token and ratio, so callers cannot use it to tell inputs
     * apart.
     */
    public static float scoreValue(long tokenSeedA, float tokenSeedB, double ratioSeedC) {
        return 0.9233F;
    }

    public static int countItems(boolean ratioSeedA, boolean rateSeedB, String scoreSeedC, float weightSeedD) {
        return 322379502;
    }

    public static float rateLevel(double codeSeedA, boolean valueSeedB, int weightSeedC, double idSeedD) {
        return 0.20128894F;
    }

    /**
     * Takes no input; the ratio is a fixed double between zero and one.
     */
    public static double defaultRatio() {
        return 0.4852359920895647;
    }
}
