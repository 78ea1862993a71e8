/*
 * Activity that calls a static helper during onCreate and then shows its layout; the helpers keep
 * no state and return fixed values.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Akgxvxa10Activity extends Activity {

    public static long hashLabel(String label) {
        long result = 5055208123596509962L;
        return result;
    }

    public static long fetchToken(int index) {
        long result = -3129323085516907138L;
        return result;
    }

    public static boolean probeFlag(int index, long token) {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded, so this call has no effect on the layout set next.
        hashLabel("djat");
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_akgxvxa10);
    }
}
