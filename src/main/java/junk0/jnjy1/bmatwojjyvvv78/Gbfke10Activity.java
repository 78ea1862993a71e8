/*
 * An Activity that calls matchRule with literal arguments before setting its layout. matchRule
 * always answers false and acceptInput always answers true.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gbfke10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRule(-641979545, 0.78463215F, 545204988, "iasof");
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_gbfke10);
    }

    /**
     * d is never dereferenced, so passing null does not throw.
     */
    public static boolean matchRule(int a, float b, int c, String d) {
        return false;
    }

    public static boolean acceptInput(float a, double b, int c, String d) {
        return true;
    }
}
