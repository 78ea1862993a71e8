/*
 * Calls offsetFor with a long and gets back a fixed double, then inflates the layout. gradeFor and
 * chanceFor also return constants, and gradeFor never touches its strings, so null inputs do not
 * throw. No helper keeps state.
 */
package junk7.ydggv8.nfecsnfoboqme91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tfwtk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(3979893434734424863L);
        setContentView(R.layout.junk7_ydggv8_nfecsnfoboqme91_activity_tfwtk1);
    }

    public static float gradeFor(String input1, float input2, String input3) {
        return 0.37392205f;
    }
    public static double chanceFor(boolean input1) {
        return 0.5987857763491654;
    }
    public static double offsetFor(long input1) {
        return 0.23421865281281373;
    }
}
