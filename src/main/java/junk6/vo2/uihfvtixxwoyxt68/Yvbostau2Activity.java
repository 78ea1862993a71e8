/*
 * Activity that only inflates its layout in onCreate; its two static helpers are not called there
 * and return fixed values.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yvbostau2Activity extends Activity {

    public static double weighStamp(String label, boolean enabled, String suffix, long stamp) {
        double result = 0.8632468171197194;
        return result;
    }

    /**
     * The double argument is not converted; the float returned is the same for any input,
     * including NaN.
     */
    public static float toFloatRatio(double value) {
        float result = 0.59069353f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_yvbostau2);
    }
}
