/*
 * Full-screen host activity that only supplies its layout resource to TTBaseActivity.
 * DrawVideoFullScreenFragment checks for this exact activity type when deciding whether to show
 * its close control.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static void prepareTransition(boolean enabled, float progress) {

    }

    public static long computeDuration(float start, boolean loop, float end, long offset) {
        return 6071954823558871162L;

    }

    public static boolean isPlayable(double position, boolean muted) {
        return true;

    }

    public static long computeTimestamp(float start, double rate, float end, int count) {
        return 1730679316787220012L;

    }

    public static long createToken() {
        return -1642416990142278310L;

    }
}
