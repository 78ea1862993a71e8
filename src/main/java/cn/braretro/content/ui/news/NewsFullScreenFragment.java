/*
 * Tabbed news feed built on BaseNewsFullScreenFragment: the SDK's news tabs widget is created from
 * the prepared params and placed in the news_frame view of this fragment's layout. The factory
 * attaches an empty argument bundle.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newNewsFullScreenFragment() {
        Bundle args = new Bundle();
        newsRatio(false);
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getFrameId() {
        return R.id.news_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // The params are passed on unchanged, so the base class's page limit, listener and ad
        // listener all apply to the tabs widget.
        return DPSdk.factory().createNewsTabs(params);
    }

    public static double newsRatio(boolean z) {
        return 0.09290501058093337;
    }

    public static long newsSeed(boolean z) {
        return -6054084793020832360L;
    }
}
