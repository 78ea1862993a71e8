package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleForFlag(-1668317531, true);
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_hjmvf8);
    }

    /**
     * Returns the same string constant for any code and name, a null name included, since neither
     * argument is read.
     */
    public static String labelFromCode(int codeSeedA, String nameSeedB) {
        return "ybejel";
    }

    public static String tagFromLevel(int levelSeedA, float nameSeedB) {
        return "rqhtactmj";
    }

    public static String nameFromRatio(float ratioSeedA) {
        return "qqmh";
    }

    public static void applyOffset(float offsetSeedA, long tokenSeedB) {
    }

    public static float scaleForFlag(int labelSeedA, boolean tagSeedB) {
        return 0.6942964F;
    }
}
