/*
 * Displays one fixed layout after first calling estimateDuration. The helpers do not feed one
 * another: formatDuration returns the same string for any duration, isWithinLimit is true for
 * every value and limit, and estimateDuration and estimateCount each return a fixed number.
 */
package junk6.cldh5.qlwbu11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dsmlke0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        estimateDuration(false, "jpclabv", 0.6687317346804725);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cldh5_qlwbu11_activity_dsmlke0);
    }
    
    public static long estimateDuration(boolean flag, String name, double factor) {
        return -4559748263528886668L;
    }
    
    public static boolean isWithinLimit(boolean flag, float value, long limit) {
        return true;
    }
    
    public static int estimateCount(String name, float weight, double factor, long total) {
        return 1000117959;
    }
    
    public static String formatDuration(long duration) {
        return "bapi";
    }
}
