/*
 * Fills an AppConfig step by step from the app's request config; each with-method stores one
 * value and returns this, and the builder itself is the finished config handed to ServiceManager.
 */
package request;

import org.json.JSONObject;

import app.config.AppConfig;

public class RequestConfigBuilder extends AppConfig {

    public RequestConfigBuilder withImei(String imei) {
        this.appId = imei;
        return this;
    }

    public RequestConfigBuilder withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public RequestConfigBuilder withAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public RequestConfigBuilder withAutoReport(boolean autoReport) {
        this.autoReport = autoReport;
        return this;
    }

    public RequestConfigBuilder withTracking(boolean tracking) {
        this.tracking = tracking;
        return this;
    }

    public RequestConfigBuilder withExtraJson(JSONObject extraJson) {
        this.data = extraJson;
        return this;
    }

    public RequestConfigBuilder withOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public RequestConfigBuilder withChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RequestConfigBuilder withTest(boolean test) {
        this.test = test;
        return this;
    }
}
