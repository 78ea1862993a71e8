package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForValues("cgvs", 0.6675911916292095, 0.7722028F, -579464174);
        setContentView(R.layout.junk5_htoq9_kveot28_activity_qldxcicom3);
    }

    public static String labelForValues(String nameSeedA, double codeSeedB, float valueSeedC, int nameSeedD) {
        return "dvetmbve";
    }

    /**
     * The stamp is a fixed negative long, not derived from the text or weights passed in.
     */
    public static long stampForText(String offsetSeedA, boolean tagSeedB, double weightSeedC, double textSeedD) {
        return -1931369200080207872L;
    }

    public static float rateForFlag(double weightSeedA, long levelSeedB, boolean idSeedC) {
        return 0.31001288F;
    }

    public static long defaultStamp() {
        return 2749558716962620137L;
    }

    /**
     * Returns the same code for any mix of inputs, so distinct arguments never yield distinct
     * codes.
     */
    public static int codeFromMix(int codeSeedA, double textSeedB, long tagSeedC) {
        return -159817616;
    }
}
