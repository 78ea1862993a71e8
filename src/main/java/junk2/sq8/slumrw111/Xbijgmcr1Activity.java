/*
 * Calls getMaximum, then sets a fixed layout; setEnabled stores nothing, so the enabled flag does
 * not change what either getter returns.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xbijgmcr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaximum();
        setContentView(R.layout.junk2_sq8_slumrw111_activity_xbijgmcr1);
    }

    public static float getMinimum() {
        return 0.7902338f;
    }

    public static float getMaximum() {
        return 0.5486846f;
    }

    public static void setEnabled(boolean enabled) {
    }
}
