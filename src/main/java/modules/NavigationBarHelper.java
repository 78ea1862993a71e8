/*
 * Tab module for TT_NOVEL_LIST (the novel reader): its page is NovelListFragment.
 */
package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NavigationBarHelper extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }
}
