/*
 * On creation, calls buildLabel and then shows a fixed layout; buildLabel returns one string
 * literal whatever amount or tag it gets.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {
    public static String buildLabel(double amount, String tag) {
        return "unhask";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.5720286474137085, "dhtnpk");
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_yyvhcjgk9);
    }
}
