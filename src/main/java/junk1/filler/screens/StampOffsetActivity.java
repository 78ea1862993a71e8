/*
 * Activity that calls offsetStamp with fixed arguments on creation and then inflates its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StampOffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetStamp(-1458669849, -315336367354588117L);

        setContentView(R.layout.junk1_eoq7_aqjgxqawtf19_activity_pomqhe7);
    }

    /**
     * Returns a fixed long that neither code nor base affects.
     */
    public static long offsetStamp(int code, long base) {
        return 8230915237686942855L;
    }

    public static void pushLevel(int level) {
    }
}
