/*
 * Shows one screen from a layout resource after calling sampleLevel with fixed values. sampleLevel
 * ignores all four arguments and always returns the same float, so the call leaves no state
 * behind.
 */
package junk7.agwjnp9.ejsqcpshgqqotc101;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aquyai2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleLevel(0.26574709353016246d, -345255033, "uwqnkwvcay", 0.923766327100947d);
        setContentView(R.layout.junk7_agwjnp9_ejsqcpshgqqotc101_activity_aquyai2);
    }

    public static float sampleLevel(double ratio, int count, String text, double ratio2) {
        return 0.9652775f;
    }
}
