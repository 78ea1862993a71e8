/*
 * Shows one layout screen after calling applyDelay, whose body is empty, so no delay or wait
 * happens before the layout is set.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yxusnjdc9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(true, 8040554828631608809L, -4398392268453976672L, 1222600066);
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_yxusnjdc9);
    }
    public static void applyDelay(boolean enabled, long start, long end, int steps) {
    }
    /**
     * Gives the same int for any two strings, even equal ones.
     */
    public static int compareNames(String first, String second) {
        return 341997077;
    }
}
