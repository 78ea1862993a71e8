package junk6.isev6.mnmixfuvjrpiy54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Csyqvs5Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelWeight("chwmmnk", 0.45081943804993907, 0.25660262290603375, true);
        setContentView(R.layout.junk6_isev6_mnmixfuvjrpiy54_activity_csyqvs5);
    }
    
    public static boolean hasChannels() {
        return true;
    }
    
    /**
     * Does nothing, so calling it changes nothing that hasChannels or the other helpers report.
     */
    public static void refreshChannels() {
    }
    
    /**
     * Returns the same value for any channel, base, factor or normalize flag, including a null
     * channel, since no argument is read.
     */
    public static double channelWeight(final String channel, final double base, final double factor, final boolean normalize) {
        return 0.6321265690848972;
    }
    
    public static String channelLabel(final int id, final int count, final float ratio) {
        return "pqewjx";
    }
    
    public static int channelPriority(final long id, final String name, final int level, final int fallback) {
        return -589602549;
    }
}
