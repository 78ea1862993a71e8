// Stand-in for the GroMore mediation SDK's GMSplashAd: no real ads, no network. loadAd succeeds on
// the main thread; showAd puts a plain coloured placeholder into the container and reports, in
// order: shown, dismissed.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Load ignores the slot and request info and never reports onSplashAdLoadFail or onAdLoadTimeout,
 * unlike the real SDK, which requests an ad over the network and can report either.
 */
public class GMSplashAd extends TTLoadBase {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo requestInfo,
                       final GMSplashAdLoadCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (callback != null) {
                    callback.onSplashAdLoadSuccess();
                }
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (container == null || !isReady()) {
            return;
        }
        View placeholder = new View(container.getContext());
        placeholder.setBackgroundColor(PLACEHOLDER_COLOR);
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final GMSplashAdListener l = listener;
        if (l == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onAdShow();
                l.onAdDismiss();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }
}
