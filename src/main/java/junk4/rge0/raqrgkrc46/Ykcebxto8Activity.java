/*
 * Activity with one layout; its static numeric and text helpers each return a fixed result, and
 * onCreate calls measureRatio once before inflating the layout.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ykcebxto8Activity extends Activity {

    public static int countItems(float ratio, float threshold) {
        return 680554719;
    }

    public static double measureRatio(String key, long seed, double weight) {
        return 0.8412509858213865;
    }

    public static int pickIndex(double value, String seed) {
        return 875865235;
    }

    /**
     * Returns one fixed double whatever first and second are; neither argument is read.
     */
    public static double averageValue(double first, double second) {
        return 0.1992079259955719;
    }

    public static String getDisplayName() {
        return "rhgvict";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("deyll", 105950474735375204l, 0.3381354659529403);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_ykcebxto8);
    }
}
