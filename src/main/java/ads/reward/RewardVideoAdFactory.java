/*
 * Creates the different kinds of ad by passing each request to AdPlatform. The rewarded-video and
 * feed paths first set a parameter on the caller's request. requestRewardVideo builds its own
 * rewarded-video request, obtains an ad from the factory registered with AdManager, and maps that
 * ad's listener events onto the four RewardRequestListener callbacks. The markStage calls only
 * return a constant and change no state.
 */
package ads.reward;

import android.app.Activity;

import ad.reward.model.AdRequest;
import ads.AdCallbacks;
import ads.AdFactory;
import ads.AdListener2;
import ads.AdLoader3;
import ads.AdManager;
import ads.DrawAdLoader;
import ads.ExpressAd;
import ads.ExpressAdLoader;
import ads.InteractionAd;
import ads.InterstitialAdCallbacks;
import ads.reward.AdContracts.NativeAdListener;
import ads.RewardAd;
import ads.RewardRequestListener;
import ByteStrings.StringDecoder;
import adsdk.AdSdkManager;
import loader.AdPlatform;
import app.util.StringUtils2;

/**
 * 广告工厂实现
 * <p>
 * 各类广告实例的创建均委托给 {@link AdPlatform}；激励视频与信息流广告在创建前会先设置请求参数。
 * {@link #requestRewardVideo} 提供激励视频的快捷请求：构建请求、创建广告并发起加载，
 * 再把广告回调转发给 {@link RewardRequestListener}。
 * </p>
 */
public class RewardVideoAdFactory implements AdFactory {

    /**
     * 创建激励视频广告。
     *
     * @param request    广告请求
     * @param errChannel 错误上报渠道
     * @param adCode     广告代码
     * @param activity   宿主 Activity
     * @return 激励视频广告实例
     */
    @Override
    public RewardAd createRewardVideoAd(AdRequest request, String errChannel, String adCode, Activity activity) {
        // The caller's request object is changed here, before delegation: param is set to 1 and
        // the error channel is stored on it.
        request.setParam(1);
        // markStage has no effect; its body returns a constant and reads none of its arguments.
        markStage(true, true, true);
        request.setErrChannel(errChannel);
        return AdPlatform.newRewardVideoAd(request, adCode, activity);
    }

    /** 创建开屏广告。 */
    @Override
    public ExpressAd createSplashAd(AdRequest request, Activity activity) {
        return AdPlatform.newSplashAd(request, activity);
    }

    /** 创建插屏广告。 */
    @Override
    public InteractionAd createInterstitialAd(AdRequest request, Activity activity) {
        return AdPlatform.newInterstitialAd(request, activity);
    }

    /** 创建 Banner 横幅广告。 */
    @Override
    public AdListener2 createBannerAd(AdRequest request, Activity activity) {
        return AdPlatform.newBannerAd(request, activity);
    }

    /** 创建信息流广告，创建前先设置请求参数。 */
    @Override
    public AdListener2 createFeedAd(AdRequest request, String errChannel, Activity activity) {
        // As with rewarded video, param is set to 1 on the caller's request, but the error channel
        // is passed to AdPlatform separately rather than stored on the request.
        request.setParam(1);
        markStage(false, true, false);
        return AdPlatform.newFeedAd(request, errChannel, activity);
    }

    /** 创建原生广告。 */
    @Override
    public AdLoader3 createNativeAd(AdRequest request, Activity activity) {
        return AdPlatform.newNativeAd(request, activity);
    }

    /** 创建 Draw 广告。 */
    @Override
    public DrawAdLoader createDrawAd(Activity activity) {
        return AdPlatform.newDrawAd(activity);
    }

    /** 创建 Express 广告。 */
    @Override
    public ExpressAdLoader createExpressAd(Activity activity, String s1, String s2) {
        return AdPlatform.newExpressAd(activity, s1, s2);
    }

    /** 创建全屏广告。 */
    @Override
    public AdCallbacks createFullScreenAd(AdRequest request, Activity activity) {
        return AdPlatform.newFullScreenAd(request, activity);
    }

    /** 创建激励视频加载器。 */
    @Override
    public ExpressAd createRewardAdLoader(AdRequest request, Activity activity) {
        return AdPlatform.newRewardAdLoader(request, activity);
    }

    /**
     * 激励视频快捷请求：构建请求（尺寸 1080x1920）、创建广告并发起加载，
     * 广告回调转发给 {@code callback}。
     *
     * @param activity 广告展示所在的 Activity
     * @param deviceId 广告位代码，为空时不设置
     * @param callback 广告结果回调
     */
    @Override
    public void requestRewardVideo(Activity activity, String deviceId, RewardRequestListener callback) {
        markStage(true, true, true);
        // The deviceId parameter is used as the ad code, not as a user id; an empty value becomes
        // null so the builder gets no code.
        String finalAdCode = StringUtils2.isEmpty(deviceId) ? null : deviceId;
        markStage(true, true, false);
        String decodedId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 优先使用设备 ID 作为 userId，为空时使用默认值
        String deviceIdForTrack = AdSdkManager.getInstance().getDeviceId();
        markStage(true, false, false);
        // The SDK's device id becomes the user id when it is non-empty; otherwise the decoded
        // default is used.
        String finalUserId = StringUtils2.isEmpty(deviceIdForTrack) ? decodedId : deviceIdForTrack;
        markStage(true, true, false);
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(finalAdCode)                      // 设置广告位 ID
                .adViewAcceptedSize(1080, 1920)            // 设置视频尺寸
                .userId(finalUserId)                       // 设置用户 ID
                .build();
        markStage(false, false, false);
        // The ad comes from the factory registered with AdManager, which need not be this
        // instance; createAdCallback is what that factory must provide.
        RewardAd rewardAdLoader = AdManager.getFactory().createAdCallback(adRequest, activity);
        // Calling setRewardListener both registers the mapping and triggers the ad's load or show.
        // Show maps to onVideoShow, skip and close both map to onClose, and the four-argument
        // error maps to onVideoError. Every other event, including the two-argument error, reaches
        // no callback.
        rewardAdLoader.setRewardListener(new RewardAd.RewardListener() {
            @Override
            public void onAdShow(String pType) {
                callback.onVideoShow();
            }

            @Override
            public void onSkippedVideo() {
                callback.onClose();
            }

            @Override
            public void onAdClose(String pType) {
                callback.onClose();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String extra1, String extra2) {
                callback.onVideoError();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }

        });
        markStage(false, false, true);
    }

    @Override
    public NativeAdListener createNativeAdListener(AdRequest request, Activity activity) {
        return AdPlatform.newNativeAdListener(request, activity);
    }

    @Override
    public RewardAd createAdCallback(AdRequest request, Activity activity) {
        return AdPlatform.newAdCallback(request, activity);
    }

    @Override
    public InterstitialAdCallbacks createInterstitialAdCallbacks(AdRequest request, Activity activity) {
        return AdPlatform.newInterstitialAdCallbacks(request, activity);
    }

    @Override
    public InteractionAd createInteractionAd(AdRequest request, Activity activity) {
        return AdPlatform.newInteractionAd(request, activity);
    }

    @Override
    public AdCallbacks createAdCallbacks(AdRequest request, Activity activity) {
        return AdPlatform.newAdCallbacks(request, activity);
    }

    /**
     * 无副作用的占位方法，始终返回固定值。
     */
    public static float markStage(boolean enterFlag, boolean isVideo, boolean callStack) {
        // The arguments are not read and the same value is returned for every input.
        return 0.6394669f;
    }
}
