/*
 * Inflates a fixed layout on creation; its static helpers return constant strings or numbers
 * without reading their arguments.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wexmahvjj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is the same for any label and is discarded before the layout is set.
        localeCode("gym");
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_wexmahvjj2);
    }

    public static String localeCode(String featureLabel) {
        return "lkvspgytaj";

    }

    public static long regionId(long code) {
        return 2463433123514101234L;
    }

    public static String languageTag(int index, long code) {
        return "yebgpwqsnt";
    }
}
