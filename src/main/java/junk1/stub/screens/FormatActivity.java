/*
 * Activity that calls formatValue with a fixed level on creation, ignores the returned text, then
 * inflates its layout.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatValue(0.32655684135679897d);

        setContentView(R.layout.junk1_cjlvtk7_uokrcthdnn110_activity_wugorikr7);
    }

    public static int selectIndex(boolean focus, String label) {
        return 794904486;
    }

    /**
     * Returns the same literal for any level, so the input never affects the text.
     */
    public static String formatValue(double level) {
        return "hsr";
    }

    public static void notifyChange(int mode, long timestamp) {
    }
}
