// Stand-in for the GroMore mediation SDK's GMBannerAd: no real ads, no network. loadAd succeeds on
// the main thread; the banner view is a plain coloured placeholder, and once the caller has had the
// loaded callback the ad counts as shown. A banner stays until the caller removes it, so no close
// callback follows.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends TTLoadBase {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, final GMBannerAdLoadCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (callback != null) {
                    callback.onAdLoaded();
                }
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    public View getBannerView() {
        if (!loaded || destroyed || activity == null) {
            return null;
        }
        if (bannerView == null) {
            bannerView = new View(activity);
            bannerView.setBackgroundColor(PLACEHOLDER_COLOR);
            bannerView.setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });
        }
        return bannerView;
    }

    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }
}
