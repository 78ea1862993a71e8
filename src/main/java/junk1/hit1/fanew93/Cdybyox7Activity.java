/*
 * Activity that calls showClock in onCreate, ignores its result, and then shows its layout.
 */
package junk1.hit1.fanew93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cdybyox7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showClock(4369173815025527267L, "iduehha");
        setContentView(R.layout.junk1_hit1_fanew93_activity_cdybyox7);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void tickClock(long red, int temp, boolean height) {

    }

    /**
     * True for any align and title.
     */
    public static boolean showClock(long align, String title) {
        return true;
    }
}
