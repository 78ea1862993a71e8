/*
 * Drives the call show during real calls. init keeps the application context (the Application's
 * own when no screen has called it); the call-state listeners report each change here. When a
 * call rings and the app may draw over other apps, the number's call-show video is shown full
 * screen in a floating window (CallShowFloatingView); it goes away when the call is answered or
 * ends. The window's answer and hang-up buttons act on the ringing call through TelecomManager
 * where the system allows it.
 */
package app.call;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import app.dialer.popup.CallShowFloatingView;
import app.home.BaseApplication;
import app.permission.PermissionHelper;

public class CallManager {
    private static final CallManager INSTANCE = new CallManager();

    private Context context;
    private CallShowFloatingView floatingView;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void onCallStateChanged(int state, String number) {
        if (context == null) {
            // the receiver's and the service's listeners can ring before MainActivity has run init
            if (BaseApplication.instance == null) {
                return;
            }
            init(BaseApplication.instance);
        }
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            showCallShow(number);
        } else {
            dismissCallShow();
        }
    }

    private void showCallShow(String number) {
        if (floatingView != null || !PermissionHelper.getInstance().isOverlayGranted(context)) {
            return;
        }
        final CallShowFloatingView view = new CallShowFloatingView(context);
        view.setListener(new CallShowFloatingView.CallShowListener() {
            @Override
            public void onAnswer() {
                floatingView = null;
                answerCall();
            }

            @Override
            public void onHangup() {
                floatingView = null;
                endCall();
            }

            @Override
            public void onShowFailed() {
                floatingView = null;
            }
        });
        floatingView = view;
        view.showVideo(number == null ? "" : number);
    }

    private void dismissCallShow() {
        if (floatingView != null) {
            floatingView.dismiss();
            floatingView = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void answerCall() {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            if (telecom != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telecom.acceptRingingCall();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void endCall() {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            if (telecom != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                telecom.endCall();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
