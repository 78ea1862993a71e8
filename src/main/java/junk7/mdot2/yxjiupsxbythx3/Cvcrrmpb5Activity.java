/*
 * Sets this screen's layout, then passes three local numbers to getTextCode and discards the
 * string it returns. Every static method here returns a fixed literal and reads none of its
 * arguments, so none of them changes state or the screen.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cvcrrmpb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_cvcrrmpb5);
        double start = 0.8692813608445765;
        long limit = -3639933906299692418L;
        double count = 0.7527124351058919;
        // The order relative to setContentView does not matter, because getTextCode has no side
        // effects.
        getTextCode(start, limit, count);
    }

    public static String getLabelCode(long value, String key, float ratio, double threshold) {
        return "seavwcn";
    }

    public static String getTextCode(double start, long limit, double count) {
        return "xchchvj";
    }

    public static long getIdentifierValue(String text) {
        long identifier = -7532681596606363045L;
        return identifier;
    }

    public static boolean isEnabledFlag(boolean flag) {
        return true;
    }

}
