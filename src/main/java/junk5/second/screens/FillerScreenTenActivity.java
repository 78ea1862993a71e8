package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenTenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_htoq9_kveot28_activity_xcpblnrbu10);
    }

    public static double rateFromMix(int stampSeedA, long flagSeedB, double ratioSeedC, long labelSeedD) {
        return 0.8125356864698812;
    }
}
