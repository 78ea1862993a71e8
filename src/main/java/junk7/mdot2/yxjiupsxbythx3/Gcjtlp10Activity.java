/*
 * Reads a fixed long from getTimestampValue, which takes no input, then sets this activity's
 * layout. The returned value is not stored, so the call has no effect on the screen.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gcjtlp10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestampValue();
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_gcjtlp10);
    }

    public static long getTimestampValue() {
        long timestamp = 4426761356138466512L;
        return timestamp;
    }

}
