/*
 * On each broadcast other than an outgoing-call one, attaches a call-state listener to the
 * telephony service. On API 31 and above it uses the TelephonyCallback InteractionAd through
 * registerTelephonyCallback. On older versions it uses the RingSettingListener through listen with
 * LISTEN_CALL_STATE. Both listener objects live in fields, are created at most once per receiver
 * instance and are reused on later broadcasts.
 */
package app.dialer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.StringUtils;

import phonestate.InteractionAd;
import phonestate.RingSettingListener;

public class CallStateReceiver extends BroadcastReceiver {
    private static final String TAG = "wfbbpm5";
    private Context context;

    private InteractionAd telephonyCallback;
    private RingSettingListener phoneStateListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = null;
        if (intent != null) {
            action = "intent.action--->" + intent.getAction();
        }

        // The stored context is overwritten on every broadcast, so it always holds the most recent
        // one.
        this.context = context;
        // 注册电话状态监听器
        if (intent.getAction() != null) {
            // Outgoing-call broadcasts register nothing; any other non-null action does.
            if (!intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager != null) {
                        if (Build.VERSION.SDK_INT >= 31) { //监听电话回调
                            if (telephonyCallback == null)
                                telephonyCallback = new InteractionAd();
                            // Callbacks are delivered on the main thread through the context's
                            // main executor.
                            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                        } else {
                            if (phoneStateListener == null)
                                phoneStateListener = new RingSettingListener();
                            telephonyManager.listen(phoneStateListener, android.telephony.PhoneStateListener.LISTEN_CALL_STATE);            //监听系统来电&去电
                        }
                    }
                } catch (Exception e) {
                    // Any failure is only printed and its message read; the receiver then returns
                    // normally without a listener.
                    e.printStackTrace();
                    if (!StringUtils.isEmpty(e.getMessage())) {
                        String msg = "e.getMessage--->" + e.getMessage();
                    }
                }
            }
        }
    }
}
