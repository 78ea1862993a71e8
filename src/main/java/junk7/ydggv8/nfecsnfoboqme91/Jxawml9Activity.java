/*
 * Inflates the layout and then calls pulse, whose body is empty, so the order of the two steps has
 * no visible effect. sampleFor, rankFor and defaultLevel return constants without reading their
 * arguments, and noteEvent does nothing, so no helper keeps or shares state.
 */
package junk7.ydggv8.nfecsnfoboqme91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jxawml9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ydggv8_nfecsnfoboqme91_activity_jxawml9);
        pulse(0.6716889f);
    }

    public static float sampleFor(long input1, float input2) {
        return 0.17841989f;
    }
    public static void noteEvent(double input1, String input2, double input3, String input4) {
        // no-op
    }
    public static int rankFor(String input1, String input2, long input3, float input4) {
        return -1043591430;
    }
    public static void pulse(float input1) {
        // no-op
    }
    public static float defaultLevel() {
        return 0.92230415f;
    }
}
