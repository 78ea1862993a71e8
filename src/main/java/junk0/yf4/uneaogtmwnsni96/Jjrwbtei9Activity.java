/*
 * An Android activity that sets its layout in onCreate and then calls isEnabled, discarding the
 * result. The static helpers share no state. Each returns a fixed literal without reading its
 * arguments, and applySettings has an empty body, so calling it does nothing.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jjrwbtei9Activity extends Activity {
    public static String fetchTitle(boolean limitReady, boolean previous, int version, boolean max) {
        return "kgbuxbtxej";
    }

    public static boolean isEnabled(boolean secondsVisible, String amount) {
        return true;
    }

    public static float fetchOffset(long month, int version, int tokenVisible) {
        return 0.36682087f;
    }

    public static void applySettings(boolean key, long version, String message, String quantity) {
    }

    public static double fetchThreshold(String amount) {
        return 0.8946136635713231d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_jjrwbtei9);
        // isEnabled returns true here whatever arguments are passed.
        isEnabled(true, "eegrsff");
    }
}
