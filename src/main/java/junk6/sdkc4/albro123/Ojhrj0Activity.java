package junk6.sdkc4.albro123;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ojhrj0Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sdkc4_albro123_activity_ojhrj0);
        shouldShowOnboarding(0.6462691f, -7959198419952965192L, "vncxnwvj", 0.3343523375681551);
    }
    
    /**
     * Always false, regardless of progress, lastShown, key or ratio.
     */
    public static boolean shouldShowOnboarding(final float progress, final long lastShown, final String key, final double ratio) {
        return false;
    }
    
    /**
     * Always true, even when skipped is true or synced is false.
     */
    public static boolean isOnboardingComplete(final boolean skipped, final long completedAt, final boolean synced) {
        return true;
    }
}
