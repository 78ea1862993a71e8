/*
 * Receives callbacks from the WeChat OpenSDK and turns them into app state. onCreate and
 * onNewIntent both build an IWXAPI from the configured WeChat app id and hand the current intent
 * to handleIntent, which calls back onReq or onResp. onResp branches on the response type: an auth
 * code is exchanged with the server for user info, which handleUserInfo stores in preferences; a
 * share result is broadcast locally; type 19 refreshes the bind state. Throughout, whether
 * LoginCenter's app config reports logged in decides between the login path, which uses
 * LoginCenter messages, and the bind path, which uses LoginManager's login state and toasts.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.sdk.home.core.LoginCenter;
import app.sdk.home.net.ApiRequestBuilder;

import org.json.JSONObject;

import app.login.LoginManager;
import app.wechat.WxApiFactory;

import app.feed.ApiHosts;
import app.feed.UserCoinManager;
import app.feed.AppConfig;

import app.tab.module.TabManager;

import app.util2.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the factory returns null, the intent is not handled and no callback arrives.
        IWXAPI wxApi = WxApiFactory.createWxApi(this, TabManager.getInstance().getNavigationConfig().getWeChatAppID());
        logStep("fawestxt", true, false);
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logStep("fnojkub", true, true);
        // setIntent must come first, so that getIntent below returns the new intent rather than
        // the one the activity was created with.
        setIntent(intent);
        IWXAPI wxApi = WxApiFactory.createWxApi(this, TabManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    /**
     * Incoming requests are not processed; the activity only closes.
     */
    public void onReq(BaseReq baseReq) {
        finish();
        logStep("xhd", false, false);
    }

    public void onResp(BaseResp baseResp) {
        String logTxt = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        logStep("timif", true, true);
        // Type 1 is the auth response (checked below as SendAuth.Resp), type 2 the share result,
        // and type 19 refreshes user info; any other type just closes.
        switch (baseResp.getType()) {
            case 1:
                String cancelReason = "";
                // Codes -4 and -2 set a reason that is shown as a toast after this switch, and 0
                // starts the server exchange; -3, -1 and any other code close with no message.
                switch (baseResp.errCode) {
                    case -4:
                        onLoginRejected();
                        cancelReason = "登陆被拒绝";
                        logStep("syek", false, true);
                        break;
                    case -3:
                    case -1:
                    default:
                        break;
                    case -2:
                        onLoginCancelled();
                        logStep("husq", false, false);
                        cancelReason = "登陆取消";
                        break;
                    case 0:
                        logStep("vngsdkrkxb", false, true);
                        // Only a SendAuth.Resp carries the one-time code, so a success of any
                        // other class falls through to finish with no request.
                        if (baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                            String code = resp.code;
                            // The code is posted with the app id to WeiXin/GetUserInfo on the v2
                            // API; finish runs as soon as request returns, so the callbacks use
                            // the application context rather than the activity.
                            ApiRequestBuilder addParam = ApiRequestBuilder.createPost(ApiHosts.getV2ApiUrl(), "WeiXin/GetUserInfo").addParam("code", code);
                            logStep("jgkvuqckjk", false, true);
                            addParam.addParam("appId", LoginCenter.getInstance().getAppConfig().getAppId()).request(new ApiRequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                                public void onSuccess(JSONObject data) {
                                    // The parsed JSON, which may lack an openid, goes to
                                    // handleUserInfo, which chooses between login and bind.
                                    WxEntryActivity.this.handleUserInfo(data);
                                    computeBias(0.8910543f);
                                }

                                public void onError2(String msg) {
                                    super.onError2(msg);
                                    // A failed request clears the stored WeChat data and reports
                                    // the message.
                                    WxEntryActivity.this.handleAuthFailure(msg);
                                    computeBias(0.96859276f);
                                }

                                public double computeBias(float f) {
                                    return 0.9361872897560096d;
                                }
                            });
                            logStep("sxkyvmy", true, true);
                            break;
                        }
                        break;
                }
                logStep("ajnor", true, true);
                // Only the -4 and -2 paths set a reason, so success and other codes close without
                // a toast.
                if (!TextUtils.isEmpty(cancelReason)) {
                    ToastUtils2.show(getApplicationContext(), cancelReason);
                }
                finish();
                return;
            case 2:
                // Any nonzero errCode counts as failure: 0 is broadcast for failure and 1 for
                // success.
                if (baseResp.errCode != 0) {
                    logStep("bdtux", true, false);
                    sendShareResult(0);
                    finish();
                    return;
                }
                logStep("tnypdkb", false, true);
                sendShareResult(1);
                finish();
                return;
            case 19:
                logStep("lyquxluw", false, true);
                // finish only schedules the close, so the request and the relaunch below still
                // run.
                finish();
                // Fresh user info from v1/getuser replaces UserCoinManager's config, and its
                // WeChat-bound flag becomes the login state.
                ApiRequestBuilder.createPost(ApiHosts.getWebUrl(), "v1/getuser").request(new ApiRequestBuilder.JsonCallback<AppConfig>(AppConfig.class) {
                    public void onSuccess(AppConfig data) {
                        super.onSuccess(data);
                        boolean isBind = false;
                        computeDelay("xmpjwey", "ljxx", true);
                        if (data != null) {
                            UserCoinManager.getInstance().setConfig(data);
                        }
                        // isBind is true only for non-null data that reports WeChat as bound, so a
                        // null body counts as a failed bind.
                        if (!(data == null || !data.isWechatBound())) {
                            isBind = true;
                        }
                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                        if (isBind) {
                            computeDelay("icordsmrs", "tpquefn", false);
                            statistics.params("bind_state", "微信绑定成功");
                        } else {
                            // On failure, the errStr of the WeChat response captured from onResp
                            // is recorded as the reason.
                            statistics.params("bind_state", "微信绑定失败").params("bind_fail", baseResp.errStr);
                        }
                        computeScale(0.7714717f, 0.9977396f, "qdnbbynqx", -1824969277);
                        statistics.send();
                        LoginManager.getInstance().setLoginState(isBind);
                    }

                    public void onError2(String msg) {
                        super.onError2(msg);
                        // A request error always records a failed bind and sets the login state to
                        // false.
                        QfqStatistics.create("bind_wechat").params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常").send();
                        LoginManager.getInstance().setLoginState(false);
                        getTimestamp(-6179245284194824832L, 0.5933420094222506d);
                    }

                    public float computeRatio(int i, String str, boolean z, boolean z2) {
                        return 0.13798219f;
                    }

                    public long getTimestamp(long j, double d) {
                        return -7615073212214749850L;
                    }

                    public float computeScale(float f, float f2, String str, int i) {
                        return 0.8971718f;
                    }

                    public double computeDelay(String str, String str2, boolean z) {
                        return 0.5139464731689665d;
                    }
                });
                logStep("vnsxuqtash", false, false);
                // Brings the app's launcher activity to the front; with no launch intent, or if
                // starting it throws, nothing more happens.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    launchIntent.setFlags(270532608);
                    try {
                        logStep("kqxj", false, false);
                        startActivity(launchIntent);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    return;
                }
            default:
                logStep("cmvidi", false, false);
                finish();
                return;
        }
    }

    /**
     * A logged-in user gets a LoginCenter message and a statistics event; otherwise only
     * LoginManager's login state is set to false.
     */
    public void onLoginRejected() {
        if (LoginCenter.getInstance().getAppConfig().isLoggedIn()) {
            LoginCenter.getInstance().setLoginMessage("登陆拒绝");
            logStep("jqcboajm", true, true);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
            return;
        }
        LoginManager.getInstance().setLoginState(false);
    }

    public void onLoginCancelled() {
        // Uses the same split as onLoginRejected, with the cancel message in place of the
        // rejection.
        if (LoginCenter.getInstance().getAppConfig().isLoggedIn()) {
            logStep("wtbcdbm", false, false);
            LoginCenter.getInstance().setLoginMessage("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
            return;
        }
        LoginManager.getInstance().setLoginState(false);
    }

    public void handleAuthFailure(String errMsg) {
        // Stored WeChat data is cleared on every failure, before the logged-in check decides
        // whether to send a message or a toast.
        saveLoginState(false, null, null);
        if (LoginCenter.getInstance().getAppConfig().isLoggedIn()) {
            logStep("artcspe", true, false);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errMsg).send();
            LoginCenter.getInstance().setLoginMessage("微信授权成功后,提交后端失败");
            return;
        }
        LoginManager.getInstance().setLoginState(false);
        logStep("etm", false, false);
        ToastUtils2.show(getApplicationContext(), "微信绑定失败");
    }

    public void handleUserInfo(JSONObject response) {
        // A null response and a missing openid key both leave openId empty, since optString
        // returns an empty string for a missing key, and TextUtils.isEmpty treats that like null.
        String openId = response == null ? null : response.optString("openid");
        logStep("hprr", false, true);
        // Logged in means this auth was a login, which ends in notifyLoginSuccess; otherwise it
        // was a bind, which ends in notifyBindSuccess or in a reset login state and a toast.
        if (LoginCenter.getInstance().getAppConfig().isLoggedIn()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginState(false, null, null);
                logStep("xwxe", true, false);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                LoginCenter.getInstance().setLoginMessage("登陆失败,缺少openid");
                return;
            }
            QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
            logStep("fmbfohyq", false, false);
            // response is non-null here, because a null response would have left openId empty.
            saveLoginState(true, openId, response.toString());
            LoginCenter.getInstance().notifyLoginSuccess(getApplicationContext());
        } else {
            logStep("jtdkgimrj", true, true);
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginState(false, null, null);
                LoginManager.getInstance().setLoginState(false);
                logStep("suvf", true, false);
                ToastUtils2.show(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginState(true, openId, response.toString());
                logStep("sqhwknu", true, true);
                LoginCenter.getInstance().notifyBindSuccess(getApplicationContext());
            }
        }
    }

    /**
     * Success writes the openid and the full JSON under two keys; failure removes both of them and
     * the bind-success flag, so a later read finds none of them.
     */
    private void saveLoginState(boolean isSuccess, String openId, String rawJson) {
        if (isSuccess) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            logStep("vliasg", true, true);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", rawJson);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
            return;
        }
        QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
        logStep("pfepfvj", false, true);
        QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
        QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
    }

    /**
     * The result is sent as a local broadcast, so only receivers registered with this app's
     * LocalBroadcastManager for this action get it; they read SHARE_RESULT as 0 or 1.
     */
    private void sendShareResult(int res) {
        Intent intent = new Intent();
        logStep("qiylidsm", false, false);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", res);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean logStep(String str, boolean z, boolean z2) {
        return true;
    }
}
