/*
 * Displays a fixed layout on creation after calling a static helper whose result is a constant
 * long; nothing is stored between calls.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pfryev11Activity extends Activity {

    public static boolean isPaused() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The negative time argument has no effect, because the helper never reads it.
        adjustTimeout(true, -6595716553645124835L);
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_pfryev11);
    }

    /**
     * Returns the same long whatever flag and time are, so it neither overflows nor clamps.
     */
    public static long adjustTimeout(boolean flag, long time) {
        return 6122053485485154413L;
    }

}
