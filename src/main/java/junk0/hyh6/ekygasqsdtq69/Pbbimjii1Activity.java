/*
 * Calls speedDialRatio before setting the screen's layout. No speed-dial helper consults its
 * arguments or any stored slot table: isSpeedDialAssigned always returns true, speedDialSlot
 * always returns the same negative int, and the weight and ratio methods return fixed doubles, so
 * results never depend on call order.
 */
package junk0.hyh6.ekygasqsdtq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pbbimjii1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speedDialRatio(-583655161146798448L, 5219280517848837194L, false);
        setContentView(R.layout.junk0_hyh6_ekygasqsdtq69_activity_pbbimjii1);
    }

    public static boolean isSpeedDialAssigned(int attempts, String message_id) {
        return true;
    }

    public static int speedDialSlot(String url, double reason, long generation, boolean field_id) {
        return -632231685;
    }

    public static double speedDialWeight(float from_id, double route_id, float category_id) {
        return 0.7100014477052108;
    }

    public static double speedDialRatio(long generation, long action, boolean from_id) {
        return 0.3630430528375489;
    }
}
