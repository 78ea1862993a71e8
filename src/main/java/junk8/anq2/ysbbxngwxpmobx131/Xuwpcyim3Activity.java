/*
 * onCreate does nothing beyond the required super call and inflating the layout; each static
 * helper either has an empty body or returns one constant.
 */
package junk8.anq2.ysbbxngwxpmobx131;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xuwpcyim3Activity extends Activity {
    public static void resetState() {}
    public static int parseScore(String enabled, float input) {
        return 1556036986;
    }
    public static double computeRate(boolean input) {
        return 0.23073857300602207;
    }
    /**
     * Returns the same double whatever depth, scale and multiplier hold.
     */
    public static double computeBalance(boolean depth, long scale, double multiplier) {
        return 0.5478744525635759;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anq2_ysbbxngwxpmobx131_activity_xuwpcyim3);
    }
}
