/*
 * Sets up the app's SDK side once per process: turns the request config into the AppConfig the
 * services read (app id, versions, flags, channel from the manifest, test switch from the
 * "app.test.env" system property), hands over the channel callback and starts analytics.
 */
package app.core.home.sdk;

import android.app.Application;

import app.config.AppConfig;
import app.config3.ActionCallback;
import app.config3.RequestConfig;
import app.util3.ChannelUtil;
import request.RequestConfigBuilder;
import vch.qqf.common.QfqStatistics;

public class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private AppConfig config;
    private boolean analyticsStarted;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void setup(Application application, RequestConfig requestConfig) {
        config = new RequestConfigBuilder()
                .withImei(requestConfig.resolveImei())
                .withDeviceId(requestConfig.getImei())
                .withAppVersion(requestConfig.getAppVersion())
                .withAutoReport(requestConfig.isAutoReport())
                .withTracking(requestConfig.isTracking())
                .withExtraJson(requestConfig.getExtraJson())
                .withOaid(requestConfig.resolveOaid())
                .withChannel(ChannelUtil.getChannel(application))
                .withTest(isTestSwitchOn());
    }

    /**
     * The channel is read from the manifest during setup, so the callback is told at once.
     */
    public void setChannelInfo(ActionCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    public void initAnalytics(Application application) {
        if (analyticsStarted) {
            return;
        }
        analyticsStarted = true;
        QfqStatistics.create("app_start").params("channel", getConfig().getChannel()).send();
    }

    /**
     * Before setup (or in a process that skips it) the config carries only the test switch.
     */
    public AppConfig getConfig() {
        if (config == null) {
            config = new RequestConfigBuilder().withTest(isTestSwitchOn());
        }
        return config;
    }

    private static boolean isTestSwitchOn() {
        return Boolean.parseBoolean(System.getProperty(AppConfig.TEST_ENV_PROPERTY));
    }
}
