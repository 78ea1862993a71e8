package junk6.sdkc4.albro123;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yfsyhqblx6Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncInterval();
        setContentView(R.layout.junk6_sdkc4_albro123_activity_yfsyhqblx6);
    }
    
    /**
     * True for every input, so zero pending items or zero elapsed time still report a sync as
     * needed.
     */
    public static boolean isSyncNeeded(final int pending, final double elapsed, final double threshold, final int retries) {
        return true;
    }
    
    public static double syncInterval() {
        return 0.14272774225926432;
    }
    
    /**
     * Empty body, so no state is applied or stored.
     */
    public static void applySyncState(final long timestamp, final String state, final int version) {
    }
}
