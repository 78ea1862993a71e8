/*
 * The signed-in session as the web pages see it: the config values a page asks about (debug
 * build, install channel, whether this channel makes the user tick the privacy box before
 * signing in) and sign-out. Signing out clears the stored account; closing the account also
 * remembers that, so the splash offers no new sign-in; either way the app's screens are closed
 * (EXIT_APP) and the user starts again from the splash.
 */
package app.home.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.AbTestChecker;
import app.config.AppConfig;
import app.core.home.sdk.SdkManager;
import app.home.HomeBaseActivity;
import app.module.home.account.AccountManager;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class SessionManager {

    /** Channel value whose sign-in asks for the privacy box to be ticked. */
    private static final String PRIVACY_CHECK_CHANNEL = "0";

    private static final SessionManager INSTANCE = new SessionManager();

    private final ConfigHolder configHolder = new ConfigHolder();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public ConfigHolder getConfigHolder() {
        return configHolder;
    }

    public void logout(Activity activity, boolean closeAccount) {
        if (activity == null) {
            return;
        }
        Context context = activity.getApplicationContext();
        AccountManager.getInstance().logout(context);
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        activity.sendBroadcast(new Intent(HomeBaseActivity.ACTION_EXIT_APP));
        activity.finish();
    }

    /** Reads the current values each time, so it follows the app's setup. */
    public static class ConfigHolder {

        public boolean isDebug() {
            QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
            return info != null && info.isDebug();
        }

        public String getChannel() {
            AppConfig config = SdkManager.getInstance().getConfig();
            String channel = config != null ? config.getChannel() : null;
            return channel != null ? channel : AbTestChecker.getChannel();
        }

        public boolean getCheckedPrivacyChannel() {
            return PRIVACY_CHECK_CHANNEL.equals(getChannel());
        }
    }
}
