/*
 * An Android activity that calls fetchIndex and then sets its layout during onCreate. fetchMargin
 * and fetchIndex return fixed values regardless of input, and resetState has an empty body, so no
 * state is reset.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rgvtnqqoo0Activity extends Activity {
    public static float fetchMargin(int version, float min) {
        return 0.23593849f;
    }

    public static void resetState(boolean tokenSeconds, boolean visible) {
    }

    public static int fetchIndex(long base, int offset, boolean key) {
        return -158039935;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned int is dropped, so the argument values have no effect.
        fetchIndex(874645860484031949L, 104919907, true);
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_rgvtnqqoo0);
    }
}
