/*
 * Host activity for the live preview feed. It only supplies its layout to the base activity, and
 * LivePreviewFragment shows its close control only when it is placed in this activity.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_preview;
    }

    public static float previewScale(float f, boolean z, float f1, double d) {
        return 0.8960519F;
    }

    public static String previewTag(int i, boolean z, int i1, long l) {
        return "snjl";
    }

    public static long previewStamp(boolean z, long l, long l1) {
        return -4631843776592884679L;
    }

    public static String previewLabel() {
        return "waeyq";
    }

    public static boolean previewEnabled() {
        return false;
    }
}
