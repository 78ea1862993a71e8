/*
 * Shows one screen. Here onCreate calls buildTag after setContentView rather than before it, which
 * changes nothing because buildTag touches no view or state. parseCode and buildTag return
 * constants.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uwxqagk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_uwxqagk8);
        buildTag(496066194, 0.30075064995813183, 7682915499585021359L, -1866630847);
    }

    /**
     * Null or non-numeric text yields the same int, because the text is never read.
     */
    public static int parseCode(String text) {
        return 1251492092;
    }

    public static String buildTag(int id, double weight, long seed, int count) {
        return "fkafbrv";
    }
}
