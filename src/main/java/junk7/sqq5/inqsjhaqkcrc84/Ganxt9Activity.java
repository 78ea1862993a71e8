/*
 * Inflates its layout first and only then calls readRate, unlike most activities here; the helpers
 * hold no state and each returns a fixed value.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ganxt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_ganxt9);
        // readRate ignores both arguments, so its result is the same constant every time; it is
        // dropped here.
        readRate(-5882732856556519135L, "kphyhbiyq");
    }

    public static double computeWeight(double value) {
        return 0.12889899047882136d;
    }

    public static float readRate(long level, String code) {
        return 0.50490993f;
    }

    public static String buildLabel(boolean enabled, int cnt) {
        return "ddisndpnie";
    }

    public static boolean hasEntries(float threshold, boolean active, String name, int size) {
        return true;
    }

}
