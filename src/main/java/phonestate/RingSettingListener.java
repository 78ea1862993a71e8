/*
 * Call-state listener for Android versions before 12 (registered through TelephonyManager.listen
 * with LISTEN_CALL_STATE): passes each state and the caller's number to CallManager.
 */
package phonestate;

import android.telephony.PhoneStateListener;

import app.call.CallManager;

public class RingSettingListener extends PhoneStateListener {
    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        CallManager.getInstance().onCallStateChanged(state, phoneNumber);
    }
}
