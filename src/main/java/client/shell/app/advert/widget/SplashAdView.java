/*
 * A banner ad a web page asks for (JS bridge request): once attached to its parent it loads the
 * banner of the request's slot id through AdManager into itself and reports to the listener; when
 * detached it closes the banner.
 */
package client.shell.app.advert.widget;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.reward.model.AdRequest;
import ads.AdLoader3;
import ads.AdManager;
import app.advert.JsBridgeListener;

public class SplashAdView extends FrameLayout {
    private final Activity activity;
    private final JsBridgeListener request;
    private AdLoader3.AdListener listener;
    private AdLoader3 banner;

    public SplashAdView(Activity activity, JsBridgeListener request) {
        super(activity);
        this.activity = activity;
        this.request = request;
    }

    public void setListen(AdLoader3.AdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (banner != null) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(request == null ? null : request.posId)
                .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, 0)
                .build();
        banner = AdManager.getInstance().createBannerLoader(adRequest, activity);
        banner.showAd(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (banner != null) {
            banner.close();
            banner = null;
        }
        super.onDetachedFromWindow();
    }
}
