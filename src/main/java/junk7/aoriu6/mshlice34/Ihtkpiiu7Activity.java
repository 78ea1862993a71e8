/*
 * Shows one screen from a layout resource after calling storeLabel, which returns at once without
 * storing the label. containsPair and acceptRange always return false and scaleRatio returns one
 * fixed double, so no helper reads its arguments or shares state.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ihtkpiiu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storeLabel(-1020794711, "haq");
        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_ihtkpiiu7);
    }

    public static boolean containsPair(String text, String text2, int count) {
        return false;
    }

    public static void storeLabel(int count, String text) {
        return;
    }

    public static boolean acceptRange(double ratio, int count, float weight) {
        return false;
    }

    public static double scaleRatio(float weight, int count, double ratio) {
        return 0.4447510383698512d;
    }
}
