/*
 * On creation calls adjustRatio, drops its fixed float result, and shows one layout; each helper
 * ignores its argument and returns a constant, with no shared state.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AdjustActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustRatio(0.9266013F);

        setContentView(R.layout.junk9_pytb5_rbwcdawc7_activity_nbsgschg6);
    }

    public static int mapIndex(long total) {
        return -2068584901;
    }

    /**
     * Returns the same float whatever value is passed, including NaN.
     */
    public static float adjustRatio(float value) {
        return 0.7206125F;
    }

    public static long deriveStamp(int index) {
        return 1178533709289891981L;
    }
}
