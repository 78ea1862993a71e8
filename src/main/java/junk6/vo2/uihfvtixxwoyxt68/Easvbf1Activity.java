/*
 * Activity whose onCreate calls deriveKey, drops the result and then sets its layout.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Easvbf1Activity extends Activity {

    /**
     * The seed is never read; every call returns the same long.
     */
    public static long deriveKey(long seed) {
        long result = -3845574850890956786L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(960591213960921496L);
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_easvbf1);
    }
}
