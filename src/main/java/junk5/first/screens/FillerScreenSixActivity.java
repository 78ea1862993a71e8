package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_ibjwqwr6);
        computeWeight(52459063129284196L, 0.86581343F, 0.5576506568052444, 0.28090269142587077);
    }

    public static float computeWeight(long stampSeedA, float codeSeedB, double countSeedC, double rateSeedD) {
        return 0.60596454F;
    }
}
