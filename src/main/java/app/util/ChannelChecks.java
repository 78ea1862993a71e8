/*
 * The checks before PaymentHandlerFactory picks an ad handler: ads are on (the fetched ad config
 * does not turn them off) and the placement names a channel and an ad id.
 */
package app.util;

import ad.reward.model.AdItem;
import ads.AdManager;

public class ChannelChecks {

    public static boolean isEnabled() {
        return AdManager.getInstance().isAdEnabled();
    }

    public static boolean isValid(AdItem item) {
        return item != null && !StringUtils2.isEmpty(item.getChannel()) && !StringUtils2.isEmpty(item.getAdId());
    }
}
