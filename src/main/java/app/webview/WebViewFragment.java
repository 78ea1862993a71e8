/*
 * Fragment form of the speedup web page: it is built from a QfqModuleConfig, exposes a JsBridge as
 * DRQFQ, and runs the same reward round trip guarded by a speedupPending flag. A call-ended report
 * opens RoundRedpacketRewardDialog once, and the matching finished SpeedupResultEvent clears the
 * flag and passes both the rewarded and the extraRewarded flags to the page. EventHub registration
 * lasts from onActivityCreated to onDestroy, and ad updates happen only when the fragment sits in
 * MainActivity.
 */
package app.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.WebBindFragment;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import app.dialer.virtualcall.ui.MainActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.ads.view.RefreshWebView;

import app.advert.JsBridgeListener;

import event.SpeedupResultEvent;

import bus.EventHub;
import bus.OnEvent;

import app.listener.CallStateListener;

import bridge.JsBridge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends WebBindFragment {

    private boolean speedupPending;

    /**
     * The URL is always stored, but the ext map is stored as JSON only when it serializes to
     * non-empty text, so the pageconfig argument may be absent.
     */
    public static WebViewFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", moduleConfig.getUrl());
        String pageParams = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(pageParams)) {
            args.putString("ext_webView_pageconfig", pageParams);
        }

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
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

    /**
     * Returns the value just stored.
     */
    public static boolean setSpeedupPending(WebViewFragment fragment, boolean pending) {
        fragment.speedupPending = pending;
        return pending;
    }

    public static boolean isSpeedupPending(WebViewFragment fragment) {
        return fragment.speedupPending;
    }

    /**
     * Calls markClosing; the bridge reaches it from onDone.
     */
    public static void reloadPage(WebViewFragment fragment) {
        fragment.markClosing();
    }

    /**
     * Calls cancelClosing; the bridge reaches it from onStart.
     */
    public static void dismissVideoAd(WebViewFragment fragment) {
        fragment.cancelClosing();
    }

    public static void requestAdUpdate(WebViewFragment fragment, JsBridgeListener listener) {
        fragment.updateAd(listener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered once the host activity exists; unregistered only after super.onDestroy has
        // run.
        EventHub.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventHub.getInstance().unregister(this);
    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        JsBridge jsBridge = new JsBridge(this, new CallStateListener() {

            @Override
            public void onCallStarted() {
                handleCallStarted();
            }
            @Override
            public void onCallEnded() {
                if (isSpeedupPending(WebViewFragment.this)) {
                    return;
                }

                // Raised before the dialog starts, so repeated reports open only one dialog until
                // the result event arrives.
                setSpeedupPending(WebViewFragment.this, true);

                // The dialog is launched with the fragment's context and the speedup extra set to
                // true.
                startActivity(new Intent(getContext(), RoundRedpacketRewardDialog.class).putExtra("speedup", true));
            }

            @Override
            public void onCallStateChanged(String callName, boolean user) {
                // The web view is cast to RefreshWebView and the script goes through postLoadUrl;
                // a null or empty name is sent as an empty string.
                if (null != getWebView()) {
                    ((RefreshWebView) getWebView()).postLoadUrl(String.format("javascript:QFQ.onVideoAdClose(%s,%b)", toJsStringLiteral(TextUtils.isEmpty(callName) ? "" : callName), user));
                }
            }

            @Override
            public void onName(String number) {
                startBind(number);
            }

            @Override
            public void onSource(JsBridgeListener listener) {
                // Outside MainActivity the listener is never passed to updateAd.
                if (getActivity() instanceof MainActivity) {
                    updateAd(listener);
                }
            }

            @Override
            public void onLabel(String js) {
                evaluateJs(js);
            }

            @Override
            public void onDone() {
                reloadPage(WebViewFragment.this);
            }

            @Override
            public void onStart() {
                dismissVideoAd(WebViewFragment.this);
            }
        });

        getWebView().addJavascriptInterface(jsBridge, "DRQFQ");
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onSpeedupResult(SpeedupResultEvent event) {
        // Ignored unless this fragment opened the dialog and the event is finished.
        if (!speedupPending) {
            return;
        }
        if (event == null || !event.finished) {
            return;
        }

        speedupPending = false;

        // Both flags map to 1 or 0, so rewarded with no extra gives
        // openSpeedupRoundRedpacketResult(1, 0).
        evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", event.rewarded ? 1 : 0, event.extraRewarded ? 1 : 0));
    }

}
