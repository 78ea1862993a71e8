/*
 * Loads up to four kinds of ad for one request, lets AdManager choose the one that succeeds, then
 * forwards later lifecycle calls to that single chosen ad. loadAds builds a DataCache subclass for
 * each kind found in the grouped config. Crash needs only a config entry, while the other three
 * also need their AdSwitch flag. It registers them with one shared AdManager and reports the
 * request. The listener then sets currentAd. token keeps the latest non-empty value from onResult,
 * and onSuccess copies it into the winner. Until an ad wins, the forwarding methods do nothing and
 * getStatus returns -3.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashMap;

import app.model4.AdRequestInfo;

import adsupport.ActivityStarter;
import adsupport.AdReport;
import adsupport.AdSwitch;
import adsupport.AdUtils;
import adsupport.AppContext;
import adsupport.AppInfoUtil;

import adresult.AdResult;

import adtypes.AdTypes;

import admanager.AdManager;
import admanager.AdRequest;
import admanager.RewardItem2;

/**
 * activity, context, adRequest, callback, token, videoCallback and adTypeCodes are not declared
 * here and come from StringChecks.
 */
public class AdLoader extends StringChecks {

    /**
     * 当前使用的广告
     */
    private DataCache currentAd;
    private AdManager adManager;
    /**
     * Keyed by AdTypes.Kind value; loadAds fills it with candidates and onSuccess looks up the
     * winner in it.
     */
    private SparseArray<DataCache> adsByType;
    /**
     * Config entries grouped by kind; a kind with no entry is never built.
     */
    private HashMap<Integer, AdRequestInfo> adInfos;

    public AdLoader(Activity activity, AdRequest adRequest, InteractionAd callback) {
        super(activity, adRequest);
        this.callback = callback;
        // Grouping happens once here, so reloadAd works from the same grouped config.
        this.adInfos = AdUtils.group(adRequest.getConfig());
        this.adsByType = new SparseArray<>();
        this.adManager = new AdManager(adInfos, this.activity, adRequest.getConfig());
    }

    @Override
    public void loadAd() {
        // Scene 1 marks a first load; each ad receives it through setPosition.
        loadAds(1);
    }

    @Override
    public void reloadAd() {
        // Scene 2 marks a reload.
        loadAds(2);
    }

    /**
     * 按配置创建各类广告并发起请求
     */
    private void loadAds(int scene) {
        // Collects kind codes with a trailing comma each, for example two kinds give "a,b,",
        // trimmed before reporting.
        StringBuilder posIds = new StringBuilder();
        adsByType.clear();

        if (adInfos.get(AdTypes.Kind.CRASH) != null) {
            AdRequestInfo info = adInfos.get(AdTypes.Kind.CRASH);
            AdRequest request = new AdRequest.AdRequestBuilder(info.posId).build();
            CrashConfig ad = new CrashConfig(context, request);
            // put adds this load's candidate; the map is emptied at the start of each load, so
            // earlier candidates do not remain.
            adsByType.put(AdTypes.Kind.CRASH, ad);
            posIds.append(AdTypes.Kind.CRASH).append(",");
        }

        if (AdSwitch.isCommonEnabled() && adInfos.get(AdTypes.Kind.COMMON) != null) {
            AdRequestInfo info = adInfos.get(AdTypes.Kind.COMMON);
            AdRequest request = new AdRequest.AdRequestBuilder(info.posId).build();
            CommonUtils ad = new CommonUtils(context, request);
            adsByType.put(AdTypes.Kind.COMMON, ad);
            posIds.append(AdTypes.Kind.COMMON).append(",");
        }

        if (AdSwitch.isFeedEnabled() && adInfos.get(AdTypes.Kind.FEED) != null) {
            AdRequestInfo info = adInfos.get(AdTypes.Kind.FEED);
            AdRequest request = new AdRequest.AdRequestBuilder(info.posId).build();
            FeedAd ad = new FeedAd(context, request);
            adsByType.put(AdTypes.Kind.FEED, ad);
            posIds.append(AdTypes.Kind.FEED).append(",");
        }

        if (AdSwitch.isNavigationEnabled() && adInfos.get(AdTypes.Kind.NAVIGATION) != null) {
            AdRequestInfo info = adInfos.get(AdTypes.Kind.NAVIGATION);
            AdRequest request = new AdRequest.AdRequestBuilder(info.posId).build();
            NavigationBarHelper ad = new NavigationBarHelper(context, request);
            adsByType.put(AdTypes.Kind.NAVIGATION, ad);
            posIds.append(AdTypes.Kind.NAVIGATION).append(",");
        }

        // adCount is the size of the whole map, which is also the number of candidates the manager
        // is told to expect.
        int adCount = adsByType.size();
        if (adCount > 0) {
            adManager.setListener(adListener);
            adManager.setCount(adCount);
            for (int i = 0; i < adCount; i++) {
                DataCache ad = adsByType.valueAt(i);
                if (ad != null) {
                    // Every candidate shares one manager, so the manager can compare them and pick
                    // a winner.
                    ad.setAdManager(adManager);
                    ad.setConfig(adRequest.getConfig());
                    ad.setActivity(activity);
                    ad.setPosition(scene);
                }
            }
            AppInfoUtil.bind(adManager, AdUtils.typeOf(4));
            // substring drops the final comma, turning "a,b," into "a,b".
            AdReport.reportRequest("1", posIds.substring(0, posIds.length() - 1), activity, adRequest.getConfig());
        } else {
            // With no candidate built, the caller gets error code 40212 and no request is
            // reported.
            if (callback != null) {
                callback.onError(new RewardItem2(40212,
                        "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5"));
            }
        }

    }

    private AdManager.Listener adListener = new AdManager.Listener() {
        @Override
        public void onSuccess(Integer type) {
            // type is the kind key of the winning ad.
            currentAd = adsByType.get(type);
            if (currentAd != null) {
                currentAd.setToken(token);
                // Detaches the winner from the manager once it has been chosen, then wires it to
                // the caller's callbacks.
                currentAd.setAdManager(null);
                currentAd.setCallback(callback);
                currentAd.setVideoListener(videoCallback);
                currentAd.prepare();
                // Crash and navigation ads only signal that a video is cached; common and feed ads
                // are shown at once.
                if (currentAd instanceof CrashConfig || currentAd instanceof NavigationBarHelper) {
                    if (videoCallback != null) {
                        videoCallback.onVideoCached();
                    }
                } else {
                    currentAd.show();
                }
                reportCurrentType();
            }
            // Records the result even when no candidate matches type.
            AppContext.recordResult(type, adsByType);
        }

        @Override
        public void onResult(AdResult result) {
            // An empty token is ignored, so the last non-empty one is kept for onSuccess.
            if (!TextUtils.isEmpty(result.token)) {
                token = result.token;
            }
            AdReport.reportResult("1", result.result, String.valueOf(result.winSdk),
                    result.acWinSdk, result.adId, result.token, result.posId, result.reqId, result.linkErrCode);
        }

        @Override
        public void onFailed(int code, String message) {
            if (callback != null) {
                callback.onError(new RewardItem2(code, message));
            }
            // A null type records that no ad won.
            AppContext.recordResult(null, adsByType);
        }
    };

    /**
     * 获取广告展示状态
     */
    @Override
    public int getStatus() {
        // -3 means no ad has been chosen yet.
        if (currentAd == null) {
            return -3;
        }
        return currentAd.getStatus();
    }

    @Override
    public void updateLayout(int width, int height) {
        if (currentAd != null) {
            currentAd.updateLayout(width, height);
        }
    }

    @Override
    public void release() {
        if (currentAd != null) {
            currentAd.release();
        }
    }

    @Override
    public void onWindowChanged(int type) {
        if (currentAd != null) {
            currentAd.onWindowChanged(type);
        }
    }

    @Override
    public void onActivityResume(Activity activity) {
        if (currentAd != null) {
            currentAd.onActivityResume(activity);
        }
    }

    /**
     * 按当前广告类型取对应的类型码并交给 ActivityStarter
     */
    private void reportCurrentType() {
        // Maps the winner's concrete class back to its kind key and passes that kind's code from
        // adTypeCodes to ActivityStarter; an unknown class starts nothing.
        if (currentAd instanceof CrashConfig) {
            ActivityStarter.start(adTypeCodes.get(AdTypes.Kind.CRASH));
        } else if (currentAd instanceof CommonUtils) {
            ActivityStarter.start(adTypeCodes.get(AdTypes.Kind.COMMON));
        } else if (currentAd instanceof FeedAd) {
            ActivityStarter.start(adTypeCodes.get(AdTypes.Kind.FEED));
        } else if (currentAd instanceof NavigationBarHelper) {
            ActivityStarter.start(adTypeCodes.get(AdTypes.Kind.NAVIGATION));
        }
    }
}
