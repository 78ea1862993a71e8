/*
 * The switches of the ad kinds a loader may race beside the crash kind; each is on.
 */
package adsupport;

public final class AdSwitch {

    private static boolean commonEnabled = true;
    private static boolean feedEnabled = true;
    private static boolean navigationEnabled = true;

    private AdSwitch() {
    }

    public static boolean isCommonEnabled() {
        return commonEnabled;
    }

    public static boolean isFeedEnabled() {
        return feedEnabled;
    }

    public static boolean isNavigationEnabled() {
        return navigationEnabled;
    }
}
