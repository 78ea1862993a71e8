/*
 * Displays a fixed layout on creation after calling an empty static method; the other helper
 * returns a constant string.
 */
package junk8.vkibsv1.akytykpghcsmju75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yccne7Activity extends Activity {

    /**
     * The body is empty, so any counts and flag, negative or not, are accepted with no effect.
     */
    public static void applyLimits(int count, int otherCount, boolean flag) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyLimits(-1440951035, 37649262, true);
        setContentView(R.layout.junk8_vkibsv1_akytykpghcsmju75_activity_yccne7);
    }

    /**
     * Returns the same literal for any texts and value, including null.
     */
    public static String joinParts(String text, String otherText, double value) {
        return "ofxxchcjq";
    }

}
