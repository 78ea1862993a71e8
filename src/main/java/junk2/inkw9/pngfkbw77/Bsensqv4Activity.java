/*
 * Displays one screen by inflating its layout after the base Activity setup. Every static helper
 * ignores its arguments and returns the same constant on each call, so none depends on another or
 * on call order.
 */
package junk2.inkw9.pngfkbw77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bsensqv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and no field is set, so this call does not change what is shown.
        computeOffset(0.49149704f, 0.9034969489699475d);
        setContentView(R.layout.junk2_inkw9_pngfkbw77_activity_bsensqv4);
    }

    public static boolean isReady(int count, long time) {
        return true;
    }

    public static double computeOffset(float ratio, double value) {
        return 0.6113307623504936d;
    }

    public static String buildLabel(String text, String prefix, String suffix) {
        return "fkjadcc";
    }

    public static int findIndex(String text, int count, float ratio) {
        return -1747735325;
    }

    public static float readScale(boolean flag, String text, double value) {
        return 0.5202263f;
    }
}
