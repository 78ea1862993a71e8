/*
 * The SDK manager under the names the core's handlers use in this package (AdConfig2.AdSdkManager,
 * AdConfig2.sdkManager()): adsdk.AdSdkManager.
 */
package ads.reward;

public final class AdConfig2 {

    private AdConfig2() {
    }

    public static adsdk.AdSdkManager sdkManager() {
        return adsdk.AdSdkManager.getInstance();
    }

    public static class AdSdkManager extends adsdk.AdSdkManager {
    }
}
