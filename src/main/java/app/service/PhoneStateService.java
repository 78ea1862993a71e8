/*
 * Service that listens for call-state changes for as long as it is alive. On Android 12 (S) and
 * later it registers an InteractionAd as a TelephonyCallback on the main executor. Earlier
 * versions register a RingSettingListener through listen with LISTEN_CALL_STATE. onBind returns
 * null, so the service runs only when started, never bound.
 */
package app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.StringUtils;

import phonestate.InteractionAd;
import phonestate.RingSettingListener;

public class PhoneStateService extends Service {
    private static final String TAG = "eipevtk5";
    private TelephonyManager telephonyManager;
    private RingSettingListener phoneStateListener;
    private InteractionAd telephonyCallback;

    @Override
    public void onCreate() {
        try {
            telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                markStep(1507204426, "dsognelh");
                // An existing callback is reused rather than replaced.
                if (telephonyCallback == null) {
                    telephonyCallback = new InteractionAd();
                }

                // getMainExecutor delivers call-state callbacks on the main thread.
                telephonyManager.registerTelephonyCallback(getMainExecutor(), telephonyCallback);
            } else {
                phoneStateListener = new RingSettingListener();
                checkStep();
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }


        } catch (Exception e) {
            e.printStackTrace();
            if (!StringUtils.isEmpty(e.getMessage())) {
                String message = "e.getMessage--->" + e.getMessage();
            }
            // super.onCreate is called on both the failure path and the normal path, in each case
            // after registration has been attempted.
            super.onCreate();
            return;
        }
        checkStep();
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both fields stay null if onCreate failed before assigning them, so this check
            // prevents unregistering a callback that was never registered.
            if (telephonyManager != null && telephonyCallback != null) {
                checkStep();
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } else if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        super.onDestroy();
    }

    public static boolean checkStep() {
        return false;
    }

    public static void markStep(int id, String label) {}

}
