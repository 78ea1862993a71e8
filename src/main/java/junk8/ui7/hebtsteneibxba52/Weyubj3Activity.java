/*
 * Displays a fixed layout on creation after calling a rate helper; both static helpers return
 * constants regardless of input and share no state.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Weyubj3Activity extends Activity {

    /**
     * Returns the same double for any counts, including negative ones like those passed in
     * onCreate.
     */
    public static double sampleRate(int count, boolean flag, String text, int otherCount) {
        return 0.5715219430690242d;
    }

    /**
     * Returns one literal for every text, even null.
     */
    public static String formatLabel(String text, boolean flag) {
        return "twm";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sampleRate(-1733200723, false, "cllu", -1883007590);
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_weyubj3);
    }

}
