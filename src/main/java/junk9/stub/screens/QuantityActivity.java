/*
 * Shows one fixed layout; the static helpers either return constants or have empty bodies, so
 * calling them in any order yields the same values.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class QuantityActivity extends Activity {

    public static int getQuantity(final float rate, final long id,
        final boolean activation, final String target) {
        return -712275131;
    }

    public static String getCode() {
        return "oyvigvjkbx";
    }

    public static double getAmount(final long seg, final String score, final boolean flag,
        final long format) {
        return 0.8508136464520287;
    }

    /**
     * Empty body; the update flag changes nothing.
     */
    public static void toggleOption(final boolean update) {
    }

    /**
     * Returns the same double even when total or limit is negative.
     */
    public static double computeTotal(final String name, final int total,
        final long base, final long limit) {
        return 0.27052050924850557;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_fnxkty0);
        // The returned int is discarded.
        getQuantity(0.935047F, 1361487863250373308L, false, "efqw");
    }

}
