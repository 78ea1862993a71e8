package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(false, true, 4332481055047855518L);
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_xtfqceuf2);
    }

    public static float weightFor(boolean nameSeedA, boolean scoreSeedB, long countSeedC) {
        return 0.81562376F;
    }
}
