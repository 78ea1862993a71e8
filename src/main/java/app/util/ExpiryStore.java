/*
 * The daily ad-counter store (MMKV ints and a one-day expiry reset on each new ad config). It is
 * InteractionAd's store under the name the ad SDK manager and ad selector use: saveConfig,
 * encodeInt and decodeInt2 are InteractionAd's static methods.
 */
package app.util;

public class ExpiryStore extends InteractionAd {

    private ExpiryStore() {
    }
}
