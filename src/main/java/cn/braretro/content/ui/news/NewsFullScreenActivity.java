/*
 * Host activity for the tabbed full-screen news feed. It only supplies its layout, while the base
 * activity blanks the saved fragment state.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_full_screen;
    }

    public static int newsCode(String s) {
        return 977536403;
    }

    public static boolean isNewsReady(long l, boolean z, float f) {
        return true;
    }

    public static long newsStamp(String s, long l) {
        return -3972491917290321867L;
    }
}
