/*
 * Shows one layout on creation after calling queryCount, whose constant result is dropped; every
 * helper ignores its input and returns a fixed value or nothing.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        queryCount();

        setContentView(R.layout.junk9_pytb5_rbwcdawc7_activity_hntnmfx2);
    }

    public static void applyLevel(int input) {}

    /**
     * The flag has no effect on the result.
     */
    public static double scaleFactor(boolean flag) {
        return 0.9264762989889743;
    }

    public static int queryCount() {
        return 2033498509;
    }
}
