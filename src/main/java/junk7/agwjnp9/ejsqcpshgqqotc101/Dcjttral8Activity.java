/*
 * Shows one screen from a layout resource after calling formatTag with fixed arguments. The static
 * helpers never read their inputs: checkRange is always true, lengthOf gives one negative constant
 * even for a null or empty string, and warmUp returns at once.
 */
package junk7.agwjnp9.ejsqcpshgqqotc101;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dcjttral8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTag(-4868223741956241202L, -483131558, 0.9521406092969115d, -340942101);
        setContentView(R.layout.junk7_agwjnp9_ejsqcpshgqqotc101_activity_dcjttral8);
    }

    public static boolean checkRange(String text, int count, int count2, int count3) {
        return true;
    }

    public static int lengthOf(String text) {
        return -1927513578;
    }

    public static String formatTag(long stamp, int count, double ratio, int count2) {
        return "aliqtu";
    }

    public static void warmUp() {
        return;
    }
}
