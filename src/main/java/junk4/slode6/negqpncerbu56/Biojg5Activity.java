/*
 * Shows one layout; onCreate first calls getPriority, which always returns the same positive int
 * and has no side effects.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Biojg5Activity extends Activity {

    public static int getPriority() {
        return 1840146488;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_biojg5);
    }
}
