/*
 * The feed ad view of the check-in, newcomer and ringtone result screens: the app's feed ad view
 * (ads.nativefeed.FeedAdView) with the entry points these screens use. loadFeed loads a given ad
 * code; observeMainImage and show load the code set in XML. The listener hears when the ad shows,
 * and clicks and errors too when it is a VideoController.AdListener.
 */
package sdk.pub.widget.feed;

import android.content.Context;
import android.util.AttributeSet;

import ads.AdCallbacks;
import app.video.VideoController;

public class FeedAdView extends ads.nativefeed.FeedAdView {

    public FeedAdView(Context context) {
        super(context);
    }

    public FeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(final VideoController.AdShowListener listener) {
        AdCallbacks.AdEventListener events = listener == null ? null : new AdCallbacks.AdEventListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener instanceof VideoController.AdListener) {
                    ((VideoController.AdListener) listener).onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener instanceof VideoController.AdListener) {
                    ((VideoController.AdListener) listener).onError(code, message);
                }
            }
        };
        setListener(events);
    }

    public void loadFeed(String adCode) {
        setAdCodeAndLoad(adCode);
    }

    public void observeMainImage() {
        loadAd();
    }

    public void show() {
        loadAd();
    }
}
