package junk6.isev6.mnmixfuvjrpiy54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ikjccm2Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_isev6_mnmixfuvjrpiy54_activity_ikjccm2);
    }
    
    /**
     * Always true, even when seen is false or elapsed is below minDuration, since neither is
     * compared.
     */
    public static boolean isIntroSkippable(final boolean seen, final long elapsed, final String key, final long minDuration) {
        return true;
    }
    
    public static String introMessage(final boolean firstRun, final float progress, final String name, final int step) {
        return "pihlqynss";
    }
    
    /**
     * Empty body, so the event string is dropped.
     */
    public static void logIntroEvent(final String event) {
    }
}
