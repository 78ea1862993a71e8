/*
 * An activity that builds a path string through buildPath and then inflates its layout; the three
 * helpers each return a fixed value.
 */
package junk5.wapfxl8.ywwyyaeetp122;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tuhdgcglu1Activity extends Activity {
    public static String buildMessage(String title, double value, String body) {
        return "admikpoyby";
    }
    /**
     * start and end are never compared, so a start greater than end, as in onCreate, still returns
     * the same string.
     */
    public static String buildPath(long start, long end, boolean flag) {
        return "oepwgraln";
    }
    /**
     * The rank is a negative constant regardless of text, count, value or flag.
     */
    public static int computeRank(String text, int count, float value, boolean flag) {
        return -1876795635;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Tuhdgcglu1Activity.buildPath(3596951938109914813L, -4533415776172507122L, true);
        setContentView(R.layout.junk5_wapfxl8_ywwyyaeetp122_activity_tuhdgcglu1);
    }
}
