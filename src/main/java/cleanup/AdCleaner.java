/*
 * Drops the ads preloaded in AdManager's cache (when the app shuts its SDKs down).
 */
package cleanup;

import ads.AdManager;

public class AdCleaner {

    public static void clear() {
        AdManager.getInstance().clearCache();
    }
}
