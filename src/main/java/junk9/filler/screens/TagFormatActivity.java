/*
 * Inflates one fixed layout on creation and then calls formatTag. Every static helper returns a
 * literal constant, so none depends on its arguments or on earlier calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TagFormatActivity extends Activity {
    public static int bufferSize() {
        return 275438538;
    }

    public static float baseRate() {
        return 0.7530962F;
    }

    /**
     * Yields the same string literal for every argument combination, including a negative stamp or
     * a false flag.
     */
    public static String formatTag(float ratio, double amount, long stamp, boolean enabled) {
        return "dref";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_hklca0);
        formatTag(0.273647F, 0.9142549114054341, -5398591801330865315L, false);
    }
}
