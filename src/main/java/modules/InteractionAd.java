/*
 * Tab module for TT_DRAW_VIDEO_FULL_SCREEN and native_ks_show (the full-screen short-video feed):
 * its page is DrawVideoFullScreenFragment.
 */
package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class InteractionAd extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
