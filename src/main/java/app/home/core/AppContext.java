/*
 * Gives code outside the Application the process's two configs: the SDK AppConfig (app id,
 * channel, test switch) and the request config the Application created.
 */
package app.home.core;

import app.config.AppConfig;
import app.config3.RequestConfig;
import app.core.home.sdk.SdkManager;
import app.home.BaseApplication;

public class AppContext {

    private static final AppContext INSTANCE = new AppContext();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return SdkManager.getInstance().getConfig();
    }

    public RequestConfig getRequestConfig() {
        return BaseApplication.instance != null ? BaseApplication.instance.getConfig() : null;
    }
}
