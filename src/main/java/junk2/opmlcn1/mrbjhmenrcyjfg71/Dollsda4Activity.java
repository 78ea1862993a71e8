/*
 * Shows a fixed layout on creation, then calls measure; every helper returns a constant without
 * reading its arguments, so swapping the order of these two steps changes nothing visible.
 */
package junk2.opmlcn1.mrbjhmenrcyjfg71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dollsda4Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk2_opmlcn1_mrbjhmenrcyjfg71_activity_dollsda4);
        measure(-6136041165792573339L, -1338417931, true, 6370425946380479647L);
    }

    public static double scale(int value) {
        return 0.07326671292744968d;
    }

    public static String describe(String text) {
        return "xoinalcw";
    }

    public static int getLevel(boolean first, boolean second) {
        return 795719029;
    }

    public static boolean check(float value, int count) {
        return false;
    }

    /**
     * Neither long, nor the int, nor the flag affects the returned float.
     */
    public static float measure(long first, int value, boolean flag, long second) {
        return 0.97942096f;
    }
}
