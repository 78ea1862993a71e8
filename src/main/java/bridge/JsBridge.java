/*
 * The DRQFQ bridge of the speed-up web pages: the full page bridge of app.jsbridge2.JsBridge, its
 * events going to the host's CallStateListener, plus the speed-up round: the page asks for the
 * round red packet (the host opens the reward dialog once) and for a reward video, whose start
 * and close the host passes back to the page.
 */
package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.advert.JsBridgeListener;
import app.listener.CallStateListener;
import app.plugin.RewardAdPlugin;
import app.plugin.ServiceManager;
import app.reward2.AdDialogBuilder;
import app.ui.events.EventListener;
import app.video.VideoController;

public class JsBridge extends app.jsbridge2.JsBridge {

    private final CallStateListener callStateListener;

    public JsBridge(Fragment fragment, CallStateListener listener) {
        super(fragment, toEventListener(listener));
        this.callStateListener = listener;
    }

    public JsBridge(Activity activity, CallStateListener listener) {
        super(activity, toEventListener(listener));
        this.callStateListener = listener;
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        runOnActivity(activity -> {
            if (callStateListener != null) {
                callStateListener.onCallEnded();
            }
        });
    }

    /**
     * Plays the reward video of slot adCode; the page hears QFQ.onVideoAdShow when it starts and
     * QFQ.onVideoAdClose(adCode, rewarded) when it closes.
     */
    @JavascriptInterface
    public void openSpeedupVideoAd(String adCode) {
        runOnActivity(activity -> {
            RewardAdPlugin plugin = ServiceManager.getRewardAdPlugin();
            if (plugin == null || callStateListener == null) {
                return;
            }
            plugin.onAdClosed(new AdDialogBuilder(activity, adCode), new VideoController.VideoAdListener() {
                @Override
                public void onVideoShow(String code) {
                    callStateListener.onCallStarted();
                }

                @Override
                public void onResponse(boolean rewarded, String code) {
                    callStateListener.onCallStateChanged(adCode, rewarded);
                }
            });
        });
    }

    private static EventListener toEventListener(CallStateListener listener) {
        if (listener == null) {
            return null;
        }
        return new EventListener() {
            @Override
            public void onName(String name) {
                listener.onName(name);
            }

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onSource(JsBridgeListener adEvent) {
                listener.onSource(adEvent);
            }

            @Override
            public void onLabel(String label) {
                listener.onLabel(label);
            }

            @Override
            public void onDone() {
                listener.onDone();
            }
        };
    }
}
