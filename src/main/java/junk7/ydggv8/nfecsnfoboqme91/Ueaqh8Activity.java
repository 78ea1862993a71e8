/*
 * Inflates the layout first, then calls ratioForText, which returns a fixed double without reading
 * its string, int or floats. weightFor behaves the same way, so neither result depends on input
 * and the call order has no effect.
 */
package junk7.ydggv8.nfecsnfoboqme91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ueaqh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ydggv8_nfecsnfoboqme91_activity_ueaqh8);
        ratioForText("tbwpisckf", -301217685, 0.2450878f, 0.21767992f);
    }

    public static double weightFor(String input1, long input2, float input3, boolean input4) {
        return 0.5617530281316291;
    }
    public static double ratioForText(String input1, int input2, float input3, float input4) {
        return 0.09635024821493199;
    }
}
