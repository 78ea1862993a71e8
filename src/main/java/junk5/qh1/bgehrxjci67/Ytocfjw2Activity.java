/*
 * An activity that builds a code string with buildCode and then inflates its layout; both static
 * helpers return fixed values.
 */
package junk5.qh1.bgehrxjci67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ytocfjw2Activity extends Activity {
    public static float getRatio() {
        return 0.50527215f;
    }
    /**
     * Returns "vyr" for every id and scale.
     */
    public static String buildCode(long id, float scale) {
        return "vyr";
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Ytocfjw2Activity.buildCode(5625699070791717597L, 0.81606984f);
        setContentView(R.layout.junk5_qh1_bgehrxjci67_activity_ytocfjw2);
    }
}
