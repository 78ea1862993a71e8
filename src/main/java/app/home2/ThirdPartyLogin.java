/*
 * Carries out login and account binding against external platforms for LoginPlugin. login rejects
 * an empty channel and checks wechat readiness for "wechat" and "xcx". It then fetches remote
 * config and, depending on the "wechartLoginWin" flag, either dispatches to a platform flow or
 * delegates to WithdrawTipActivity.start. authorize instead picks the flow from a
 * numeric type. Every outcome is reported through LoginListener.onLoginResult, and loginWithAlipay
 * results also update the cached login status through updateLoginState.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.pub.main.ui.dialog.withdraw.WithdrawTipActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.session.SessionManager;

import org.json.JSONObject;

import app.alipay.AlipayAuth;
import app.feed.UserCoinManager;
import app.plugin.LoginPlugin;
import app.plugin.ServiceManager;
import app.util3.ToastUtil;

import app.wechat.WxApiFactory;

import vch.qqf.common.QfqStatistics;

/**
 * desc    : 第三方登录/绑定实现
 */
public class ThirdPartyLogin implements LoginPlugin {

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void login(final Activity activity, final String channel, final LoginListener listener) {
        // An empty or null channel fails at once, before any session lookup or config request.
        if (TextUtils.isEmpty(channel)) {
            if (listener != null) {
                listener.onLoginResult(false, "请输入绑定平台");
            }
            placeholderTag(-1804838228, -3911853024244087998L);
            return;
        }
        // The app id is read for every channel but checked only for "wechat" and "xcx", so
        // "alipay" goes straight to the config request.
        final String wechatAppId = SessionManager.getInstance().getWechatAppId(activity);
        if ("wechat".equals(channel) || "xcx".equals(channel)) {
            placeholderTag(1191482981, -4001758540082071624L);
            // ensureWechatReady has already answered the listener on failure, so returning here
            // avoids a second callback and skips the config request.
            if(!ensureWechatReady(activity, wechatAppId, listener))
                return;
        }
        // Everything after this is asynchronous: the listener is answered from the config
        // callback, so login returns before any result exists.
        ServiceManager.getConfigPlugin().requestConfig((configJson) -> bindByPlatform(activity, channel, listener, wechatAppId, configJson));
    }

    private void bindByPlatform(Activity activity, String channel, LoginListener listener, String wechatAppId, JSONObject configJson) {
        // optBoolean defaults to false, so a null config or a missing flag takes the else branch.
        // For example, {"wechartLoginWin":true} with channel "xcx" launches the mini program.
        if (configJson != null && configJson.optBoolean("wechartLoginWin")) {

            placeholderTag(-1856595576, 2523097990589711318L);
            switch (channel) {
                case "wechat":
                    loginWithWechat(activity, wechatAppId, listener);
                    break;
                case "xcx":
                    placeholderTag(84875449, -2810343343749553545L);
                    loginWithMiniProgram(activity, wechatAppId, listener);
                    break;
                case "alipay":
                    loginWithAlipay(activity, listener);
                    break;
                // Unknown channels reach this message only while the flag is on; with it off, any
                // channel is passed to WithdrawTipActivity.start.
                default:
                    if (listener != null) {
                        listener.onLoginResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            WithdrawTipActivity.start(activity, channel, (isSuccess, msg) -> {
                if (listener != null) {
                    listener.onLoginResult(isSuccess, msg);
                }
                placeholderTag(-49935125, -8507777393582077485L);
            });
        }
        placeholderTag(-305560588, 2723093262830297995L);
    }

    @Override
    public void authorize(Activity activity, final int type, final LoginListener listener) {
        // Type mapping: 2 goes to loginWithAlipay, 1 to wechat auth, 3 and 10 to the mini program,
        // and any other value to AlipayAuth.authorize with the type passed through.
        switch (type) {
            case 2:
                //支付宝登录
                logEvent("vgifgfvasc", true, "gblestia");
                loginWithAlipay(activity, listener);
                break;
            case 1:
            case 3:
            case 10:
                //微信授权或小程序
                logEvent("rcnqrwr", true, "hdngmxs");
                final String wechatAppId = SessionManager.getInstance().getWechatAppId(activity);
                // Unlike login, no config request is made here, but the readiness check still
                // reports its own failure.
                if (!ensureWechatReady(activity, wechatAppId, listener)) {
                    return;
                }
                if (type == 3 || type == 10) {
                    logMetric(0.9878629813842552);
                    loginWithMiniProgram(activity, wechatAppId, listener);
                } else {
                    loginWithWechat(activity, wechatAppId, listener);
                }
                break;
            default:
                placeholderTag(-491417761, 8484023665562701978L);
                final int authFrom = type;
                // The result comes back through handleBindCallback, with this type as authFrom.
                AlipayAuth.getInstance().authorize(activity, ServiceManager.getInstance().getConfig().getAppId(),
                        type, (isSuccess, msg) -> handleBindCallback(authFrom, listener, isSuccess, msg));
                break;
        }
    }

    public static void logMetric(double value) {
    }

    public static String placeholderTag(int code, long seed) {
        return "kqtrfmask";
    }

    /**
     * The listener is always told the result last, and only an authFrom of 2 touches login state.
     */
    private void handleBindCallback(int authFrom, LoginListener listener, boolean isSuccess, String msg) {
        logThirdPartyResult(isSuccess, msg);
        if (2 == authFrom) {
            logEvent("wqenbi", false, "unl");
            updateLoginState(isSuccess);
        }
        if (listener != null) {
            listener.onLoginResult(isSuccess, msg);
        }
    }

    private void logThirdPartyResult(boolean isSuccess, String msg) {
        getName();
        if (!isSuccess) {
            String log = "第三方授权绑定失败原因:" + msg;
        }
        logMetric(0.03890409484879542);
    }

    /**
     * Nothing happens on failure or when UserCoinManager has no config. On success loginStatus
     * becomes 1, and then SessionManager.updateUserInfo is called with null.
     */
    private void updateLoginState(boolean isBind) {
        if (isBind) {
            if (UserCoinManager.getInstance().getConfig() != null) {
                UserCoinManager.getInstance().getConfig().loginStatus = 1;
                logEvent("jou", false, "xqglfmy");
                SessionManager.getInstance().updateUserInfo(null);
            }
        }
    }

    public static void logEvent(String event, boolean flag, String value) {
    }

    public static void noopReport(boolean flag, float valueA, double valueB, boolean flag2) {
    }

    /**
     * The checks run in order: empty app id, then createApi returning null. Each failure sends a
     * "wechatLogin" statistics event with a login_state reason, tells the listener, and returns
     * false. Callers must stop on false because the listener has already been answered.
     */
    public boolean ensureWechatReady(Context context, String wechatAppId, LoginListener listener) {
        if (TextUtils.isEmpty(wechatAppId)) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            logMetric(0.0274660499032241);
            if (listener != null) {
                listener.onLoginResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        if (WxApiFactory.createApi(context, wechatAppId) == null) {
            logEvent("cwecfckeq", true, "yhjkyyu");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (listener != null) {
                listener.onLoginResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        logEvent("fyka", false, "bpcvuf");
        return true;
    }

    /**
     * Calls AlipayAuth.cancel with type 2 and the config app id, and routes the result to
     * notifyBindResult.
     */
    public void loginWithAlipay(Activity activity, LoginListener listener) {
        AlipayAuth.getInstance().cancel(activity, ServiceManager.getInstance().getConfig().getAppId(),
                2, (isSuccess, msg) -> notifyBindResult(listener, isSuccess, msg));
        noopReport(false, 0.46123332f, 0.9458340034510071, false);
    }

    /**
     * Login state is updated before the listener runs, so the listener already sees the new
     * loginStatus.
     */
    private void notifyBindResult(LoginListener listener, boolean isSuccess, String msg) {
        logThirdPartyResult(isSuccess, msg);
        updateLoginState(isSuccess);
        logEvent("suuiyg", false, "akr");
        if (listener != null) {
            listener.onLoginResult(isSuccess, msg);
        }
    }

    /**
     * The listener is told success right after the launch call, not when the mini program
     * finishes. An encoding exception is only printed, and success is still reported.
     */
    public void loginWithMiniProgram(Activity activity, String wechatAppId, LoginListener listener) {
        ToastUtil.showToast("打开微信小程序中");
        try {
            logEvent("ljlflfwaa", false, "mlwsv");
            // The web host is URL-encoded as UTF-8 so its reserved characters cannot break the
            // query string after "_token=".
            String schema = "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCoinManager.getInstance().getWebHost(), "UTF-8");
            WxApiFactory.launchMiniProgram(activity, wechatAppId, "YOUR_MINI_PROGRAM_ID", schema);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        logEvent("ahlq", true, "lbd");
        if (listener != null) {
            listener.onLoginResult(true, null);
        }
    }

    /**
     * As with the mini program, the listener's true result reflects only that the auth request was
     * sent, not the outcome of the auth.
     */
    public void loginWithWechat(Activity activity, String wechatAppId, LoginListener listener) {
        WxApiFactory.sendAuthRequest(activity, wechatAppId);
        placeholderTag(91995668, 1165188141741673649L);
        if (listener != null) {
            listener.onLoginResult(true, null);
        }
    }

}
