/*
 * Call-state callback for Android 12 and later (registered through
 * TelephonyManager.registerTelephonyCallback). The callback carries no number, so the number of
 * the incoming call is the one CallScreenService stored under CALLED_PHONE_NUMBER_KEY; each state
 * goes to CallManager.
 */
package phonestate;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

import com.tencent.mmkv.MMKV;

import app.call.CallManager;

@RequiresApi(api = Build.VERSION_CODES.S)
public class InteractionAd extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    @Override
    public void onCallStateChanged(int state) {
        String number = MMKV.defaultMMKV().decodeString("CALLED_PHONE_NUMBER_KEY");
        CallManager.getInstance().onCallStateChanged(state, number);
    }
}
