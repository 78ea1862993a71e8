// Stand-in for the GroMore mediation SDK's GMFullVideoAd: no real ads, no network. loadAd succeeds
// (loaded, then cached) on the main thread; showFullAd plays nothing and reports, in order: shown,
// video complete, reward verified, closed.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, final GMFullVideoAdLoadCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (callback != null) {
                    callback.onFullVideoAdLoad();
                    callback.onFullVideoCached();
                }
            }
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        final GMFullVideoAdListener l = listener;
        if (l == null || !isReady()) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onFullVideoAdShow();
                l.onVideoComplete();
                l.onRewardVerify(new RewardItem() {
                });
                l.onFullVideoAdClosed();
            }
        });
    }
}
