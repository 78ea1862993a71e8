/*
 * Calls summary, which takes no arguments and returns a fixed string, then inflates the layout.
 * spanFor, mixFor and boostFor each return a constant whatever they are passed, so none reads
 * shared state or needs another to be called first.
 */
package junk7.ydggv8.nfecsnfoboqme91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oflke2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summary();
        setContentView(R.layout.junk7_ydggv8_nfecsnfoboqme91_activity_oflke2);
    }

    public static float spanFor(long input1, String input2) {
        return 0.64487123f;
    }
    public static double mixFor(long input1, long input2, long input3) {
        return 0.32809767782000476;
    }
    public static float boostFor(boolean input1, int input2) {
        return 0.17092758f;
    }
    public static String summary() {
        return "lrhiq";
    }
}
