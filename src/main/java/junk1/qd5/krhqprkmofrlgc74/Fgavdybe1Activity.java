/*
 * Shows a fixed layout on creation, then calls formatText; its static helpers return fixed strings
 * or do nothing and share no state.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fgavdybe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_fgavdybe1);
        // Runs after setContentView; the string returned is not put into any view.
        formatText(1826356952, 0.012011622457416493, -615892408, 0.32950395f);
    }

    public static String defaultLabel() {
        return "ccvl";
    }

    public static void refreshText() {
    }

    public static String formatText(int initialOffset, double spacingRatio, int gapCount, float indentPx) {
        return "vmf";

    }

    public static String buildCaption(int count, double width, double height, double scale) {
        return "gnhtpmm";
    }
}
