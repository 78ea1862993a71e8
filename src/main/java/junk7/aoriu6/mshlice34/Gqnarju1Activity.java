/*
 * Shows one screen from a layout resource after calling sumRange, which returns one fixed long
 * whatever the two ratios are. recordEntry returns immediately, so no entry is kept.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gqnarju1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumRange(0.03353869596553105d, 0.8722225411567971d);
        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_gqnarju1);
    }

    public static long sumRange(double ratio, double ratio2) {
        return -4559453865150528339L;
    }

    public static void recordEntry(String text, long stamp, boolean flag) {
        return;
    }
}
