/*
 * An Activity that passes two literals to recordSample before inflating its single layout.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lobetvj6Activity extends Activity {
    /**
     * Empty body, so the long and double passed in are not kept anywhere.
     */
    public static void recordSample(long j, double d) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lobetvj6Activity.recordSample((long) 8299887340351557924L, (double) 0.6587285007077546d);
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_lobetvj6);
    }
}
