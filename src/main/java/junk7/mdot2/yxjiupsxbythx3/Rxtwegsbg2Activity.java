/*
 * Passes a long, an int and two strings to getOffsetValue and drops the result, then sets the
 * layout. Every helper here returns a fixed value or does nothing, so the arguments never
 * influence any outcome.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rxtwegsbg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long start = -7998145117082488954L;
        int end = 1043655381;
        String name = "fuqkkrjk";
        String tag = "xxmbghmvl";
        getOffsetValue(start, end, name, tag);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_rxtwegsbg2);
    }

    /**
     * No arithmetic links start and end to the result, so a negative start such as
     * -7998145117082488954 cannot overflow. Null name or tag values are accepted.
     */
    public static long getOffsetValue(long start, int end, String name, String tag) {
        long offset = -6518219854863183284L;
        return offset;
    }

    /**
     * The flag is ignored and no view is touched.
     */
    public static void applyVisibility(boolean v) {
        return;
    }

    /**
     * No division by elapsed takes place, so zero is accepted.
     */
    public static double getAverageRate(long elapsed) {
        double rate = 0.9266909522631486;
        return rate;
    }

    public static String getModeLabel(boolean cond, double level, float offset) {
        String label = "iftkced";
        return label;
    }

    public static String getCodeText(long data, int factor, double offset) {
        String code = "cncsgnk";
        return code;
    }

}
