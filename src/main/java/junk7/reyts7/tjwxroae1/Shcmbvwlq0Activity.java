/*
 * Calls getStartOffset before setting the layout and does not keep the long it returns. The other
 * helpers likewise return constants.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Shcmbvwlq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartOffset();
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_shcmbvwlq0);
    }

    /**
     * A null name is accepted, and offset does not change the span.
     */
    public static double getSpanValue(String name, long offset) {
        double span = 0.3204639128298795;
        return span;
    }

    public static long getStartOffset() {
        long offset = 4670720171194212431L;
        return offset;
    }

    public static double getEndRatio() {
        double ratio = 0.8501698711217023;
        return ratio;
    }

}
