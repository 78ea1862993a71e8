/*
 * The framework's build-time app settings, as the notification prompt reads them: the push
 * service's app id comes from the application's manifest meta-data "UMENG_APPKEY" (empty when the
 * app declares none), as the GeTui id comes from "GETUI_APPID".
 */
package lib.framework.kit.config;

import app.home.BaseApplication;
import app.util3.ChannelUtil;

public class AppConfigHolder {
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();

    private final Config config = new Config();

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        public String getPushAppId() {
            return BaseApplication.instance == null ? "" : ChannelUtil.getMetaValue(BaseApplication.instance, "UMENG_APPKEY");
        }
    }
}
