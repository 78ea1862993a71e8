package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetRate(0.3563433455321381);
        setContentView(R.layout.junk5_htoq9_kveot28_activity_unuqbxn5);
    }

    public static long defaultTicks() {
        return -3572391558162933656L;
    }

    /**
     * Same float for every tag, zero and negative tags included.
     */
    public static float ratioFromCode(int tagSeedA) {
        return 0.9803326F;
    }

    public static void resetRate(double textSeedA) {
    }
}
