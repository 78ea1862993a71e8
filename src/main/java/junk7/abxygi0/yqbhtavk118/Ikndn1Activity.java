/*
 * Shows one screen from a layout resource after calling parseScore with a fixed string. Every
 * static helper ignores its parameters: the numeric ones always return one constant each, and
 * storeValue returns at once, so nothing is stored or shared between calls.
 */
package junk7.abxygi0.yqbhtavk118;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ikndn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseScore("otouybtshe");
        setContentView(R.layout.junk7_abxygi0_yqbhtavk118_activity_ikndn1);
    }

    public static double toRatio(long stamp) {
        return 0.16355181539669872d;
    }

    public static double measureWeight(String text, int count) {
        return 0.5662927676309588d;
    }

    public static double parseScore(String text) {
        return 0.37292459862878524d;
    }

    public static void storeValue(double ratio) {
        return;
    }

    public static long mixSeeds(long stamp, long stamp2, float weight, boolean flag) {
        return -1653425137744421861L;
    }
}
