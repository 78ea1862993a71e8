/*
 * Where the WeChat callback screen hands the outcome of a WeChat authorization. Its app config
 * tells whether the app signs in through WeChat (then the authorization was a login) and which
 * app id goes with the server exchange; a login outcome goes to the account manager (message or
 * a fresh login), a bind outcome is stored and published through LoginManager.
 */
package app.sdk.home.core;

import android.app.Application;
import android.content.Context;

import app.module.home.account.AccountManager;
import app.login.LoginManager;
import app.plugin.ServiceManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LoginCenter {

    private static final LoginCenter INSTANCE = new LoginCenter();

    private final AppConfig appConfig = new AppConfig();

    private LoginCenter() {
    }

    public static LoginCenter getInstance() {
        return INSTANCE;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setLoginMessage(String message) {
        AccountManager.getInstance().setLoginError(message);
    }

    /**
     * The WeChat user info is stored by then, so the account login can run with it.
     */
    public void notifyLoginSuccess(Context context) {
        AccountManager.getInstance().login((Application) context.getApplicationContext());
    }

    public void notifyBindSuccess(Context context) {
        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
        LoginManager.getInstance().setLoginState(true);
    }

    public static class AppConfig {

        public String getAppId() {
            return ServiceManager.getInstance().getConfig() == null ? null : ServiceManager.getInstance().getConfig().getAppId();
        }

        /**
         * True when the app signs the user in through WeChat.
         */
        public boolean isLoggedIn() {
            return AccountManager.getInstance().isLoggedIn();
        }
    }
}
