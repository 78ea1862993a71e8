// Stand-in for the GroMore mediation SDK's GMInterstitialFullAd: no real ads, no network. loadAd
// succeeds (loaded, then cached) on the main thread; showAd shows nothing and reports, in order:
// shown, video complete, reward verified, closed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, final GMInterstitialFullAdLoadCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (callback != null) {
                    callback.onInterstitialFullAdLoad();
                    callback.onInterstitialFullCached();
                }
            }
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final GMInterstitialFullAdListener l = listener;
        if (l == null || !isReady()) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onInterstitialFullShow();
                l.onVideoComplete();
                l.onRewardVerify(new RewardItem() {
                });
                l.onInterstitialFullClosed();
            }
        });
    }
}
