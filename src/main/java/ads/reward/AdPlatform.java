/*
 * The Baidu slot options and the show report of the SDK core's handlers under the names they use
 * in this package: both are ads.loader.BaiduSlotHelper's (the report caches the shown slot's
 * platform and ecpm for the Baidu option of the next request). The instance creates the handler
 * of each ad kind for a request (ActivityAdLoader), on the placement AdSelector picks for its
 * code; null when none is configured.
 */
package ads.reward;

import android.app.Activity;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import ad.reward.model.AdItem;
import ad.reward.model.AdRequest;
import app.util.AdSelector;
import app.util.PaymentHandlerFactory;

public final class AdPlatform {

    public static final AdPlatform instance = new AdPlatform();

    private AdPlatform() {
    }

    private static AdItem placement(AdRequest request, int adType) {
        return AdSelector.getAd(request.getAdCode(), adType);
    }

    public ads.AdApi.AdLoader3 loadBanner(AdRequest request, Activity activity) {
        AdItem item = placement(request, 2);
        return item == null ? null : new BannerAdLoader(request, item, activity);
    }

    public AdCallbacks.InteractionAd loadInteraction(AdRequest request, Activity activity) {
        AdItem item = placement(request, 7);
        return item == null ? null : new GMInterstitialFullAdapter(request, item, activity);
    }

    /** The native handler of the feed placement's channel (PaymentHandlerFactory). */
    public AdApi.AdCallbacks loadInterstitial(AdRequest request, Activity activity) {
        return (AdApi.AdCallbacks) PaymentHandlerFactory.createHandler(placement(request, 0), request, activity);
    }

    public AdApi.ExpressAd loadExpress(AdRequest request, Activity activity) {
        AdItem item = placement(request, 5);
        return item == null ? null : new FullVideoAdapter(request, item, null, activity);
    }

    public AdCallbacks.RewardAd loadRewardVideo(AdRequest request, Activity activity) {
        AdItem item = placement(request, 4);
        return item == null ? null : new RewardVideoAdapter2(request, item, null, activity);
    }

    public AdContracts.NativeAdListener loadNative(AdRequest request, Activity activity) {
        AdItem item = placement(request, 0);
        return item == null ? null : new GromoreNativeAd(request, item, activity);
    }

    public static class BaiduSlotHelper extends ads.loader.BaiduSlotHelper {
    }

    public static class AdReporter {
        public static void report(int type, String platform, String ecpm) {
            ads.loader.BaiduSlotHelper.cacheSlotInfo(type, platform, ecpm);
        }

        public static void cacheSlotInfo(int type, String platform, String ecpm) {
            report(type, platform, ecpm);
        }

        public static void reportEcpm(int type, String platform, String ecpm) {
            report(type, platform, ecpm);
        }

        public static GMAdSlotBaiduOption getBaiduSlotOption(int type) {
            return baiduSlotOption(type);
        }

        public static GMAdSlotBaiduOption getSlotOption(int type) {
            return baiduSlotOption(type);
        }

        public static GMAdSlotBaiduOption baiduSlotOption(int type) {
            return ads.loader.BaiduSlotHelper.getBaiduSlotOption(type);
        }
    }
}
