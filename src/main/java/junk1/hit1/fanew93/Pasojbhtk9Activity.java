/*
 * Activity that computes reminderDelay in onCreate, discards it, and then shows its layout.
 */
package junk1.hit1.fanew93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pasojbhtk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reminderDelay(0.4371444994195618, 0.5461881f);
        setContentView(R.layout.junk1_hit1_fanew93_activity_pasojbhtk9);
    }

    /**
     * Returns a fixed float for any base and position.
     */
    public static float reminderDelay(double base, float position) {
        return 0.97026134f;
    }
}
