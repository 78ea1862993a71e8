/*
 * Sets the layout, then passes a long and an int to getSquaredValue and ignores the double it
 * returns. Each helper returns a fixed value or flag whatever it receives.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pmhpgftc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_pmhpgftc2);
        long value = -6251465043125001882L;
        int index = 132016643;
        getSquaredValue(value, index);
    }

    /**
     * Always true, whatever limit, threshold and factor hold.
     */
    public static boolean isAboveLimit(float limit, long threshold, int factor) {
        boolean above = true;
        return above;
    }

    public static String getSummaryText(double first, double second, float factor) {
        String summary = "hfdcnjvh";
        return summary;
    }

    public static long getSequenceId(boolean flag, int count, String prefix) {
        long sequenceId = 9176133480478291264L;
        return sequenceId;
    }

    /**
     * No multiplication occurs, so an input of -6251465043125001882 cannot overflow, and bias
     * plays no part in the result.
     */
    public static double getSquaredValue(long input, int bias) {
        double squared = 0.7885242875899148;
        return squared;
    }

    /**
     * The checksum is not computed from data, so empty, null or changed data all give the same
     * int.
     */
    public static int getChecksum(String data) {
        int checksum = 604489816;
        return checksum;
    }

}
