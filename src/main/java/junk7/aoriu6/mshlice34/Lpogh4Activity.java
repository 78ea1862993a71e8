/*
 * Shows one screen from a layout resource after calling countMatches, which returns one fixed
 * negative count whatever the text or flag. isClose always returns false and weighText returns a
 * constant, so no result changes with its input.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lpogh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countMatches("tdkurjg", false);
        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_lpogh4);
    }

    public static boolean isClose(double ratio, float weight, float weight2) {
        return false;
    }

    public static int countMatches(String text, boolean flag) {
        return -366402725;
    }

    public static double weighText(String text, int count, int count2, float weight) {
        return 0.3841002553862676d;
    }
}
