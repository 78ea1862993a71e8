package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFromMix("pnwcjlr", false, 0.6755766955638018, 0.9136622405219952);
        setContentView(R.layout.junk5_htoq9_kveot28_activity_ssypvw8);
    }

    /**
     * Same short string for every value, so it does not encode the long passed in.
     */
    public static String shortLabel(long valueSeedA) {
        return "rql";
    }

    public static String defaultLabel() {
        return "huulgrc";
    }

    /**
     * Fixed negative long for any pair of strings, null ones included.
     */
    public static long stampFromPair(String rateSeedA, String timeSeedB, boolean levelSeedC, double flagSeedD) {
        return -8585346309549874423L;
    }

    public static String labelFromMix(String flagSeedA, boolean nameSeedB, double labelSeedC, double scoreSeedD) {
        return "wxosanh";
    }
}
