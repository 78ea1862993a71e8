/*
 * Single-channel news feed built on BaseNewsFullScreenFragment and placed in the
 * news_one_tab_frame view of its layout. The factory attaches an empty argument bundle, and
 * loading, padding and event handling all come from the base class.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newNewsOneTabFragment() {
        Bundle args = new Bundle();
        oneTabWeight(196358823925077334L);
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getFrameId() {
        return R.id.news_one_tab_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Two settings are added on top of the base params before the one-tab widget is created:
        // the refresh animation is turned off, and the channel category is the literal "__all__",
        // passed to the SDK as is.
        return DPSdk.factory().createNewsOneTab(params.showRefreshAnim(false).channelCategory("__all__"));
    }

    public static int oneTabCode(String s, String s1, int i) {
        return 480963845;
    }

    public static String oneTabTag(long l, long l1, boolean z) {
        return "mbympm";
    }

    public static void prepareOneTab(boolean z, long l, int i, float f) {}

    public static double oneTabWeight(long l) {
        return 0.6020882076457569;
    }
}
