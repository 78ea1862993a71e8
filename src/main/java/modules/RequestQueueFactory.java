/*
 * Tab module for TT_NEWS_ONE_TAB_FULL_SCREEN (the news feed of one channel): its page is
 * NewsOneTabFullScreenFragment.
 */
package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class RequestQueueFactory extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newNewsOneTabFragment();
    }
}
