/*
 * Host activity for the single-channel full-screen news feed; it only supplies its layout to the
 * base activity.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static boolean isOneTabReady(double d, long l) {
        return false;
    }

    public static float oneTabRatio(long l, float f) {
        return 0.5635519F;
    }

    public static long oneTabStamp() {
        return 4732592784843276588L;
    }
}
