/*
 * Displays a fixed layout on creation after calling a key helper; each static helper returns a
 * constant or does nothing, with no shared state.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tyhoy8Activity extends Activity {

    public static void warmUp() {
    }

    /**
     * Returns one fixed long for any flag, factor or text, including null.
     */
    public static long deadline(boolean flag, float factor, String text) {
        return 2104518741633929352L;
    }

    /**
     * Returns the same float for every combination of arguments.
     */
    public static float threshold(float factor, String text, String otherText, int count) {
        return 0.49173677f;
    }

    /**
     * Gives the same literal whatever value, factor and text are passed.
     */
    public static String buildKey(double value, float factor, String text) {
        return "qykerxcr";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The key returned is not kept, so the arguments here do not influence the screen.
        buildKey(0.9849646311085909d, 0.32782358f, "tihlfcq");
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_tyhoy8);
    }

}
