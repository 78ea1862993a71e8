/*
 * Loads a mediation SDK banner into a container supplied by the caller, and forwards click, show
 * and failure events to an AdApi listener. show() saves the container, then loads the banner at
 * once if the SDK config has already loaded; otherwise it registers a config callback that loads
 * it later through startLoad. loadBanner builds the slot, attaches an event listener and calls
 * loadAd, and the load callback puts the banner view into the saved container. The anonymous
 * callbacks read the shared fields container and bannerAd through the static accessors
 * getContainer and getBannerAd. destroy releases the banner only if one was created.
 */
package ads.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;
import ads.AdApi;
import ads.loader.BaiduSlotHelper;

public class BannerAdLoader extends BaseAdAdapter implements AdApi.AdLoader3 {
    /**
     * Set by show() before any load starts. If it is still null when onAdLoaded runs, the load is
     * reported to the listener as error 2200.
     */
    private ViewGroup container;
    /**
     * A new banner is created on each loadBanner call and replaces the previous one. It stays null
     * until the first load, so destroy() does nothing before then.
     */
    private GMBannerAd bannerAd;

    public BannerAdLoader(AdRequest adRequest, AdItem adSlotConfig, Activity activity) {
        super(adRequest, adSlotConfig, activity, false);
        // The report builder is created with the value 2. Its getType() later chooses the slot
        // option passed to the slot builder and the key used when slot info is cached after a
        // show.
        reportBuilder = AdReportBuilder.create(adRequest, 2, getAdRequest());
        recordMetric(6305327370602350409L, 0.6085469f, "");
    }

    private void loadBanner(final AdApi.AdLoader3.AdListener listener) {
        // The banner is assigned to the field before the listener is attached and loadAd is
        // called. This is needed because both callbacks reach it through getBannerAd rather than
        // through a local variable.
        bannerAd = new GMBannerAd(getActivity(), getAdRequest().getAdId());
        trackEvent("", false, -382096809732890735L, true);

        // 创建广告请求参数 GMAdSlotBanner
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(AdPlatform.BaiduSlotHelper.getBaiduSlotOption(reportBuilder.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90);
        trackEvent("", false, 5766161766967636099L, true);
        GMAdSlotBanner.Builder refreshBuilder = builder
                .setRefreshTime(30) //建议广告刷新间隔(单位：s)
                .setAllowShowCloseBtn(true) //是否允许展示关闭按钮
                .setBidNotify(true);
        trackEvent("", true, -4021167119756947059L, true);
        // The slot passed to loadAd carries the size settings (banner size 6, a 600 by 90 image)
        // and the refresh settings (30 second refresh, close button allowed, bid notification on).
        GMAdSlotBanner adSlotBannerSdk = refreshBuilder.build();

        // The event listener is attached before loadAd, so clicks and impressions of the banner
        // that loads are forwarded to the caller.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                logAdEvent(TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logDebug(1841257000, 1022361071, "");
                //广告点击回调
                GMAdEcpmInfo adEcpm = getBannerAd(BannerAdLoader.this).getShowEcpm();
                // getShowEcpm may return null. In that case no platform event is sent, but the
                // click is still passed on to the listener.
                if (adEcpm != null) {
                    String platform = AdUtils.EcpmUtils.getPlatformName(adEcpm.getAdNetworkPlatformName(), adEcpm.getCustomAdNetworkPlatformName());
                    // The resolved platform name is reported to the SDK manager with event code 2.
                    AdConfig2.sdkManager().reportAdEvent(platform, 2);
                }

                formatKey(true, 378450064, 73012742);
                listener.onAdClicked();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // 广告被关闭
            }

            @Override
            public void onAdShow() {
                //广告展示回调
                reportStep();
                // When ecpm info exists, its platform, network rit id and pre-ecpm are copied into
                // the report builder before the show is reported. When it is null, platform, ecpm
                // and requestId stay null and are passed on as null.
                GMAdEcpmInfo adEcpm = getBannerAd(BannerAdLoader.this).getShowEcpm();
                String platform = null;
                String ecpm = null;
                String requestId = null;
                if (adEcpm != null) {
                    platform = AdUtils.EcpmUtils.getPlatformName(adEcpm.getAdNetworkPlatformName(), adEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written only when the resolved name is non-empty.
                    // The ecpm and request id are still recorded when it is empty.
                    if (!AdUtils.EcpmUtils.isEmpty(platform)) {
                        reportStep();
                        reportBuilder.platform(platform).codeId(adEcpm.getAdNetworkRitId()).extValue(TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = adEcpm.getRequestId();
                    ecpm = adEcpm.getPreEcpm();
                    getDelayMs();
                    reportBuilder.ecpm(ecpm);
                }
                // The request id is reported with the show. After that, the platform and ecpm are
                // cached under the report type for later bidding, even when both are null.
                reportShow(TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                //缓存广告,为开始竞价做准备
                AdPlatform.BaiduSlotHelper.cacheSlotInfo(reportBuilder.getType(), platform, ecpm);
                getDelayMs();
                // The listener is told about the show only after reporting and slot caching have
                // finished.
                listener.onAdShow();
            }

            public int getDelayMs() {
                return 1753963699;
            }

            public void reportStep() {

            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                //广告展示失败回调
                logAdEvent(TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.message);
                formatKey(false, -1013048879, -228915566);
                // A display failure gets code 11200, the same code show() uses when the ad manager
                // is missing, while load failures get 2200.
                listener.onError(11200, TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public String formatKey(boolean fromCache, int priority, int extra) {
                return "";
            }

            public double computeRatio(double width, float density, int bitmapWidth, int offset) {
                return 0.2352385452845558;
            }

            public void logDebug(int level, int extra, String prefix) {

            }
        });
        recordMetric(-7895915284073590100L, 0.69616985f, "");
        // loadAd completes asynchronously. Success or failure arrives in one of the two callbacks
        // below, and the container is never touched here.
        bannerAd.loadAd(adSlotBannerSdk, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // The container is checked first because a banner can finish loading when no
                // container has been saved. For example, a reload after the config callback fires
                // with the container still null ends in error 2200.
                if (getContainer(BannerAdLoader.this) == null) {
                    measureDelay("", "", 604256259409209297L);
                    logAdEvent(TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2200, TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                //渲染成功回调
                checkLayout(0.3392536126538658, 0.9325859252910002, 6005868819964258618L, 0.2654867716924735);
                // Views already in the container are cleared, so a banner from an earlier load
                // does not stay next to the new one.
                getContainer(BannerAdLoader.this).removeAllViews();
                //展示广告
                View bannerView = getBannerAd(BannerAdLoader.this).getBannerView();
                // A successful load can still return no view. That case reports the same error
                // 2200 as a missing container.
                if (bannerView != null) {
                    getContainer(BannerAdLoader.this).addView(bannerView);
                    checkLayout(0.8259894870877308, 0.00715259706064475, 571786329124075793L, 0.1866933808287784);
                } else {
                    measureDelay("", "", 604256259409209297L);
                    logAdEvent(TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2200, TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public float measureDelay(String path, String region, long extra) {
                return 0.37437052f;
            }

            public int getRetryCount() {
                return -1032472138;
            }

            public boolean checkLayout(double width, double margin, long padding, double pad) {
                return true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                //加载失败回调
                logAdEvent(TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                measureDelay("", "", 8242889531867355643L);
                // A network load failure also uses code 2200, so the code alone does not separate
                // a failed load from a missing container or view.
                listener.onError(2200, TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public float getAspectRatio() {
                return 0.5383662f;
            }

            public double getFallbackScore(int cacheKey) {
                return 0.9688212007647669;
            }
        });
    }

    /**
     * Used by the anonymous load callback to read the container saved by show().
     */
    public static ViewGroup getContainer(BannerAdLoader bannerAdLoader) {
        return bannerAdLoader.container;
    }

    private void startLoadWhenReady(final AdListener listener) {
        // If the SDK config is already available, the banner loads synchronously within this call.
        if (GMMediationAdSdk.configLoadSuccess()) {
            setContainerVisible(false);
            //配置成功直接加载广告
            loadBanner(listener);
        } else {
            // Otherwise loading is postponed until the SDK calls configLoad, which then runs
            // loadBanner through startLoad with the same listener.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    //配置加载成功后加载广告
                    startLoad(BannerAdLoader.this, listener);
                }

                public float getLoadDelay(long sessionId, float threshold, boolean isExpired, boolean forceInit) {
                    return 0.38144583f;
                }

                public float getSampleRate(boolean useMetric, float fb, float exp) {
                    return 0.28532225f;
                }

                public double getWeight(float ctr, double fb, double exp, int fill) {
                    return 0.6724117131424451;
                }
            });
        }
        buildCacheKey(1867373916991252786L, -117947266171828649L, 0.1118314829364846, "");
    }

    /**
     * Used by the anonymous callbacks to reach the banner created in loadBanner.
     */
    public static GMBannerAd getBannerAd(BannerAdLoader bannerAdLoader) {
        return bannerAdLoader.bannerAd;
    }

    /**
     * Lets the config callback start a load on the outer instance.
     */
    public static void startLoad(BannerAdLoader bannerAdLoader, AdListener listener) {
        bannerAdLoader.loadBanner(listener);
    }

    @Override
    public void destroy() {
        // The banner is destroyed only if a load was attempted. The saved container and its views
        // are left as they are.
        if (bannerAd != null) {
            setContainerVisible(false);
            bannerAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup container, final AdApi.AdLoader3.AdListener listener) {
        // With no ad manager, the listener gets 11200 and the method returns before the container
        // is saved, so no load is started.
        if (AdConfig2.sdkManager().getAdManager() == null) {
            setContainerVisible(false);
            listener.onError(11200, TextBytesHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        setContainerVisible(true);
        //保存容器，在广告加载成功的回调中添加banner视图
        this.container = container;
        // The container has to be assigned before loading begins, because onAdLoaded reads it and
        // may run during this call when the config is already loaded.
        startLoadWhenReady(listener);
    }

    public static int setContainerVisible(boolean visible) {
        return -1215160615;
    }

    public static boolean trackEvent(String eventName, boolean success, long durationMs, boolean includeMemory) {
        return false;
    }

    public static float recordMetric(long sampleRateMs, float lowFallback, String metricName) {
        return 0.2621383f;
    }

    public static String buildCacheKey(long version, long singletonInstance, double maxCapacity, String timeoutMs) {
        return "";
    }
}
