/*
 * Creates the WeChat OpenSDK api object for a WeChat app id and sends the requests the app makes
 * through it: registering the app, the sign-in (auth) request and opening a mini program. Every
 * factory method answers null when the app id is empty or WeChat is not installed, which callers
 * report as "no WeChat".
 */
package app.wechat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiFactory {

    private WxApiFactory() {
    }

    public static IWXAPI createApi(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return null;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        if (api == null || !api.isWXAppInstalled()) {
            return null;
        }
        return api;
    }

    public static IWXAPI getApi(Context context, String appId) {
        return createApi(context, appId);
    }

    public static IWXAPI createWxApi(Context context, String appId) {
        return createApi(context, appId);
    }

    public static void register(Context context, String appId) {
        IWXAPI api = createApi(context, appId);
        if (api != null) {
            api.registerApp(appId);
        }
    }

    public static void sendAuthRequest(Activity activity, String appId) {
        IWXAPI api = createApi(activity, appId);
        if (api == null) {
            return;
        }
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login_" + System.currentTimeMillis();
        api.sendReq(req);
    }

    public static void launchMiniProgram(Activity activity, String appId, String userName, String path) {
        IWXAPI api = createApi(activity, appId);
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
