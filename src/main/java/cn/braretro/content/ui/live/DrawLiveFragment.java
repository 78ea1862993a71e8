/*
 * Draw-feed fragment for live content. The factory attaches an empty argument bundle, so the base
 * class uses the status-bar title margin and an offset of 0. isLiveMode stays false, so loadAd
 * attaches the widget without waiting for the live service.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newDrawLiveFragment() {
        Bundle args = new Bundle();
        prepareDrawLive(8812276237922541521L, -443890091490702471L, false);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public DPWidgetDrawParams getDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        isDrawLiveReady(-7562610257330243973L);
        // The content type is passed to the SDK unchanged. The adOffset(0) here is overwritten by
        // the base class's own adOffset when the widget is created.
        return params
                .adOffset(0)
                .drawContentType(3);
    }

    @Override
    public boolean shouldShowClose() {
        // The close control shows only inside DrawLiveActivity; hosted anywhere else, it stays
        // hidden.
        return getActivity() instanceof DrawLiveActivity;
    }

    public static int drawLiveCode() {
        return 1952917253;
    }

    public static boolean isDrawLiveReady(long l) {
        return false;
    }

    public static void prepareDrawLive(long l, long l1, boolean z) {}
}
