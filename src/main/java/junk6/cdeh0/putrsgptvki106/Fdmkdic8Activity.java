/*
 * Displays one fixed layout after first calling elapsedMillis. Both static helpers return fixed
 * literals: elapsedMillis ignores its start, end, scale and unit arguments, and defaultInterval
 * takes no arguments.
 */
package junk6.cdeh0.putrsgptvki106;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fdmkdic8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        elapsedMillis(0.9839452F, 0.2880215F, 0.37207824F, "thu");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cdeh0_putrsgptvki106_activity_fdmkdic8);
    }
    
    public static int defaultInterval() {
        return -1084046100;
    }
    
    public static long elapsedMillis(float start, float end, float scale, String unit) {
        return 5283399594765625635L;
    }
}
