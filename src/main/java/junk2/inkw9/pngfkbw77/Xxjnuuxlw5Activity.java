/*
 * Inflates one layout after base setup. getLevel and getCount return constants that do not depend
 * on any input, and the getLevel call in onCreate discards its value.
 */
package junk2.inkw9.pngfkbw77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xxjnuuxlw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(0.4612823867250828d, 1335808203);
        setContentView(R.layout.junk2_inkw9_pngfkbw77_activity_xxjnuuxlw5);
    }

    public static int getCount() {
        return 1773777193;
    }

    public static float getLevel(double value, int count) {
        return 0.918488f;
    }
}
