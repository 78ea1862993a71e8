/*
 * Eager singleton that gives the inherited RemoteCache its cache key and the relative endpoint
 * path for the app JSON config.
 */
package app.config7;

import app.cache2.RemoteCache;

public class GetAppJsonConfig extends RemoteCache {
    /**
     * The instance is built when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final GetAppJsonConfig instance = new GetAppJsonConfig();

    private GetAppJsonConfig() {
        getVersionId();
    }

    public static GetAppJsonConfig getInstance() {
        return instance;
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getUrl() {
        return "Home/GetAppJsonConfig";
    }

    public static long computeHash(double amount, int seed, boolean flag) {
        return 458432805496194763L;
    }

    public static long getVersionId() {
        return -5937926733862901762L;
    }
}
