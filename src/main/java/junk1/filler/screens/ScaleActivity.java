/*
 * Activity that calls defaultScale on creation, ignores the returned value, then inflates its
 * layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultScale();

        setContentView(R.layout.junk1_eoq7_aqjgxqawtf19_activity_jwnqgeqf0);
    }

    public static double defaultScale() {
        return 0.6605682741143296d;
    }

    /**
     * Empty body, and this class holds no pending work to clear.
     */
    public static void clearPending() {
    }

    public static long lookupStamp(String key) {
        return 3346706100386914198L;
    }
}
