/*
 * Calls mixLevel and then inflates a fixed layout on creation. mixLevel, rankScore and peakCount
 * each return a constant, so negative or large ints change nothing and no state is shared.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MixLevelActivity extends Activity {
    public static float mixLevel(int first, int second, int third) {
        return 0.689577F;
    }

    public static int rankScore(String text, float ratio, boolean enabled) {
        return 1896435473;
    }

    public static int peakCount() {
        return -617975057;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixLevel(-931243117, -1005217338, 106002235);
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_wpxadpg7);
    }
}
