/*
 * Activity that calls addZone in onCreate, ignores it, and then sets its layout.
 */
package junk1.hit1.fanew93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lksno8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addZone(true, "vdv");
        setContentView(R.layout.junk1_hit1_fanew93_activity_lksno8);
    }

    /**
     * Always false, for any width flag or tag.
     */
    public static boolean addZone(boolean width, String tag) {
        return false;
    }

    public static float zoneOffset(float temp) {
        return 0.08596665f;
    }
}
