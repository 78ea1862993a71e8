/*
 * Activity that only inflates its layout on creation. measureGain is not called here and returns a
 * constant for any a and b.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_eoq7_aqjgxqawtf19_activity_wclqwq1);
    }

    public static float measureGain(int a, long b) {
        return 0.66197264F;
    }
}
