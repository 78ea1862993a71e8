/*
 * Activity that calls noteCount in onCreate and then sets its layout; the note helpers share no
 * storage, so saveNote reporting success never makes hasNotes true.
 */
package junk1.hit1.fanew93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pbuwmi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteCount(-468142886, 0.5759102361409538, -8470291925587114835L);
        setContentView(R.layout.junk1_hit1_fanew93_activity_pbuwmi1);
    }

    public static boolean hasNotes() {
        return false;
    }

    /**
     * Constant result for all four arguments.
     */
    public static double noteLength(boolean delta, long color, boolean height, boolean complete) {
        return 0.7489865000667124;
    }

    /**
     * Returns the same int, a negative one, whatever gain, depth and top are.
     */
    public static int noteCount(int gain, double depth, long top) {
        return -820684994;
    }

    public static float noteWeight(int volume, long alpha) {
        return 0.9148941f;
    }

    public static boolean saveNote(float delta, String name, long sum) {
        return true;
    }
}
