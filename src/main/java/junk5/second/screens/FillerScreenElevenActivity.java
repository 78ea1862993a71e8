package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenElevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logText("cbxtnfn");
        setContentView(R.layout.junk5_htoq9_kveot28_activity_vqqqai11);
    }

    public static float scaleFromText(String scoreSeedA, long textSeedB, double timeSeedC, double timeSeedD) {
        return 0.3024385F;
    }

    /**
     * Takes no input and returns one fixed positive int.
     */
    public static int defaultCount() {
        return 1433312046;
    }

    public static long defaultStamp2() {
        return -539339381757937729L;
    }

    /**
     * Returns the same label for any offset text and either flag value.
     */
    public static String labelForFlag(String offsetSeedA, boolean levelSeedB) {
        return "ckinb";
    }

    public static void logText(String flagSeedA) {
    }
}
