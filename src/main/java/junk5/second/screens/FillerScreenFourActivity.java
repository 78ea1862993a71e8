package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel2();
        setContentView(R.layout.junk5_htoq9_kveot28_activity_ykxkn4);
    }

    public static float defaultRatio2() {
        return 0.93365234F;
    }

    /**
     * Same float for any two strings, null ones included.
     */
    public static float ratioFromPair(String codeSeedA, String tagSeedB) {
        return 0.18165112F;
    }

    public static String defaultLabel2() {
        return "bgbxici";
    }
}
