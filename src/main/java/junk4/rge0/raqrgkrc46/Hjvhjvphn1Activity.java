/*
 * Inflates a single layout in onCreate; the static label builder returns the same string whatever
 * key, max or min it receives.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hjvhjvphn1Activity extends Activity {

    public static String buildLabel(String key, double max, double min) {
        return "fhkfgq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_hjvhjvphn1);
    }
}
