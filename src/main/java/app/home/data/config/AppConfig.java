/*
 * Access to the app config (Home/GetAppJsonConfig) as far as it is cached: getCache gives the
 * loaded or stored config, or null while none is at hand.
 */
package app.home.data.config;

import org.json.JSONObject;

import app.config7.GetAppJsonConfig;

public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public JSONObject getCache() {
        GetAppJsonConfig source = GetAppJsonConfig.getInstance();
        if (source.isValid(source.data)) {
            return source.data;
        }
        return source.loadCached();
    }
}
