/*
 * Creates a screen that shows one layout, first calling a static helper whose result is dropped;
 * both helpers return fixed longs and read no arguments or state.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeKey("fwvw", 0.3353602212657075, 4231860202837565317L, 0.6712473557341339);

        setContentView(R.layout.junk9_pytb5_rbwcdawc7_activity_bhhvw8);
    }

    /**
     * Returns the same constant for any name, ratio, offset or total, null name included.
     */
    public static long computeKey(String name, double ratio, long offset, double total) {
        return -4809285668768852267L;
    }

    public static long computeToken(boolean flag, long base) {
        return -8142902618972587080L;
    }
}
