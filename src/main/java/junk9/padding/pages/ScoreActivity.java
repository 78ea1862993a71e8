/*
 * Sets one layout, then calls sumScore and ignores its result; every helper returns a constant or
 * does nothing, and none reads its arguments or shared state.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_psisbxghk2);

        sumScore(false, "ano", 289229597);
    }

    public static int countSteps(long len, long width, float height) {
        return 1567520172;
    }

    /**
     * Value, label and base have no effect on the double returned.
     */
    public static double sumScore(boolean value, String label, int base) {
        return 0.9417219469331091;
    }

    /**
     * Empty body; calling it changes nothing.
     */
    public static void refreshView(int value, float limit, int level, boolean enabled) {}

    public static long findOffset(boolean likes, boolean enabled, String status, long code) {
        return 5309829042583974183L;
    }
}
