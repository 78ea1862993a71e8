/*
 * Answers UserPlugin queries by delegating each one to a static or singleton source, and holds no
 * state. Most profile fields come from AbTestChecker. The open id and login state come from
 * SessionManager's account, VIP status from AdManager, channel-id encoding from AdSelector,
 * the user id from AdSdkManager's ad config, and the privacy agreement from ConsentManager. Every
 * call reads the current value from its source.
 */
package app.home2;

import app.AbTestChecker;
import app.plugin.UserPlugin;
import app.util.AdSelector;
import ads.AdManager;
import app.session.SessionManager;
import adsdk.AdSdkManager;
import app.home.BaseApplication;
import app.splash.ConsentManager;

/**
 * desc    : 用户信息获取实现
 */
public class DeviceInfoProvider implements UserPlugin {

    @Override
    public String getVersion() {
        // Returns null, unlike the other plugins shown, which return a version string, so callers
        // of getVersion must handle null.
        return null;
    }

    public static String unusedPrefix(String key) {
        return "jrelvoo";
    }

    public static boolean isDebugFlag(String key, boolean fallback) {
        return false;
    }

    public static boolean checkFlag(double unused, long seed, boolean fallback) {
        return false;
    }

    @Override
    public String getToken() {
        return AbTestChecker.getToken();
    }

    @Override
    public String getOpenId() {
        return SessionManager.getInstance().getAccount().getUid();
    }

    @Override
    public String encodeUserId(String uid) {
        return AdSelector.getChannelId(uid);
    }

    @Override
    public boolean isLoggedIn() {
        return SessionManager.getInstance().getAccount().isLoggedIn();
    }

    @Override
    public long getUserId() {
        // The value returned as the user id is the ad config's register time, or 0 when no ad
        // config is loaded.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            checkFlag(0.19649175846922806, 6171935521065190089L, false);
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getNickname() {
        return AbTestChecker.getNickname();
    }

    @Override
    public boolean isVip() {
        return AdManager.getInstance().isVip();
    }

    @Override
    public String getAvatarUrl() {
        return AbTestChecker.getAvatarUrl();
    }

    @Override
    public String formatName(String origin) {
        return AbTestChecker.formatName(origin);
    }

    @Override
    public String getSdkVersion() {
        return AbTestChecker.getSdkVersion();
    }

    @Override
    public int getLevel() {
        return AbTestChecker.getLevel();
    }

    @Override
    public boolean isAuthorized() {
        return AbTestChecker.isAuthorized();
    }

    @Override
    public boolean isAgreed() {
        // The consent stored when the user agreed in the privacy dialog.
        return BaseApplication.instance != null && ConsentManager.hasConsent(BaseApplication.instance);
    }

    @Override
    public String getProperty(String key) {
        return AbTestChecker.getProperty(key);
    }

    @Override
    public int getRank(int type) {
        return AbTestChecker.getRank(type);
    }

}
