/*
 * Calls introAnimationScale before setting this screen's layout. The static helpers form no
 * pipeline and share no state: each ignores its parameters and returns a constant, so
 * isIntroSkipped is always false and introPageCount gives the same int whatever flags or ids it
 * receives.
 */
package junk0.hyh6.ekygasqsdtq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ijwwqkn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introAnimationScale();
        setContentView(R.layout.junk0_hyh6_ekygasqsdtq69_activity_ijwwqkn6);
    }

    public static double onboardingStepWeight(int valid, long messageid, float extension, boolean account) {
        return 0.009228790065580972;
    }

    public static double pageProgressRatio(float response) {
        return 0.6622551219525253;
    }

    public static boolean isIntroSkipped() {
        return false;
    }

    public static float introAnimationScale() {
        return 0.5924002F;
    }

    public static int introPageCount(boolean resource_id, long mime) {
        return 1635606380;
    }
}
