/*
 * Shows one layout screen after calling buildPath; readHost and buildPath each return one fixed
 * string, and isValid reports true for any host and stamp.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vvwxw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath(-8125595635773264520L);
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_vvwxw10);
    }
    public static String readHost() {
        return "bdeqmrrel";
    }
    public static boolean isValid(String host, long stamp) {
        return true;
    }
    /**
     * The seed is not read, so every seed gives the same path.
     */
    public static String buildPath(long seed) {
        return "ufoitifxp";
    }
}
