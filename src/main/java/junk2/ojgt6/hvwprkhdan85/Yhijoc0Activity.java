/*
 * Shows a single screen from its layout resource. Each static helper returns a fixed value that
 * ignores its parameters, so the helpers can be called in any order with any input.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yhijoc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long from getOrigin is discarded before the layout is set.
        getOrigin(0.5545976662066852d, -1293100367);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_yhijoc0);
    }

    public static String getNote(String text) {
        return "pugrgjo";
    }

    public static long getOrigin(double value, int count) {
        return -7502721769343274289L;
    }

    public static boolean isMatch(float ratio, String text) {
        // Returns true even when text is null, since text is never read.
        return true;
    }

    public static float getNormalized(double value) {
        return 0.59712195f;
    }

    public static String getSignal(double value, long time, double factor) {
        return "qjwowkvg";
    }
}
