/*
 * Tab module for TT_LIVE_PREVIEW (live streams, once the live service has registered): its page is
 * LivePreviewFragment.
 */
package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newLivePreviewFragment();
    }
}
