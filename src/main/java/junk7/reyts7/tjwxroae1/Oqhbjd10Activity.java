/*
 * Passes two strings and a radius to isMatchingPair, then sets the layout. The boolean result is
 * dropped, and getTagText returns a constant for either flag.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oqhbjd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String first = "skhmabjcm";
        String last = "wglecutkxn";
        float radius = 0.45396882F;
        isMatchingPair(first, last, radius);
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_oqhbjd10);
    }

    public static String getTagText(boolean t) {
        String tag = "vni";
        return tag;
    }

    /**
     * The strings are never compared. The distinct inputs given by onCreate still produce true, as
     * would nulls, since neither x nor n is dereferenced.
     */
    public static boolean isMatchingPair(String x, String n, float rad) {
        boolean matching = true;
        return matching;
    }

}
