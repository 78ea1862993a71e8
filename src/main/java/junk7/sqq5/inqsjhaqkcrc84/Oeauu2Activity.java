/*
 * Only inflates its fixed layout; onCreate calls none of the static helpers, which either do
 * nothing or return a constant.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oeauu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_oeauu2);
    }

    public static void applyMargin(float index, double threshold) {
    }

    public static boolean isConnected() {
        // Always true.
        return true;
    }

    public static void saveRecord(String key, long index) {
    }

}
