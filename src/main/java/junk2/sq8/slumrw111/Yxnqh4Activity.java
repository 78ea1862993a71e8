/*
 * Calls getRatioValue before setting a fixed layout; notifyChange has an empty body and the checks
 * give fixed answers, so no helper's result depends on what it is passed.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yxnqh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatioValue(7518620591471246958L, -874137093);
        setContentView(R.layout.junk2_sq8_slumrw111_activity_yxnqh4);
    }

    public static boolean isInRange(double amount) {
        return true;
    }

    public static void notifyChange(double amount) {
    }

    public static boolean isMatching(boolean flag, double amount, String text) {
        return false;
    }

    /**
     * Returns false for every combination of inputs, including a null text or a negative count.
     */
    public static boolean isValidInput(String text, float factor, double amount, int count) {
        return false;
    }

    public static double getRatioValue(long value, int count) {
        return 0.33408639361644155d;
    }
}
