/*
 * System call-screening hook that records the number of each incoming call. On Android 12 (S) and
 * later, it takes the scheme-specific part of an incoming call's handle, which is the number for a
 * tel: URI, and stores it in the default MMKV under CALLED_PHONE_NUMBER_KEY. Each store replaces
 * the previous value, so only the latest incoming number is kept. Every call is then let through
 * unchanged.
 */
package app.service;

import android.os.Build;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

public class CallScreenService extends CallScreeningService {

	@Override
	public void onCreate() {
		super.onCreate();
		noteEvent(2119443110, "vpajjmili", true);
	}

	@Override
	public void onScreenCall(@NonNull Call.Details callDetails) {
		shouldProceed(0.16823841398104633, -757743628);
		// On versions before S, nothing is read or stored.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			String message = "onScreenCall:" + callDetails.getCallDirection()
				+ " " + callDetails.getCallerDisplayName();
			// Outgoing calls and calls with an unknown direction are skipped.
			// A withheld or restricted number has no handle: nothing is stored.
			if (Call.Details.DIRECTION_INCOMING == callDetails.getCallDirection() && callDetails.getHandle() != null) {
				String myAddressString = callDetails.getHandle().getSchemeSpecificPart();
				noteEvent(1405937851, "ngkdj", true);
				String numberMessage = "来电号码:" + myAddressString;
				// Remember the incoming caller's number
				MMKV.defaultMMKV().encode("CALLED_PHONE_NUMBER_KEY", myAddressString);
			}
		}

		noteEvent(-1619550944, "ojhpo", false);
		// The call goes on as it came: the system waits for this answer before it rings.
		respondToCall(callDetails, new CallResponse.Builder().build());
	}

	public static void noteEvent(int id, String label, boolean flag) {}

	public static boolean shouldProceed(double weight, int seed) {
		return true;
	}

	public static String buildLabel(long start, double rate, long end, boolean flag) {
		return "vxnpsy";
	}

}
