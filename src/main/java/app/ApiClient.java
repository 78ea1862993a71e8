/*
 * The app's client of its own backend: sends JSON requests (through AdManager's HTTP sender,
 * which adds the user's token), holds the server's app config (Home/GetAppJsonConfig, parsed
 * from the config cache) and answers the app-wide questions the screens ask: signed in, config
 * ready, full (non-review) mode, network connected, statistics on, the ringtone-permission ad
 * switch, and whether a newer app version exists (Home/CheckVersion).
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AppConfig;
import ads.AdManager;
import app.config3.RequestConfig;
import app.config7.GetAppJsonConfig;
import app.feed.ApiHosts;
import app.home.BaseApplication;
import app.module.home.account.AccountManager;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class ApiClient {

    /**
     * The ad switch of the ringtone-permission flow (app config "ad_config" /
     * "ringWriteSettingPermission").
     */
    public static class AdSwitch {
        private boolean onoff;

        public boolean isAdOpen() {
            return onoff;
        }
    }

    /**
     * A newer version offered by the backend: the APK address (empty = none) and whether the user
     * chose to skip it (1).
     */
    public static class UpdateInfo {
        private String apk;
        private int ignore;

        public String getApk() {
            return apk;
        }

        public int getIgnore() {
            return ignore;
        }
    }

    public interface VersionCallback {
        void onResult(UpdateInfo updateInfo);
    }

    private static final ApiClient INSTANCE = new ApiClient();

    private JSONObject parsedFrom;
    private AppConfig appConfig;

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public static ApiClient getQueue() {
        return INSTANCE;
    }

    public static AdSwitch getAdConfig() {
        JSONObject config = INSTANCE.configJson();
        JSONObject ads = config != null ? config.optJSONObject("ad_config") : null;
        JSONObject ring = ads != null ? ads.optJSONObject("ringWriteSettingPermission") : null;
        return ring != null ? QfqStringUtil.fromJson(ring.toString(), AdSwitch.class) : null;
    }

    public boolean isLoggedIn() {
        return AccountManager.getInstance().getAccount().isLoggedIn();
    }

    public boolean isReady() {
        return getAppConfig() != null;
    }

    /**
     * Full mode: a signed-in user with the server config at hand; otherwise screens fall back to
     * the channel or review ("verify") layouts.
     */
    public boolean isEnabled() {
        return isLoggedIn() && isReady();
    }

    public boolean isConnected() {
        if (BaseApplication.instance == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public boolean isStatisticsEnabled() {
        RequestConfig config = BaseApplication.instance != null ? BaseApplication.instance.getConfig() : null;
        return config != null && config.isTracking();
    }

    public synchronized AppConfig getAppConfig() {
        JSONObject json = configJson();
        if (json == null) {
            return null;
        }
        if (json != parsedFrom) {
            parsedFrom = json;
            appConfig = QfqStringUtil.fromJson(json.toString(), AppConfig.class);
        }
        return appConfig;
    }

    public AppConfig getConfig() {
        return getAppConfig();
    }

    private JSONObject configJson() {
        GetAppJsonConfig source = GetAppJsonConfig.getInstance();
        return source.isValid(source.data) ? source.data : source.loadCached();
    }

    public void post(String baseUrl, String path, JSONObject params, JsBridge.ResponseCallback callback) {
        AdManager.getInstance().post(baseUrl != null ? baseUrl : ApiHosts.getApiUrl(), path, params, callback);
    }

    /**
     * A GET request; without a base address the main API host is used.
     */
    public void requestAsync(String baseUrl, String path, JSONObject params, JsBridge.ResponseCallback callback) {
        AdManager.getInstance().get(baseUrl != null ? baseUrl : ApiHosts.getApiUrl(), path, params, callback);
    }

    /**
     * Answers null when there is no newer version or the check failed.
     */
    public void checkVersion(VersionCallback callback) {
        JSONObject params = new JSONObject();
        try {
            if (BaseApplication.instance != null) {
                params.put("versionCode", QfqSystemUtil.getVersionCode(BaseApplication.instance));
                params.put("versionName", QfqSystemUtil.getVersionName(BaseApplication.instance));
            }
        } catch (JSONException ignored) {
        }
        post(ApiHosts.getV2ApiUrl(), "Home/CheckVersion", params, new JsBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject model = response != null && response.optInt("status", -1) == 0 ? response.optJSONObject("model") : null;
                UpdateInfo info = model != null ? QfqStringUtil.fromJson(model.toString(), UpdateInfo.class) : null;
                callback.onResult(info != null && !TextUtils.isEmpty(info.getApk()) ? info : null);
            }

            @Override
            public void onErrorResponse(String reason) {
                callback.onResult(null);
            }
        });
    }
}
