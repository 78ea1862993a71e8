/*
 * The per-kind creator behind the ad factory (ads.reward.RewardVideoAdFactory): each kind of ad is
 * the one AdManager makes of that type, on the GroMore mediation; the native feed ad is the SDK
 * core's (ads.reward.AdPlatform). Draw and two-code express loaders have no handler: none is made.
 */
package loader;

import android.app.Activity;

import ad.reward.model.AdRequest;
import ads.AdCallbacks;
import ads.AdListener2;
import ads.AdLoader3;
import ads.AdManager;
import ads.DrawAdLoader;
import ads.ExpressAd;
import ads.ExpressAdLoader;
import ads.InteractionAd;
import ads.InterstitialAdCallbacks;
import ads.RewardAd;
import ads.reward.AdContracts;

/**
 * Holds only static factory methods. Each one forwards the request and activity to a single
 * creator and returns whatever that creator gives back. The creators are the AdManager singleton
 * and, for native ads, the SDK core's instance.
 */
public final class AdPlatform {

    /**
     * A private constructor means the class is never instantiated; callers use the static methods
     * only.
     */
    private AdPlatform() {
    }

    /**
     * Gives the same reward ad as newAdCallback: both call createRewardAd with the request and the
     * activity.
     */
    public static RewardAd newRewardVideoAd(AdRequest request, String adCode, Activity activity) {
        return AdManager.getInstance().createRewardAd(request, activity);
    }

    public static RewardAd newAdCallback(AdRequest request, Activity activity) {
        return AdManager.getInstance().createRewardAd(request, activity);
    }

    /**
     * Despite the names, this and newRewardAdLoader both return a full-screen express ad from
     * createFullScreenAd.
     */
    public static ExpressAd newSplashAd(AdRequest request, Activity activity) {
        return AdManager.getInstance().createFullScreenAd(request, activity);
    }

    public static ExpressAd newRewardAdLoader(AdRequest request, Activity activity) {
        return AdManager.getInstance().createFullScreenAd(request, activity);
    }

    /**
     * Both interstitial and interaction requests go through loadInteraction, so the two methods
     * return the same kind of ad.
     */
    public static InteractionAd newInterstitialAd(AdRequest request, Activity activity) {
        return AdManager.getInstance().loadInteraction(request, activity);
    }

    public static InteractionAd newInteractionAd(AdRequest request, Activity activity) {
        return AdManager.getInstance().loadInteraction(request, activity);
    }

    /**
     * Returns AdManager's splash ad, as an AdListener2, for the request.
     */
    public static AdListener2 newBannerAd(AdRequest request, Activity activity) {
        return AdManager.getInstance().createSplashAd(request, activity);
    }

    /** With the channel to try when the first fails. */
    public static AdListener2 newFeedAd(AdRequest request, String errChannel, Activity activity) {
        // The request is tried first; errChannel is passed on so that createBackupSplashAd can
        // fall back to that channel.
        return AdManager.getInstance().createBackupSplashAd(request, errChannel, activity);
    }

    /**
     * A native request here yields AdManager's banner loader.
     */
    public static AdLoader3 newNativeAd(AdRequest request, Activity activity) {
        return AdManager.getInstance().createBannerLoader(request, activity);
    }

    /**
     * This and newAdCallbacks both return createFeedAd's result for the request.
     */
    public static AdCallbacks newFullScreenAd(AdRequest request, Activity activity) {
        return AdManager.getInstance().createFeedAd(request, activity);
    }

    public static AdCallbacks newAdCallbacks(AdRequest request, Activity activity) {
        return AdManager.getInstance().createFeedAd(request, activity);
    }

    /**
     * Returns the interstitial callbacks that AdManager's createInterstitial makes for the
     * request.
     */
    public static InterstitialAdCallbacks newInterstitialAdCallbacks(AdRequest request, Activity activity) {
        return AdManager.getInstance().createInterstitial(request, activity);
    }

    public static AdContracts.NativeAdListener newNativeAdListener(AdRequest request, Activity activity) {
        // Unlike the other methods, this one goes to the SDK core's AdPlatform instance instead of
        // AdManager.
        return ads.reward.AdPlatform.instance.loadNative(request, activity);
    }

    /**
     * Always returns null, so any caller must check the result before using it.
     */
    public static DrawAdLoader newDrawAd(Activity activity) {
        return null;
    }

    /**
     * Always returns null, whatever codes are passed, so callers need a null check.
     */
    public static ExpressAdLoader newExpressAd(Activity activity, String s1, String s2) {
        return null;
    }
}
