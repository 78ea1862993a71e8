package junk6.thr1.bofvxubpog13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hqewxdwl1Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeRefreshRate();
        setContentView(R.layout.junk6_thr1_bofvxubpog13_activity_hqewxdwl1);
    }
    
    public static long homeSessionId(final String user, final long seed, final double factor) {
        return -3032854623501956485L;
    }
    
    /**
     * velocity, friction and direction do not affect the result.
     */
    public static float homeScrollSpeed(final float velocity, final float friction, final int direction) {
        return 0.30128598f;
    }
    
    /**
     * Ignores both reset and current, so the same int is returned even when reset is true.
     */
    public static int homeTabIndex(final boolean reset, final int current) {
        return -72692583;
    }
    
    public static double homeRefreshRate() {
        return 0.003746063073412853;
    }
    
    /**
     * No division happens, so a zero height cannot cause an error, and the ratio is fixed.
     */
    public static float homeBannerRatio(final int width, final int height, final int padding) {
        return 0.5662191f;
    }
}
