/*
 * Sets one layout, then calls computeRatio and drops its result; the helper returns a fixed double
 * regardless of input.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pytb5_rbwcdawc7_activity_tgdveu9);

        computeRatio(0.34619713F);
    }

    /**
     * Value is never used to compute the result.
     */
    public static double computeRatio(float value) {
        return 0.041122190530014646;
    }
}
