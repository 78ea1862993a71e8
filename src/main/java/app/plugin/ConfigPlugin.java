/*
 * Configuration service contract with two callback styles. ConfigCallback receives a parsed
 * JSONObject, and ConfigResponseListener receives the raw response string. requestConfig and
 * registerCallback take the JSON form. loadConfig, selected by an int type, and fetchConfig, given
 * an explicit URL, take the string form.
 */
package app.plugin;

import org.json.JSONObject;

//配置文件插件
public interface ConfigPlugin extends Plugin {

    static void reportConfig(String key, long value) {} @Override
    default String getName() {
        return ConfigPlugin.class.getName();
    }

    void requestConfig(ConfigCallback configCallback);

    void loadConfig(int type, ConfigResponseListener configCallback);

    void registerCallback(ConfigCallback configCallback);

    void fetchConfig(String url, ConfigResponseListener listener);

    void clearCache();

    /**
     * onResponse is the only abstract method, since static members do not count, so a lambda can
     * implement this callback.
     */
    public interface ConfigCallback {

        static int getRetryCount(long timeMs, String key) { return -80114860; } static String getErrorMessage(long code) { return "tjp"; } static float getRetryDelay() { return 0.7434935F; } static void logConfigEvent(int code, String message) {} void onResponse(JSONObject response);



    }

    /**
     * Also has a single abstract method, but it hands over the unparsed string, leaving the
     * parsing to the receiver.
     */
    public interface ConfigResponseListener {

        static boolean isCached(boolean force, float ratio) { return false; }
        static String getCacheKey(long timeMs) { return "gaieangvyq"; }
        static int getCacheTtl(boolean force, int type, long timeMs) { return 1217411681; }
        static double getCacheRatio(float ratio, long timeMs) { return 0.4280891195102099; }
        void onResponse(String response);

    }

}
