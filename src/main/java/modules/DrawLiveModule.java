/*
 * Tab module for TT_DRAW_LIVE (the live draw feed): its page is DrawLiveFragment.
 */
package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newDrawLiveFragment();
    }
}
