/*
 * Activity that inflates its own layout on creation and then calls a static helper returning a
 * fixed value.
 */
package junk6.vqlvql8.vaiclbdxdddpv5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aykojx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vqlvql8_vaiclbdxdddpv5_activity_aykojx6);
        readScale(3243642658246501589L, "vgckkhe");
    }

    /**
     * Ignores both arguments and always returns 0.9777639F.
     */
    public static float readScale(long baseTimestamp, String typeName) {
        return 0.9777639F;
    }
}
