/*
 * The call-show ad settings of the server's app config (Home/GetAppJsonConfig, object
 * "ad_config"): permissionBackAd {onoff, type} after the permission pages, setDialerAd {type,
 * fullScreen} for setting a call show, interactAd {rate, tabRate} (percent chances of the
 * back-navigation and tab-switch interstitials), playVideoAd {onoff, threshold, type} every
 * threshold videos watched, wechatBell {onoff, type}, adTips {onoff}, videoToast {onoff} and
 * detailGuide {delay} (the five-second countdown of the detail guide). Types
 * are "reward", "fullscreen" or "interaction". The object is taken from the config cache on first
 * use and kept until clear(); a missing entry reads as off, empty or 0.
 */
package showconfig;

import org.json.JSONObject;

import app.config7.GetAppJsonConfig;

public class ShowConfigManager {
    private static final ShowConfigManager INSTANCE = new ShowConfigManager();

    private JSONObject adConfig;

    public static ShowConfigManager getInstance() {
        return INSTANCE;
    }

    public static ShowConfigManager getConfig() {
        return INSTANCE;
    }

    /**
     * The server's app config as cached, or null (then its request is started) while there is
     * none yet.
     */
    public static JSONObject appConfig() {
        GetAppJsonConfig source = GetAppJsonConfig.getInstance();
        JSONObject json = source.isValid(source.data) ? source.data : source.loadCached();
        if (json == null) {
            source.requestData(null);
        }
        return json;
    }

    public synchronized void clear() {
        adConfig = null;
    }

    private synchronized JSONObject item(String name) {
        if (adConfig == null) {
            JSONObject app = appConfig();
            if (app != null) {
                JSONObject ads = app.optJSONObject("ad_config");
                adConfig = ads != null ? ads : new JSONObject();
            }
        }
        JSONObject item = adConfig != null ? adConfig.optJSONObject(name) : null;
        return item != null ? item : new JSONObject();
    }

    public boolean isPermissionBackAdEnabled() {
        return item("permissionBackAd").optBoolean("onoff");
    }

    public boolean isPermissionBackAdOpen() {
        return isPermissionBackAdEnabled();
    }

    public String getPermissionBackAdType() {
        return item("permissionBackAd").optString("type");
    }

    public String getSetDialerAdType() {
        return item("setDialerAd").optString("type");
    }

    public boolean isFullScreenVideo() {
        return item("setDialerAd").optInt("fullScreen") == 1;
    }

    public int getInteractAdRate() {
        return item("interactAd").optInt("rate");
    }

    public int getTabInteractAdRate() {
        return item("interactAd").optInt("tabRate");
    }

    public boolean isEnabled() {
        return item("playVideoAd").optBoolean("onoff");
    }

    public int getThreshold() {
        return item("playVideoAd").optInt("threshold");
    }

    public String getAdType() {
        return item("playVideoAd").optString("type");
    }

    public boolean isWechatBellOpen() {
        return item("wechatBell").optBoolean("onoff");
    }

    public String getWechatBellAdType() {
        return item("wechatBell").optString("type");
    }

    public boolean isAdTipsOpen() {
        return item("adTips").optBoolean("onoff");
    }

    public boolean isVideoToastOpen() {
        return item("videoToast").optBoolean("onoff");
    }

    public boolean shouldDelay() {
        return item("detailGuide").optBoolean("delay");
    }
}
