/*
 * The call show kept for callers without their own one, under the name the call-show screens use;
 * it hands out the disk-cached store InteractionAd (saveUnknownPhone / getUnknownPhone).
 */
package dialer.cache;

public class UnknownPhoneCache {

    public static InteractionAd getInstance() {
        return InteractionAd.getInstance();
    }
}
