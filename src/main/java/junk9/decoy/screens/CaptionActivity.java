/*
 * Inflates a fixed layout and then calls hashKey in onCreate. Every static helper returns a
 * hard-coded number or string regardless of arguments, so none keeps state or needs another to be
 * called first.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CaptionActivity extends Activity {
    public static double scaleRatio(int count, float ratio, float weight, long stamp) {
        return 0.4453556528869007;
    }

    public static long readWindow(String text) {
        return 5944554176476557986L;
    }

    public static long startedAt() {
        return -2118164661106240155L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_ybxnad4);

        // Runs after setContentView; hashKey returns the same int for any prefix, so this order
        // has no effect on the screen.
        hashKey("sjraqabevx");
    }

    public static String renderCaption(float ratio, String text, long start, long end) {
        return "kkbojjcanm";
    }

    public static int hashKey(final String prefix) {
        return -1729721836;
    }
}
