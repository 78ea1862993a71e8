/*
 * Ad listener contracts shared by the feed, banner and video code: the show/click/error listener
 * of a feed ad (BaseAdListener, ForwardingAdListener), a banner loader shown into a container, and
 * the full-screen video listener (the one of ads.ExpressAd).
 */
package ads;

import android.view.ViewGroup;

public interface AdApi {

    interface AdListener {
        void onError(int code, String message);

        void onAdShow();

        void onAdClicked();
    }

    interface ExpressAd {
        interface ExpressAdListener extends ads.ExpressAd.ExpressAdListener {
        }
    }

    /** Banner loader: shows into a container until destroyed. */
    interface AdLoader3 {
        void show(ViewGroup container, AdLoader3.AdListener listener);

        void destroy();

        interface AdListener {
            void onAdShow();

            void onAdClicked();

            void onError(int code, String message);
        }
    }
}
