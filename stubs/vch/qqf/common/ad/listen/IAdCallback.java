/*
 * Stand-in for the host library's AdConfig-based ad callbacks, relayed by the project's
 * AdLoaderAdapter.
 */
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String ecpm);

        void onVideoShow(String ecpm);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success);

        void onAdShow();
    }
}
