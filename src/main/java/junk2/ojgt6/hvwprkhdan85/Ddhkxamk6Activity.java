/*
 * Displays one screen from its layout. Each static helper returns a constant and reads none of its
 * parameters, so null strings or extreme numbers give the same results.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ddhkxamk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded, and no state is set before the layout.
        getStamp("rqr");
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_ddhkxamk6);
    }

    public static String getLabel() {
        return "gklfarbs";
    }

    public static long getStamp(String text) {
        return 4482524183246322685L;
    }

    public static double getScore(float ratio, float scale, float weight) {
        return 0.1312486840040492d;
    }

    public static String getPrefix(double value, String text) {
        return "vma";
    }
}
