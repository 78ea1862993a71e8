/*
 * The ad cache helpers of CommonUtils (loadFeed, loadFullscreen, loadInteraction, loadSplash,
 * loadVideoDefault, loadNativeFeed, ...) under the name the screens use, plus preloadNativeAd.
 */
package app.util2;

import android.app.Activity;

public class AdCacheUtil extends CommonUtils {

    /** Preloads a native feed ad for the slot, without retries. */
    public static void preloadNativeAd(Activity activity, String slotId) {
        loadNativeFeed(activity, slotId);
    }
}
