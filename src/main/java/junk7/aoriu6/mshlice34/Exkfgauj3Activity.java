/*
 * Shows one screen from a layout resource after calling choosePrefix, which returns the same
 * string for true or false. All text helpers here return fixed strings or numbers without reading
 * their inputs, so joinParts and mergeText never combine the parts they receive.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Exkfgauj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        choosePrefix(true);
        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_exkfgauj3);
    }

    public static String titleText() {
        return "wjlnhpnovr";
    }

    public static String joinParts(boolean flag, String text, int count, int count2) {
        return "kyyg";
    }

    public static String choosePrefix(boolean flag) {
        return "hcnm";
    }

    public static int scoreText(String text, float weight) {
        return 1939740663;
    }

    public static String mergeText(String text, double ratio, String text2, float weight) {
        return "wdurj";
    }
}
