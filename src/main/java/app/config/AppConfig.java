/*
 * The app's SDK configuration as the services read it: the app id, device id, app version, the
 * debug (auto-report) and tracking flags, the free-form extra JSON ("data"), the OAID, the
 * install channel and the test-environment switch. The test switch sends requests to the
 * test-environment hosts; it is read from the system property "app.test.env" when the config is
 * made (SdkManager.setup) and is off unless that property is "true".
 */
package app.config;

import org.json.JSONObject;

public class AppConfig {

    public static final String TEST_ENV_PROPERTY = "app.test.env";

    protected String appId;
    protected String deviceId;
    protected String appVersion;
    protected boolean autoReport;
    protected boolean tracking;
    protected JSONObject data;
    protected String oaid;
    protected String channel;
    protected boolean test;

    public String getAppId() {
        return appId;
    }

    public JSONObject getData() {
        return data;
    }

    /**
     * Debug builds (auto-report on) do not look for app updates.
     */
    public boolean isUpdateBlocked() {
        return autoReport;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelId() {
        return channel;
    }

    public boolean isTest() {
        return test;
    }
}
