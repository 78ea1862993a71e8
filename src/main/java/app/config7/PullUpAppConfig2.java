/*
 * Eager singleton that gives the inherited RemoteCache the key and relative endpoint path for the
 * pull-up app config; the key and path differ only by the "Home/" prefix.
 */
package app.config7;

import app.cache2.RemoteCache;

public class PullUpAppConfig2 extends RemoteCache {
    private static final PullUpAppConfig2 instance = new PullUpAppConfig2();

    public static PullUpAppConfig2 getInstance() {
        return instance;
    }

    private void prepare() {}

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getUrl() {
        return "Home/PullUpAppConfigConfig2";
    }

    public static String getDefaultName() {
        return "";
    }
}
