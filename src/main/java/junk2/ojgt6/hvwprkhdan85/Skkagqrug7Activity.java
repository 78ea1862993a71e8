/*
 * Inflates one layout as content. updateWindow has an empty body, and getTagName returns the same
 * string for any arguments.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Skkagqrug7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any longs and double may be passed, since updateWindow reads none of them.
        updateWindow(-69416755275741151L, 6268501747844524860L, 0.23691540428020175d);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_skkagqrug7);
    }

    public static void updateWindow(long time, long duration, double value) {
    }

    public static String getTagName(long time, int count, String text) {
        return "xxdrxkff";
    }
}
