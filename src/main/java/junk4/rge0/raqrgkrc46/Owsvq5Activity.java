/*
 * Activity presenting one layout; its static helpers either return constants or, for storeSample,
 * do nothing, so the storeSample call in onCreate stores no data.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Owsvq5Activity extends Activity {

    public static String buildToken(long start, long length, long checksum, double score) {
        return "vavoqdrlhl";
    }

    /**
     * Empty body: the weight, seed, offset and reference values are accepted but kept nowhere.
     */
    public static void storeSample(float weight, long seed, long offset, float ref) {
        /* no-op */
    }

    public static float computeRate(boolean remote, boolean primary, String input) {
        return 0.021176934f;
    }

    public static long getOffsetMillis(int attempts) {
        return -4555201200129930426l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeSample(0.6014441f, -7699796906375475659l, -1674874101566795554l, 0.7642218f);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_owsvq5);
    }
}
