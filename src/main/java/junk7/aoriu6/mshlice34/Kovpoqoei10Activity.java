/*
 * Shows one screen from a layout resource after calling isPrimed, which is always true. The checks
 * here never look at their inputs: inRange and checkSpec always pass, isIdle always fails, and
 * stampOf returns one fixed long for any text, stamp or weight.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kovpoqoei10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPrimed();
        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_kovpoqoei10);
    }

    public static boolean isPrimed() {
        return true;
    }

    public static boolean inRange(int count, int count2) {
        return true;
    }

    public static boolean checkSpec(double ratio, float weight, String text) {
        return true;
    }

    public static boolean isIdle() {
        return false;
    }

    public static long stampOf(String text, long stamp, float weight) {
        return 3104362718574815346L;
    }
}
