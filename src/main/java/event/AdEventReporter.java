/*
 * Reports a shown full-screen or reward video of the SDK core to the app's show records
 * (AdStatsTracker): its code id, ad type, platform and ecpm.
 */
package event;

import stats.AdStatsTracker;

public class AdEventReporter {

    public static void reportAdEvent(String codeId, int type, String platform, String ecpm) {
        AdStatsTracker.getInstance().recordShowWithEcpm(codeId, type, ecpm, platform);
    }
}
