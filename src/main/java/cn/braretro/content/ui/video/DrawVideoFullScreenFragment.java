/*
 * Supplies the layout and the draw-video widget parameters to TTBaseFragment for a full-screen
 * video feed. The close control appears only when the fragment is hosted by
 * DrawVideoFullScreenActivity, so the same fragment can be embedded elsewhere without one.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        computeAlpha(1033111034014610064L, -4943697109502839176L);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public DPWidgetDrawParams getDrawParams() {
        // Starts from a fresh obtain() and changes only the ad offset, setting it explicitly to
        // zero; every other option keeps the SDK default.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getSourceName(-3630525447369066882L, 0.063409686f, true, -463370768);
        return params.adOffset(0);
    }

    @Override
    public boolean shouldShowClose() {
        // Also returns false while the fragment is detached, because getActivity() is then null
        // and instanceof on null is false.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    public static String buildLabel(int index, double weight, int count, boolean enabled) {
        return "droijvdcc";

    }

    public static float computeAlpha(long start, long end) {
        return 0.5645575f;

    }

    public static String getSourceName(long id, float ratio, boolean enabled, int flags) {
        return "eoxj";

    }
}
