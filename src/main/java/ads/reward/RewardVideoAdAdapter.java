/*
 * Shows a rewarded video ad and turns the ad SDK's callbacks into report events and calls on a
 * RewardAd.RewardListener. setRewardListener either takes an ad already held by AdLoader or asks
 * AdLoader to load one, and both paths end in bindAndShowAd. bindAndShowAd attaches the
 * interaction and download listeners and then starts playback on the UI thread. The rewardVideoAd,
 * tipsDialog and cached package fields are shared across these callbacks for the life of the
 * adapter. When a download finishes or installs, the two lookup helpers resolve the package and
 * app names once and then reuse the cached values.
 */
package ads.reward;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.reward.model.AdConfigHolder;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;
import ad.reward.model.AppConfig;
import util.AdLoader;
import app.util.FloatingViewManager;
import app.util.StringUtils2;
import ads.RewardAd;
import callback.RewardCallback;
import ByteStrings.StringDecoder;
import adsdk.AdSdkManager;

/**
 * 激励视频广告
 *
 * 负责加载并展示 {@link TTRewardVideoAd}，继承 BaseAdAdapter，并上报广告的各类回调事件。
 *
 * <ul>
 *   <li>广告展示前若配置中的 {@code getShowRewardVideoTips()} 与约定值相同，则创建小贴士浮窗并绑定到 Activity</li>
 *   <li>展示流程：已有缓存广告 → 直接展示；否则先加载，加载成功后再展示</li>
 *   <li>视频关闭后重新加载广告</li>
 * </ul>
 */
public class RewardVideoAdAdapter extends BaseAdAdapter implements RewardAd {

    /** 缓存的包名，避免重复查询 PackageManager */
    private String packageName = null;
    /** 缓存的应用名称，避免重复查询 PackageManager */
    private String appName = null;
    /** 广告小贴士浮窗，仅当配置开启时创建 */
    private FloatingViewManager tipsDialog;
    /** SDK 广告实例 */
    private TTRewardVideoAd rewardVideoAd;
    /** PackageInfo 缓存对象 */
    private PackageInfo packageInfo = null;

    public RewardVideoAdAdapter(AdRequest request, AdItem slot, String channel, Activity activity) {
        super(request, slot, channel, activity, true);
    }

    /**
     * 加载并展示激励视频广告。
     *
     * <ol>
     *   <li>广告 SDK 不可用时立即回调错误</li>
     *   <li>创建上报对象，广告类型为 4（激励视频）</li>
     *   <li>已有缓存广告则直接展示，否则先加载，加载成功后再展示</li>
     * </ol>
     *
     * @param listener 广告事件回调
     */
    @Override
    public void setRewardListener(@NonNull RewardAd.RewardListener listener) {
        // SDK 未初始化时立即回调错误
        if (AdSdkManager.getInstance().getAdManager() == null) {
            // Every error path in this adapter reports code 2400, with the slot's channel and the
            // elapsed time as a string as the extra fields.
            listener.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getSlot().getChannel(), String.valueOf(getElapsedTime()));
            return;
        }
        // This runs only after the SDK check, so each show attempt gets a fresh report builder
        // with ad type 4 and a failed SDK check builds none.
        reportBuilder = AdReportBuilder.create(adRequest, 4, getSlot());
        // 尝试获取已缓存的广告
        rewardVideoAd = AdLoader.getInstance().pollRewardAd(getSlot());
        // This overwrites the field on every call, so whichever ad the later callbacks act on
        // comes from the most recent call.
        if (rewardVideoAd != null) {
            // 已有广告，直接绑定展示
            bindAndShowAd(listener);
        } else {
            // 没有广告，需要先加载
            prepareAdLoad();
            // Loading is asynchronous, so bindAndShowAd runs later, from the callback, and only
            // when the load succeeds.
            AdLoader.getInstance().loadAd(adRequest, getSlot(), 4, new RewardCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // 广告加载完成后缓存并立即展示
                    rewardVideoAd = ad;
                    bindAndShowAd(listener);
                }

                @Override
                public void onError(int errorCode, String message) {
                    // adHandle may be null; it is released with a null check here and on the show,
                    // close and video-error paths.
                    if (adHandle != null) {
                        adHandle.release();
                    }
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    // Unlike the SDK-missing path, this passes the loader's own error message
                    // through to the listener.
                    listener.onError(2400, message,
                            getSlot().getChannel(), String.valueOf(getElapsedTime()));
                }
            });
        }
    }

    @Override
    public void show(@NonNull RewardAd.RewardListener listener, boolean isPreload) {
        // isPreload has no effect, so show behaves exactly like setRewardListener: it shows a held
        // ad or loads one and shows it.
        setRewardListener(listener);
    }

    /**
     * 绑定广告回调与下载回调，并在主线程中展示激励视频广告。
     */
    private void bindAndShowAd(@NonNull RewardAd.RewardListener listener) {
        // 检查广告配置是否需要显示小贴士
        AdConfigHolder.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig template = config.getTemplate();
            // equals is called on the decoded value, so a null getShowRewardVideoTips() gives
            // false and no tips view is created.
            if (template != null
                    && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                tipsDialog = new FloatingViewManager();
                tipsDialog.attachTo(getActivity());
            }
        }
        // The listeners must be in place before showRewardVideoAd runs below, or the first
        // callbacks would have no handler.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow(null);
                if (adHandle != null) adHandle.release();
                // The show is recorded after the listener has been told and the handle released,
                // with the same ad type 4 used for the report builder.
                recordShow(getSlot().getChannel(), 4);
                if (tipsDialog != null) tipsDialog.restore();
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adHandle != null) adHandle.release();
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The listener gets the close before the reload starts, so any work it does runs
                // ahead of the next request.
                listener.onAdClose(null);
                // 广告关闭后重新加载广告
                AdLoader.getInstance().loadAd(adRequest, getSlot(), 4, null);
                if (tipsDialog != null) tipsDialog.hide();
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                if (adHandle != null) adHandle.release();
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getSlot().getChannel(), String.valueOf(getElapsedTime()));
                if (tipsDialog != null) tipsDialog.dismiss();
            }

            @Override
            public void onRewardVerify(boolean rewarded, int amount, String name, int code, String customData) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), name);
                // The reward name is reported whether or not the reward was granted, but the
                // listener is told only when rewarded is true; amount, code and customData are not
                // read.
                if (rewarded) listener.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                // A skip reaches the listener as onSkippedVideo and calls cleanUp on the tips view
                // rather than hide.
                if (tipsDialog != null) tipsDialog.cleanUp();
            }

            @Override
            public void onRewardArrived(boolean rewarded, int type, Bundle extra) {
                // 空实现
            }
        });
        // Only the failed, finished and installed download states report or notify; idle, active
        // and paused do nothing.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() { }
            @Override
            public void onDownloadActive(long totalBytes, long currentBytes, String url, String appName) { }
            @Override
            public void onDownloadPaused(long totalBytes, long currentBytes, String url, String appName) { }
            @Override
            public void onDownloadFailed(long totalBytes, long currentBytes, String url, String appName) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, appName));
                // This uses the two-argument onError, so no channel or elapsed time is passed on
                // for download failures.
                listener.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            @Override
            public void onDownloadFinished(long totalBytes, String url, String appName) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url,
                                lookupPackageName(url),
                                lookupAppName(url, appName)));
                listener.onDownloadFinished();
            }
            @Override
            public void onInstalled(String url, String appName) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url,
                                lookupPackageName(url),
                                lookupAppName(url, appName)));
                listener.onInstalled();
            }
        });
        // 在主线程中展示视频（需要在 Activity 上下文中）
        Activity activity = getActivity();
        // The ad may arrive through the loader's callback thread, so playback is posted to the
        // activity's UI thread; the activity is fetched again inside run.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * The URL is the key passed to getPackageInfo. The result is cached per adapter and not per
     * URL, so once a package name is set it is returned for every later call. If nothing is
     * resolved, a decoded default is used. An exception leaves whatever value was already held,
     * possibly null.
     */
    private String lookupPackageName(String url) {
        try {
            if (StringUtils2.isEmpty(packageName)) {
                // packageInfo is shared with lookupAppName, so whichever helper runs first does
                // the single PackageManager query.
                if (packageInfo == null) {
                    packageInfo = StringUtils2.getPackageInfo(
                            AdSdkManager.getInstance().getContext(), url);
                }
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (StringUtils2.isEmpty(packageName)) {
                    packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception ignored) {
        }
        return packageName;
    }

    /**
     * The label comes from the PackageManager for the cached packageInfo. If it is empty, or any
     * step throws, the SDK-supplied name in fallback is used instead. Like the package name, it is
     * cached per adapter once it is non-empty.
     */
    private String lookupAppName(String url, String fallback) {
        try {
            if (StringUtils2.isEmpty(appName)) {
                if (packageInfo == null) {
                    packageInfo = StringUtils2.getPackageInfo(
                            AdSdkManager.getInstance().getContext(), url);
                }
                if (packageInfo != null) {
                    appName = String.valueOf(AdSdkManager.getInstance().getContext()
                            .getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                }
                if (StringUtils2.isEmpty(appName)) {
                    appName = fallback;
                }
            }
        } catch (Exception ignored) {
            appName = fallback;
        }
        return appName;
    }
}
