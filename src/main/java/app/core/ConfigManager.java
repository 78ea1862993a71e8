/*
 * Gives page launchers the SDK AppConfig (channel and app id for page URLs).
 */
package app.core;

import app.config.AppConfig;
import app.core.home.sdk.SdkManager;

public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return SdkManager.getInstance().getConfig();
    }
}
