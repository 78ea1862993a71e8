/*
 * Calls draw, whose body is empty, then sets a fixed layout; the coordinates and flag passed to
 * draw have no effect.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hajjea11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        draw(0.9595527f, 0.3538339f, false);
        setContentView(R.layout.junk2_sq8_slumrw111_activity_hajjea11);
    }

    public static void draw(float x, float y, boolean flag) {
    }
}
