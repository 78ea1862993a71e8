/*
 * Activity that sets its layout in onCreate and afterwards calls wrapTitle, whose result is
 * discarded.
 */
package junk6.vohcj7.pmffrq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Frauulnlk3Activity extends Activity {

    /**
     * Returns a fixed string; the title is not read, so null is accepted.
     */
    public static String wrapTitle(String title) {
        String result = "soxlamuine";
        return result;
    }

    public static String buildLabel(String text, int count, float weight, boolean enabled) {
        String result = "gsjbmjn";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vohcj7_pmffrq99_activity_frauulnlk3);
        wrapTitle("tmymayvljg");
    }
}
