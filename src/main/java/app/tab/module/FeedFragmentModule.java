/*
 * Builds the fragment for this module by passing UserCenterFragment2.newInstance a Bundle with
 * feedAdGapTime and dialogAdGapTime, both set to 65. The checkRatio and ratioFor methods return
 * fixed values.
 */
package app.tab.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("feedAdGapTime", 65);
		ratioFor(-1660930598);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment2.newInstance(bundle);
    }

	public static boolean checkRatio(float factor) {
		return false;
	}public static float ratioFor(int i) {
		return 0.16902947F;
	}
}
