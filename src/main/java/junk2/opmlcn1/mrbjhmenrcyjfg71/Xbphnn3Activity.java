/*
 * Calls adjust, whose body is empty, before inflating a fixed layout; prepare is likewise empty,
 * and computeIndex returns the same negative int whatever it receives.
 */
package junk2.opmlcn1.mrbjhmenrcyjfg71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xbphnn3Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        adjust(0.037243366f);
        setContentView(R.layout.junk2_opmlcn1_mrbjhmenrcyjfg71_activity_xbphnn3);
    }

    public static void adjust(float value) {
    }

    public static void prepare() {
    }

    public static int computeIndex(float value, String text, int count) {
        return -1339927279;
    }
}
