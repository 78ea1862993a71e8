/*
 * Hosts a web page, exposes a JsBridge to it under the name DRQFQ, and relays a speedup reward
 * flow between that page and a reward dialog. When the bridge reports that a call ended, the
 * activity raises rewardPending and opens RoundRedpacketRewardDialog. The result returns as a
 * SpeedupResultEvent on the EventHub, which clears the flag and tells the page whether a reward
 * was given. Registration with the EventHub lasts from onCreate to onDestroy, and resources are
 * always served with a font scale of 1.
 */
package app.webview;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.JsWebActivity;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import org.greenrobot.eventbus.ThreadMode;

import app.advert.JsBridgeListener;

import event.SpeedupResultEvent;

import bus.EventHub;
import bus.OnEvent;

import app.listener.CallStateListener;

import bridge.JsBridge;

public class SpeedupWebActivity extends JsWebActivity {

    /**
     * True from the moment the reward dialog is opened until a finished SpeedupResultEvent
     * arrives; while it is true, further call-ended reports open nothing.
     */
    private boolean rewardPending;

    @Override
    public Resources getResources() {
        // Any system font scale other than 1 is replaced by a default configuration, so text keeps
        // its designed size; at scale 1 the normal resources are returned.
        if (super.getResources().getConfiguration().fontScale != 1) {
            Configuration config = new Configuration();
            config.setToDefaults();
            return createConfigurationContext(config).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventHub.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered while the activity is
        // being torn down.
        EventHub.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void attachJsBridge() {
        super.attachJsBridge();

        JsBridge jsBridge = new JsBridge(this, new CallStateListener() {
            @Override
            public void onCallStarted() {
                handleCallStarted();
            }
            @Override
            public void onCallEnded() {
                if (isRewardPending(SpeedupWebActivity.this)) {
                    return;
                }

                // The flag is raised before startActivity, so a second report arriving before the
                // result is ignored.
                setRewardPending(SpeedupWebActivity.this, true);

                startActivity(new Intent(SpeedupWebActivity.this.getApplicationContext(), RoundRedpacketRewardDialog.class).putExtra("speedup", true));
            }

            @Override
            public void onCallStateChanged(String callName, boolean user) {
                if (null != getWebView()) {
                    // The name is escaped into a JS string literal and the flag is printed as true
                    // or false; a null or empty name is sent as an empty string.
                    onLabel(String.format("javascript:QFQ.onVideoAdClose(%s,%b)", toJsStringLiteral(TextUtils.isEmpty(callName) ? "" : callName), user));
                }
            }

            @Override
            public void onName(String number) {
                bindWechat(number);
            }

            @Override
            public void onSource(JsBridgeListener listener) {
                showAdvert(listener);
            }

            @Override
            public void onLabel(String js) {
                evaluateJs(js);
            }

            @Override
            public void onDone() {
                closeVideoAd(SpeedupWebActivity.this);
            }

            @Override
            public void onStart() {
                requestSpeedup(SpeedupWebActivity.this);
            }
        });

        // Registered after the base class has attached its own bridge, under the name the page
        // calls as DRQFQ.
        getWebView().addJavascriptInterface(jsBridge, "DRQFQ");
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append('"').toString();
    }

    public static void requestShowAdvert(SpeedupWebActivity activity, JsBridgeListener listener) {
        activity.showAdvert(listener);
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static boolean setRewardPending(SpeedupWebActivity activity, boolean pending) {
        activity.rewardPending = pending;
        return pending;
    }

    public static boolean isRewardPending(SpeedupWebActivity activity) {
        return activity.rewardPending;
    }

    public static void requestSpeedup(SpeedupWebActivity activity) {
        activity.cancelClosing();
    }

    public static void closeVideoAd(SpeedupWebActivity activity) {
        activity.markClosing();
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onSpeedupResult(SpeedupResultEvent event) {
        // An event counts only when a dialog was opened here and the event is finished; clearing
        // the flag then means one event closes one round.
        if (!rewardPending) {
            return;
        }
        if (event == null || !event.finished) {
            return;
        }

        rewardPending = false;

        // The page function receives 1 when rewarded and 0 otherwise.
        evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d)", event.rewarded ? 1 : 0));
    }
}
