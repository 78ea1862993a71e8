/*
 * Activity that reads a threshold in onCreate, discards it, and inflates its layout.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ihwdxsfhd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_ihwdxsfhd4);
    }

    /**
     * Takes no input and always returns the same float.
     */
    public static float readThreshold() {
        return 0.70931756f;
    }
}
