/*
 * Maps the two setting ids to a new UserSettingFragment on each call and has no selection handling
 * of its own.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import app.pub.main.ui.setting.UserSettingFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"QFQ_SETTING", "withDraw_setting"})
public class SettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static boolean isSettingVisible() {
        return true;
    }
}
