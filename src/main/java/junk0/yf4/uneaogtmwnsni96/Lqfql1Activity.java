/*
 * An Android activity that calls isActive and then sets its layout during onCreate. The three
 * static predicates ignore their arguments and return fixed booleans: isActive is always true,
 * while isReady and isVisible are always false.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lqfql1Activity extends Activity {
    public static boolean isActive(float userTotal, boolean enabled, String seed, long min) {
        return true;
    }

    public static boolean isReady(int month) {
        return false;
    }

    public static boolean isVisible(int quantity, int secondsVisible, float version, int max) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is dropped, and nothing later in onCreate depends on it.
        isActive(0.24180818f, false, "xmcojekoab", 9210719963725535910L);
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_lqfql1);
    }
}
