/*
 * Listener types of the reward-ad plugin (RewardAdPlugin and its implementation AdLoaderBridge)
 * and of the ad views that go through it. Methods that an event may not apply to have empty
 * defaults. The plugin's methods take the names RewardListener, ErrorListener, ClickListener,
 * ProgressListener and RequestListener, each extending the listener whose events it carries.
 */
package app.video;

public interface VideoController {

    /** Video ads: shown, skipped, bar clicked, and the final result with the ad code shown. */
    interface VideoAdListener {
        default void onVideoShow(String adCode) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }

        void onResponse(boolean success, String adCode);
    }

    /** Interstitial ads: shown, clicked, error, and the final result. */
    interface Callback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }

        void onResponse(boolean success);
    }

    /** Ads shown inside a container (feed, content view). */
    interface ShowListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Splash flow: finish code and the ad events the splash manager passes on. */
    interface LoadListener {
        default void onSplashFinished(int code) {
        }

        default void onAdEvent(String code, String adType, String value) {
        }
    }

    /** Banner ads. */
    interface BannerListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }

        default void onDismiss() {
        }
    }

    /**
     * Native feed loaded through the plugin: the events of AdListener plus the ad's interaction
     * type and action text.
     */
    interface NativeListener extends AdListener {
        default void onAdShow(int interactionType, String actionText) {
        }
    }

    /** Native feed views (sdk.ad.ui.widget.NativeFeedAdView). */
    interface AdListener {
        default <T> void onAdShow(T ad) {
        }

        default void onError(int code, String message) {
        }

        default void onDislike() {
        }

        default void onAdClicked() {
        }
    }

    interface NativeAdListener extends AdListener {
    }

    /** Feed views: told when the ad shows. */
    interface AdShowListener {
        void onAdShow();
    }

    /** Usable with both native feed views and feed views. */
    interface FeedAdListener extends AdListener, AdShowListener {
        @Override
        default void onAdShow() {
        }
    }

    interface RewardListener extends Callback {
    }

    interface ErrorListener extends ShowListener {
    }

    interface ClickListener extends BannerListener {
    }

    interface ProgressListener extends NativeListener {
    }

    interface RequestListener extends LoadListener {
    }
}
