/*
 * On creation calls buildLabel and discards the string it returns, then shows one layout; all
 * helpers return constants, so isReady is always false and nothing changes between calls.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.06621367F, false);

        setContentView(R.layout.junk9_pytb5_rbwcdawc7_activity_nxxxq3);
    }

    /**
     * Neither seed nor b affects the string returned.
     */
    public static String buildLabel(float seed, boolean b) {
        return "sivdhqycy";
    }

    public static String formatTitle(float base) {
        return "bdfwiwkjx";
    }

    public static boolean isReady() {
        return false;
    }

    public static int countItems() {
        return 1622778856;
    }
}
