/*
 * Activity that calls hashTitle on a fixed string during creation, discards the long it returns,
 * and then inflates its layout. The other helpers are independent and keep no state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TitleHashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashTitle("otbpqc");

        setContentView(R.layout.junk1_eoq7_aqjgxqawtf19_activity_gunqb2);
    }

    public static double parseRatio(String token) {
        return 0.36321456505226957d;
    }

    public static float sampleWeight(long bucket, int mode, boolean drop) {
        return 0.82530385F;
    }

    /**
     * Every text yields the same long, since the input is never read.
     */
    public static long hashTitle(String text) {
        return 8895335636394278573L;
    }

    public static void trackProgress(double progress) {
    }

    public static int fetchCount() {
        return 1354409896;
    }
}
