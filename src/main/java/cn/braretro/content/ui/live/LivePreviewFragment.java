/*
 * Live preview on the draw widget. Live mode is switched on, so the base loadAd first registers
 * with the live service and attaches the widget only after registration succeeds. The factory
 * attaches an empty argument bundle, leaving the default margins.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newLivePreviewFragment() {
        Bundle args = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        previewWeight("umipc", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public DPWidgetDrawParams getDrawParams() {
        // Content type and channel type are both set to 2 and passed to the SDK unchanged. The
        // channel name and the follow control are then hidden.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .drawContentType(2)
                .drawChannelType(2);
        previewRatio();
        return params
                .hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean isLiveMode() {
        // Returning true makes the base loadAd wait for onLiveRegistered instead of attaching the
        // widget immediately.
        return true;
    }

    @Override
    public boolean shouldShowClose() {
        // The close control shows only inside LivePreviewActivity.
        return getActivity() instanceof LivePreviewActivity;
    }

    public static double previewRatio() {
        return 0.176015618686568;
    }

    public static int previewCode(long l, int i, String s) {
        return 745479363;
    }

    public static double previewWeight(String s, boolean z) {
        return 0.3082934132859386;
    }

    public static long previewSeed() {
        return -8442678364886650542L;
    }
}
