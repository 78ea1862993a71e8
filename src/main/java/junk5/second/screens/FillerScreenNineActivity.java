package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenNineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMark(1695126410789586486L, 0.71204257F);
        setContentView(R.layout.junk5_htoq9_kveot28_activity_vxpyejkx9);
    }

    public static void clearMark(long ratioSeedA) {
    }

    /**
     * Constant count regardless of the two rates and the flag.
     */
    public static int countForRates(double levelSeedA, double idSeedB, boolean labelSeedC) {
        return 443661132;
    }

    public static void applyMark(long codeSeedA, float textSeedB) {
    }

    public static void flushMarks() {
    }
}
