/*
 * Displays a fixed layout on creation, then calls a static helper that returns a constant; the
 * helpers hold no fields.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xfwksvad0Activity extends Activity {

    /**
     * Returns the same float for any factor and pair of times.
     */
    public static float gain(float factor, long time, long otherTime, double value) {
        return 0.39077127f;
    }

    public static double bias(String text, boolean flag, String otherText, double value) {
        return 0.9328840325121497d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_xfwksvad0);
        // This runs after the layout is set but reads and writes nothing, so its position does not
        // matter.
        bias("dib", false, "qklrcvsouy", 0.028799087888705444d);
    }

    /**
     * Returns one fixed double for any value and text, including null.
     */
    public static double padding(double value, String text) {
        return 0.32849064171621134d;
    }

}
