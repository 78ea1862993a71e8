package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-8902493956438147287L, 194813641);
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_ysjlfswlc7);
    }

    public static void notifyCount(int offsetSeedA) {
    }

    public static void recordEvent(long offsetSeedA, int offsetSeedB) {
    }

    /**
     * Fixed double with no timing involved, so repeated calls always agree.
     */
    public static double elapsedRatio() {
        return 0.15892338320812094;
    }
}
