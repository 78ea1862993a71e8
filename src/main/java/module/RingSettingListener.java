/*
 * Tab module for audit_4_phone_optimize: its page is the file manager (images, videos, apps, music).
 */
package module;

import androidx.fragment.app.Fragment;

import app.core.audit.main.ui.filescan.FileScanManagerFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class RingSettingListener extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return FileScanManagerFragment.newInstance();
    }
}
