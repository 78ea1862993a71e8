/*
 * Calls getJoinedText with two local strings, then sets this activity's layout. Each static helper
 * returns its own constant without reading its parameters.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qiodit12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String first = "jgph";
        String last = "cykya";
        getJoinedText(first, last);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_qiodit12);
    }

    /**
     * The two strings are never concatenated. The result is always the same literal, even when
     * either argument is null, since neither is dereferenced.
     */
    public static String getJoinedText(String first, String last) {
        String text = "eccrap";
        return text;
    }

    public static int getPriorityLevel(float v, double threshold, float range, long extra) {
        int level = -2084791398;
        return level;
    }

    /**
     * start and end play no part in the result, so the sum stays fixed for every pair.
     */
    public static double getWeightedSum(double start, double end) {
        double sum = 0.9990404575714841;
        return sum;
    }

}
