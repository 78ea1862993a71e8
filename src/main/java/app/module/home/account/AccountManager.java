/*
 * The signed-in account. login() signs this device in against the backend (Account/Login with the
 * device id, plus the WeChat openid once a WeChat sign-in has stored one) and keeps the profile
 * and the session (token, uid, coins) in SharedPreferences; syncUserInfo refreshes the profile
 * (v1/getuser). It also keeps the splash screen's login state (0 idle, 1 signed in, 2 signing in,
 * 3 failed, with the failure message) and tells login listeners the outcome on the main thread.
 * isLoggedIn() answers the splash screen's question "does this app sign in with WeChat?": true
 * while the request config is in WeChat-login mode (its initialized flag).
 */
package app.module.home.account;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.reward.model.AppConfig;
import app.ApiClient;
import app.JsBridge;
import app.config3.InteractionAd;
import app.config3.RequestConfig;
import app.core.home.sdk.SdkManager;
import app.feed.ApiHosts;
import app.feed.UserCoinManager;
import app.home.BaseApplication;
import app.model.data.UserInfo;
import app.util3.ChannelUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class AccountManager {

    public static final byte STATE_IDLE = 0;
    public static final byte STATE_SIGNED_IN = 1;
    public static final byte STATE_SIGNING_IN = 2;
    public static final byte STATE_FAILED = 3;

    private static final String KEY_DEVICE_ID = "account_device_id";
    private static final String KEY_PROFILE = "account_profile";
    private static final String KEY_SESSION = "account_session";
    private static final String KEY_WX_OPENID = "login_wx_openid";

    /**
     * The stored account: the session (token, uid, balances) and the profile.
     */
    public static class Account {
        private UserInfo session;
        private app.feed.AppConfig profile;

        public boolean isLoggedIn() {
            return session != null && !TextUtils.isEmpty(session.getToken());
        }

        public String getUid() {
            return session != null ? session.getUid() : null;
        }

        public String getToken() {
            return session != null ? session.getToken() : null;
        }

        public UserInfo getSession() {
            return session;
        }

        public app.feed.AppConfig getProfile() {
            return profile;
        }

        public boolean isTestEnv() {
            return SdkManager.getInstance().getConfig().isTest();
        }
    }

    private static final AccountManager INSTANCE = new AccountManager();

    private final Account account = new Account();
    private final List<InteractionAd> loginListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile byte loginState = STATE_IDLE;
    private String loginError;
    private boolean restored;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        INSTANCE.restore();
        return INSTANCE;
    }

    public app.config.AppConfig getConfig() {
        return SdkManager.getInstance().getConfig();
    }

    public RequestConfig getRequestConfig() {
        return BaseApplication.instance != null ? BaseApplication.instance.getConfig() : null;
    }

    public Account getAccount() {
        return account;
    }

    public boolean isLoggedIn() {
        RequestConfig config = getRequestConfig();
        return config != null && config.isInitialized();
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(byte state) {
        loginState = state;
    }

    /**
     * Records why the sign-in did not happen; the state becomes failed (3).
     */
    public void setLoginError(String message) {
        loginError = message;
        loginState = STATE_FAILED;
    }

    /**
     * The WeChat app id from the server's app config, or null while none is known.
     */
    public String getAppId(Context context) {
        AppConfig config = ApiClient.getInstance().getAppConfig();
        return config != null ? config.getWeChatAppID() : null;
    }

    /**
     * A listener hears every failed attempt and the first success, after which it is dropped; one
     * added after this process has signed in is told at once.
     */
    public void addLoginListener(InteractionAd listener) {
        if (listener == null || loginListeners.contains(listener)) {
            return;
        }
        if (loginState == STATE_SIGNED_IN) {
            mainHandler.post(() -> listener.onLoginResult(true));
            return;
        }
        loginListeners.add(listener);
    }

    public void removeLoginListener(InteractionAd listener) {
        loginListeners.remove(listener);
    }

    public void login(Application application) {
        loginState = STATE_SIGNING_IN;
        loginError = null;
        JSONObject params = new JSONObject();
        try {
            params.put("deviceId", deviceId(application));
            params.put("appId", getConfig().getAppId());
            params.put("channel", ChannelUtil.getChannel(application));
            String openId = QfqPreferencesUtil.getString(application, KEY_WX_OPENID);
            if (!TextUtils.isEmpty(openId)) {
                params.put("openid", openId);
            }
        } catch (JSONException ignored) {
        }
        ApiClient.getInstance().post(ApiHosts.getV2ApiUrl(), "Account/Login", params, new JsBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.optInt("status", -1) == 0) {
                    store(application, response.optJSONObject("model"), response.optJSONObject("ext"));
                    loginState = STATE_SIGNED_IN;
                    notifyListeners(true);
                } else {
                    fail(response == null ? "登录失败" : response.optString("msg", "登录失败"));
                }
            }

            @Override
            public void onErrorResponse(String reason) {
                fail(reason);
            }
        });
    }

    /**
     * Fetches the profile again and stores it.
     */
    public void syncUserInfo(Context context) {
        final Context appContext = context.getApplicationContext();
        ApiClient.getInstance().post(ApiHosts.getWebUrl(), "v1/getuser", null, new JsBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.optInt("status", -1) == 0) {
                    store(appContext, response.optJSONObject("model"), response.optJSONObject("ext"));
                }
            }

            @Override
            public void onErrorResponse(String reason) {
            }
        });
    }

    public void logout(Context context) {
        QfqPreferencesUtil.remove(context, KEY_PROFILE);
        QfqPreferencesUtil.remove(context, KEY_SESSION);
        account.session = null;
        account.profile = null;
        loginState = STATE_IDLE;
        UserCoinManager.getInstance().setConfig(null);
    }

    private void fail(String message) {
        loginError = TextUtils.isEmpty(message) ? "登录失败" : message;
        loginState = STATE_FAILED;
        notifyListeners(false);
    }

    private void notifyListeners(boolean success) {
        mainHandler.post(() -> {
            for (InteractionAd listener : loginListeners) {
                if (success) {
                    loginListeners.remove(listener);
                }
                listener.onLoginResult(success);
            }
        });
    }

    private synchronized void store(Context context, JSONObject profile, JSONObject session) {
        if (profile != null) {
            account.profile = QfqStringUtil.fromJson(profile.toString(), app.feed.AppConfig.class);
            QfqPreferencesUtil.putString(context, KEY_PROFILE, profile.toString());
        }
        if (session != null) {
            account.session = QfqStringUtil.fromJson(session.toString(), UserInfo.class);
            QfqPreferencesUtil.putString(context, KEY_SESSION, session.toString());
        }
        publish();
    }

    private void publish() {
        if (account.profile != null) {
            UserCoinManager.getInstance().setConfig(account.profile);
        }
        if (account.session != null) {
            UserCoinManager.getInstance().applyUserInfo(account.session);
        }
    }

    /**
     * Reads the stored account the first time the manager is used in this process.
     */
    private synchronized void restore() {
        if (restored || BaseApplication.instance == null) {
            return;
        }
        restored = true;
        Context context = BaseApplication.instance;
        String profile = QfqPreferencesUtil.getString(context, KEY_PROFILE);
        String session = QfqPreferencesUtil.getString(context, KEY_SESSION);
        if (!TextUtils.isEmpty(profile)) {
            account.profile = QfqStringUtil.fromJson(profile, app.feed.AppConfig.class);
        }
        if (!TextUtils.isEmpty(session)) {
            account.session = QfqStringUtil.fromJson(session, UserInfo.class);
        }
        publish();
    }

    private static String deviceId(Context context) {
        String id = QfqPreferencesUtil.getString(context, KEY_DEVICE_ID);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            QfqPreferencesUtil.putString(context, KEY_DEVICE_ID, id);
        }
        return id;
    }
}
