/*
 * The Baidu slot options and the show report of the SDK core's handlers under the names they use
 * in this package: both are ads.loader.BaiduSlotHelper's (the report caches the shown slot's
 * platform and ecpm for the Baidu option of the next request).
 */
package ads.reward;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

public final class AdPlatform {

    private AdPlatform() {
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
