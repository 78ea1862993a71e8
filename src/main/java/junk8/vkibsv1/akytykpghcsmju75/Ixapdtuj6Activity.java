/*
 * Displays a fixed layout on creation after calling a helper that always returns the same float.
 */
package junk8.vkibsv1.akytykpghcsmju75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ixapdtuj6Activity extends Activity {

    public static float baseline() {
        return 0.36487657f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is not kept, so this call does not change the screen.
        baseline();
        setContentView(R.layout.junk8_vkibsv1_akytykpghcsmju75_activity_ixapdtuj6);
    }

}
