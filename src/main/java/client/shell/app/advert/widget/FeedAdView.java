/*
 * A feed ad a web page asks for (JS bridge request): once attached to its parent it loads the
 * feed ad of the request's slot id through AdManager into itself and reports shown, clicked or
 * error to the listener; when detached it releases the ad.
 */
package client.shell.app.advert.widget;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.reward.model.AdRequest;
import ads.AdCallbacks;
import ads.AdManager;
import app.advert.JsBridgeListener;

public class FeedAdView extends FrameLayout {
    private final Activity activity;
    private final JsBridgeListener request;
    private AdCallbacks.AdEventListener listener;
    private AdCallbacks ad;

    public FeedAdView(Activity activity, JsBridgeListener request) {
        super(activity);
        this.activity = activity;
        this.request = request;
    }

    public void setListen(AdCallbacks.AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad != null) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(request == null ? null : request.posId)
                .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, 0)
                .build();
        ad = AdManager.getInstance().createFeedAd(adRequest, activity);
        ad.show(this, new AdCallbacks.AdEventListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        }, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (ad != null) {
            ad.release();
            ad = null;
        }
        super.onDetachedFromWindow();
    }
}
