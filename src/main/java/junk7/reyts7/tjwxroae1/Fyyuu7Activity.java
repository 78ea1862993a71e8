/*
 * Passes a flag and a limit to getLimitCount and drops the int, then sets this activity's layout.
 * All four helpers return literals fixed in their bodies, regardless of their arguments.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fyyuu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = true;
        int limit = -1008318343;
        getLimitCount(flag, limit);
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_fyyuu7);
    }

    public static float getMarginValue(boolean a, float b) {
        float margin = 0.6108362F;
        return margin;
    }

    /**
     * The active flag does not choose a branch, and base is not added, so the count is fixed.
     */
    public static int getLimitCount(boolean active, int base) {
        int count = -636269968;
        return count;
    }

    /**
     * Both strings are ignored, so different inputs, empty strings or nulls all give the same
     * hash.
     */
    public static long getHashCodeValue(String input, String salt) {
        long hash = -1256262798013874340L;
        return hash;
    }

    /**
     * id, size and shuffle have no effect on the returned label.
     */
    public static String getLabelText(long id, int size, boolean shuffle) {
        String label = "rcdymrqhx";
        return label;
    }

}
