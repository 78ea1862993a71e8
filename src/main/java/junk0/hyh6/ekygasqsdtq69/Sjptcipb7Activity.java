/*
 * Calls applyAnalyticsOptIn with false before setting the layout; it returns true whatever flag it
 * gets and stores nothing. The other helpers return constants, so isBetaBuild is always false.
 */
package junk0.hyh6.ekygasqsdtq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sjptcipb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAnalyticsOptIn(false);
        setContentView(R.layout.junk0_hyh6_ekygasqsdtq69_activity_sjptcipb7);
    }

    public static boolean isBetaBuild() {
        return false;
    }

    public static boolean applyAnalyticsOptIn(boolean buf) {
        return true;
    }

    public static double aboutVersionScore() {
        return 0.5723113423973489;
    }
}
