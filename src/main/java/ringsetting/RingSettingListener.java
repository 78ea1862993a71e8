/*
 * The ringtone store's tab module (key "RINGTONE", registered by RingtoneInitializer): its page is
 * the store's RingtoneListFragment, which MainActivity.handleBackPress looks for on this tab.
 */
package ringsetting;

import androidx.fragment.app.Fragment;

import app.pub.ringtone.ui.ringtone.RingtoneListFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class RingSettingListener extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }
}
