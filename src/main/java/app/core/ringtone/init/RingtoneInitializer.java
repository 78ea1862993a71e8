/*
 * Once the user confirms privacy, registers RingSettingListener as the module for the key
 * "RINGTONE". Registration is tied to that callback rather than to SDK start-up, and
 * onQfqSdkInitSuccess does nothing.
 */
package app.core.ringtone.init;

import ringsetting.RingSettingListener;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class RingtoneInitializer extends QfqBaseInitializer<Void> {
	@Override
	public void onPrivacyConfirm() {
		// The module can only be looked up under "RINGTONE" after this callback has run.
		IQfqModule.registerModule("RINGTONE", RingSettingListener.class);
	}

	@Override
	public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {

	}

	public static int getSdkCode(String t) {
		return -583561155;
	}

	public static int computeInitDelay(double o, double e, long p, long q) {
		return -1660470456;
	}

	public static int getInitFlag(int j, String p) {
		return -1484016586;
	}

	public static void setInitFlag(boolean t, long j) {
	}

	public static double getInitScale() {
		return 0.7779632852142148;
	}
}
