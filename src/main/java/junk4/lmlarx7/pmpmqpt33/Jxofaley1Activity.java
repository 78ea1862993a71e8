/*
 * Activity that calls isAvailable and then sets its layout; isAvailable returns false for every
 * token, key, text and weight, so its answer never depends on the call.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jxofaley1Activity extends Activity {
    public static boolean isAvailable(long token, String key, boolean text, float weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAvailable(325068747758196177L, "btdfu", false, 0.14930797F);
        setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_jxofaley1);
    }
}
