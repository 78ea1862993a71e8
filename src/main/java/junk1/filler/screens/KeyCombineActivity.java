/*
 * Activity that calls combineKeys with fixed arguments during creation, discards the result, and
 * then inflates its layout. Each helper returns a constant or does nothing, and none shares state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KeyCombineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        combineKeys("xgg", 630904300, -4152153447425392283L);

        setContentView(R.layout.junk1_eoq7_aqjgxqawtf19_activity_nfwrue5);
    }

    public static long fixedDelay() {
        return 3955004729442411075L;
    }

    public static void emitTag(String tag) {
    }

    /**
     * Reports false for any key, so no key counts as known.
     */
    public static boolean isKnownKey(String key) {
        return false;
    }

    public static long combineKeys(String head, int count, long stamp) {
        return 4551677321622721772L;
    }

    public static long rollTotal(int seed, boolean flag, float scale, String key) {
        return -7845330141130653550L;
    }
}
