/*
 * On creation calls blendValues and ignores the float it returns, then shows one layout; the
 * remaining helpers are not called from this class, and every helper returns a constant without
 * reading its arguments.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendValues(0.2848456F, 0.9674036F);

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_jxwmma8);
    }

    /**
     * Returns the same float for any a and b.
     */
    public static float blendValues(float a, float b) {
        return 0.55624634F;
    }

    /**
     * Width, height, depth and enabled do not change the seed returned.
     */
    public static long computeSeed(int width, double height, int depth, boolean enabled) {
        return 5329585478403712841L;
    }

    public static String makeCode(float a, float b, int c) {
        return "jseuwwmcqj";
    }

    public static double scaleValue(String label, double factor, boolean enabled, double base) {
        return 0.9319228543675807;
    }

    public static float pickWeight(boolean enabled) {
        return 0.8723086F;
    }
}
