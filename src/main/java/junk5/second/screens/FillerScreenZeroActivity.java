package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFromRate(0.09480002297027967);
        setContentView(R.layout.junk5_htoq9_kveot28_activity_kkgph0);
    }

    public static float weightFromRate(double ratioSeedA) {
        return 0.20236552F;
    }
}
