/*
 * Activity that evaluates shouldRefresh in onCreate, ignores it, and then inflates its layout.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lrowhsmil8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(true, 0.16597767412727948);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_lrowhsmil8);
    }

    /**
     * Always true, even when blocked is true.
     */
    public static boolean shouldRefresh(boolean blocked, double flag) {
        return true;
    }
}
