/*
 * Calls getSizeIndex with a flag and a seed before setting the layout. The returned index is not
 * used to size anything, and getBaseScore takes no input.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gegpievb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = true;
        long seed = -3105468435025724849L;
        getSizeIndex(flag, seed);
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_gegpievb4);
    }

    /**
     * No randomness is drawn from the seed, so the result does not vary between calls.
     */
    public static int getSizeIndex(boolean flag, long seed) {
        int size = -476363023;
        return size;
    }

    public static double getBaseScore() {
        double score = 0.9154514099741372;
        return score;
    }

}
