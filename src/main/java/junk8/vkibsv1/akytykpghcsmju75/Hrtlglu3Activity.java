/*
 * Displays a fixed layout on creation after calling a parse helper; its static helpers return
 * constants without reading their arguments or sharing state.
 */
package junk8.vkibsv1.akytykpghcsmju75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hrtlglu3Activity extends Activity {

    /**
     * Returns true for any two times, however far apart.
     */
    public static boolean sameWindow(long time, long otherTime) {
        return true;
    }

    /**
     * Returns the same negative long for both flag values.
     */
    public static long pickStamp(boolean flag) {
        return -8502266084216435668L;
    }

    public static boolean isStale() {
        return false;
    }

    /**
     * Returns false for any text, including null or empty strings.
     */
    public static boolean hasPrefix(String text, int count, String otherText) {
        return false;
    }

    /**
     * Returns a fixed long without reading the text, so no parse error is possible.
     */
    public static long parseStamp(String text) {
        return -8367231029075506296L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        parseStamp("xcdbgxskva");
        setContentView(R.layout.junk8_vkibsv1_akytykpghcsmju75_activity_hrtlglu3);
    }

}
