/*
 * On creation calls an empty showNotice with fixed arguments, then shows one layout; measureIndex
 * returns one constant for any metric.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class NoticeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showNotice(-3841138241701712095L, 0.47629875F, "tucnck", -1095341215);

        setContentView(R.layout.junk9_pytb5_rbwcdawc7_activity_krebpwqfl0);
    }

    public static int measureIndex(double metric) {
        return 328519051;
    }

    /**
     * No body, so nothing happens with the offset, value, label or level passed in.
     */
    public static void showNotice(long offset, float value, String label, int level) {}
}
