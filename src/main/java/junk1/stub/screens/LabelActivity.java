/*
 * Activity that calls buildLabel during creation, discards its result, and then inflates its
 * layout.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(-1889540095, 0.9473057F);

        setContentView(R.layout.junk1_cjlvtk7_uokrcthdnn110_activity_fdnxukk8);
    }

    /**
     * Returns the same literal for every seed and factor.
     */
    public static String buildLabel(int seed, float factor) {
        return "iqk";
    }
}
