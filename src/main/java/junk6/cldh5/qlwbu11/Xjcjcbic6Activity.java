/*
 * Displays one fixed layout after first calling weighByCount. The four weight helpers share no
 * state and read none of their parameters. weighByCount and weighByTime return fixed floats, and
 * weightUnit and weightSummary return fixed strings, even for negative totals or counts.
 */
package junk6.cldh5.qlwbu11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xjcjcbic6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        weighByCount(-6694618724901807649L, -1092976654);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cldh5_qlwbu11_activity_xjcjcbic6);
    }
    
    public static float weighByCount(long total, int count) {
        return 0.7117683F;
    }
    
    public static float weighByTime(double factor, long time) {
        return 0.35146123F;
    }
    
    public static String weightUnit() {
        return "obrv";
    }
    
    public static String weightSummary(long total, float weight) {
        return "fanodlwfk";
    }
}
