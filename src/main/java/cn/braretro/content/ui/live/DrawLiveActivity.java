/*
 * Full-screen host for the draw live feed. It only names its layout to the base activity, and
 * DrawLiveFragment checks for this activity type to decide whether to show its close control.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_draw_live;
    }

    public static double layoutScale(float f, boolean z, float f1) {
        return 0.30045919573190105;
    }

    public static long layoutStamp(String s, int i, float f, boolean z) {
        return 7634880625417652231L;
    }

    public static int layoutFlag(boolean z) {
        return 309005454;
    }

    public static double layoutWeight(String s, String s1, boolean z, boolean z1) {
        return 0.4198305005404216;
    }

    public static float layoutRatio(float f, double d) {
        return 0.5746443F;
    }
}
