/*
 * Only sets its layout when created; sampleRate and offsetStamp are static, read no state, and
 * each returns its own constant regardless of base, direction or shift.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vgackppme8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_vgackppme8);
    }

    public static double sampleRate(){
        return 0.29840423074179634d;
    }
    public static long offsetStamp(long base, boolean forward, int shift){
        return -3528639417136114516L;
    }
}
