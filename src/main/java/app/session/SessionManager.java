/*
 * The signed-in session for the plugin services: the stored account (uid, sign-in state, test
 * environment), the WeChat app id for third-party sign-in, and a refresh of the user's profile.
 */
package app.session;

import android.app.Activity;

import app.feed.AppConfig;
import app.feed.UserCoinManager;
import app.home.BaseApplication;
import app.module.home.account.AccountManager;

public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public AccountManager.Account getAccount() {
        return AccountManager.getInstance().getAccount();
    }

    public String getWechatAppId(Activity activity) {
        return AccountManager.getInstance().getAppId(activity);
    }

    /**
     * A given profile replaces the kept one; null fetches the profile from the backend.
     */
    public void updateUserInfo(AppConfig profile) {
        if (profile != null) {
            UserCoinManager.getInstance().setConfig(profile);
        } else if (BaseApplication.instance != null) {
            AccountManager.getInstance().syncUserInfo(BaseApplication.instance);
        }
    }
}
