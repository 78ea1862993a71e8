/*
 * Tab module for TT_NEWS_FULL_SCREEN (the news feed with its channel tabs): its page is
 * NewsFullScreenFragment.
 */
package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newNewsFullScreenFragment();
    }
}
