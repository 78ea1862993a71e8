/*
 * The ad factory (AdManager.getFactory: ads.reward.RewardVideoAdFactory): a creator for each ad
 * kind by request, and a reward video requested by code alone that reports shown, closed and
 * error to a RewardRequestListener.
 */
package ads;

import android.app.Activity;

import ad.reward.model.AdRequest;
import ads.reward.AdContracts;

public interface AdFactory {

    RewardAd createRewardVideoAd(AdRequest request, String errChannel, String adCode, Activity activity);

    ExpressAd createSplashAd(AdRequest request, Activity activity);

    InteractionAd createInterstitialAd(AdRequest request, Activity activity);

    AdListener2 createBannerAd(AdRequest request, Activity activity);

    AdListener2 createFeedAd(AdRequest request, String errChannel, Activity activity);

    AdLoader3 createNativeAd(AdRequest request, Activity activity);

    DrawAdLoader createDrawAd(Activity activity);

    ExpressAdLoader createExpressAd(Activity activity, String s1, String s2);

    AdCallbacks createFullScreenAd(AdRequest request, Activity activity);

    ExpressAd createRewardAdLoader(AdRequest request, Activity activity);

    void requestRewardVideo(Activity activity, String deviceId, RewardRequestListener callback);

    AdContracts.NativeAdListener createNativeAdListener(AdRequest request, Activity activity);

    RewardAd createAdCallback(AdRequest request, Activity activity);

    InterstitialAdCallbacks createInterstitialAdCallbacks(AdRequest request, Activity activity);

    InteractionAd createInteractionAd(AdRequest request, Activity activity);

    AdCallbacks createAdCallbacks(AdRequest request, Activity activity);
}
