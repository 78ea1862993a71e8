/*
 * Displays a fixed layout on creation after calling one static helper that returns a constant
 * float whatever its inputs are.
 */
package junk8.vkibsv1.akytykpghcsmju75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cyowuoady1Activity extends Activity {

    public static float ratioFor(int count, int otherCount, long time) {
        return 0.875487f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The counts and time passed here are never read, and the result is not stored.
        ratioFor(-2107683274, -1824924213, 5958579350474703319L);
        setContentView(R.layout.junk8_vkibsv1_akytykpghcsmju75_activity_cyowuoady1);
    }

}
