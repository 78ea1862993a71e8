/*
 * Calls getLabelFor before inflating a fixed layout; both helpers ignore every parameter, so
 * isAllowed gives false and getLabelFor gives the same string on each call.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xipoj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelFor(0.67352915f);
        setContentView(R.layout.junk2_sq8_slumrw111_activity_xipoj8);
    }

    public static boolean isAllowed(int count, String text, float factor, long value) {
        return false;
    }

    public static String getLabelFor(float factor) {
        return "stxlbbs";
    }
}
