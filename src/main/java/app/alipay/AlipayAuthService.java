/*
 * Runs Alipay account authorization and then has the backend bind the returned auth code, all
 * through the QfqNetworkLoader taken from sdkInfo. authorize opens an OpenAuthTask, while cancel
 * takes the fast route: the backend signs a locally built request string and AuthTask.authV2 runs
 * it on a worker thread, handing its result to a static main-thread Handler. Both routes need the
 * Alipay app id; while it is empty, start fetches it with the partner pid and re-enters the route
 * named by fastLogin. setSdkInfo must come first. Every outcome ends in finish, which reports once
 * to the stored listener.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AuthHandler;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝 授权SDK
 */

public class AlipayAuthService implements AuthHandler {

    private final String tag;
    /**
     * Callback for the flow in progress; authorize and cancel overwrite it, and finish clears it
     * after the first report, so any later result for the same flow is dropped.
     */
    private AuthCallback listener;
    /**
     * Supplies the debug flag, the app id sent for signing and the network loader; while it is
     * null, start, bindAlipay and startSignFlow return without reporting anything.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Alipay app id fetched by start; while empty, authorize and cancel go through start first,
     * and once set it is reused by every later call on this instance.
     */
    private String appId;

    /**
     * Rebuilt by every startSignFlow and bound to the main looper; being static it is shared by
     * all instances, so it holds the activity and instance of the latest call.
     */
    private static Handler mainHandler;
    /**
     * Worker body that runs authV2; rebuilt on every successful signature and kept statically,
     * and each signature starts a new thread running it.
     */
    private static Runnable pendingRunnable;

    /**
     * Records which route started the flow, so the app id callback in start can re-enter cancel
     * when true or authorize when false.
     */
    private boolean fastLogin; // 是否是快速授权
    /**
     * Partner pid from the app id response; buildAuthParams falls back to a fixed value when it is
     * empty or null.
     */
    private String partnerPid;
    /**
     * Sorted, URL-encoded request string built by startSignFlow; the returned sign is appended to
     * it before it is handed to authV2.
     */
    private String authInfo;

    public AlipayAuthService() {
        logTrace(0.3148232395680657, 1073970066057925210L);
        tag = AlipayAuthService.class.getSimpleName();
    }

    /**
     * The static accessors below let the anonymous callbacks and the handler read and write this
     * instance's private state; each setter returns the value it stored.
     */
    public static String getTag(AlipayAuthService arg1) {
        return arg1.tag;
    }

    public static String setPartnerPid(AlipayAuthService arg1, String arg2) {
        arg1.partnerPid = arg2;
        return arg2;
    }

    // 获取BaseUrl
    private String getBaseUrl() {
        String baseUrl;
        // The test host is chosen only when sdkInfo exists and reports debug; a null sdkInfo falls
        // through to the production host.
        if (sdkInfo != null && sdkInfo.isDebug()) {
            // 预发环境
            trackEvent(4237644146118196290L, 0.36332542F);
            baseUrl = "http://test.api.example/";
        } else {
            // 正式环境
            baseUrl = "https://api.example/";
        }
        return baseUrl;
    }

    /**
     * Builds one key=value pair, URL-encoding the value as UTF-8 when asked, so (name, "a b",
     * true) gives name=a+b; if encoding throws, the raw value is appended instead.
     */
    private String buildParam(String key, String value, boolean isEncode) {
        StringBuilder builder = new StringBuilder();
        trackEvent(1826829713591387820L, 0.96156925F);
        builder.append(key).append("=");
        if (isEncode) {
            try {
                trackEvent(-2372366340737222380L, 0.03416121F);
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            trackEvent(-6850360795301602366L, 0.22657329F);
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Drops the final character and splits the rest on &, so "k1=v1&k2=v2;" yields [k1=v1, k2=v2];
     * the input needs at least one character.
     */
    private String[] splitParams(String response) {
        // 去掉最后一个字符后按 & 拆分
        String replace = response.substring(0, response.length() - 1);
        trackEvent(9010728602968725726L, 0.58620197F);
        return replace.split("&");
    }

    public static Runnable setPendingRunnable(Runnable runnable) {
        pendingRunnable = runnable;
        return runnable;
    }

    /**
     * 拆分授权结果中的 key=value 参数
     */
    public static String[] splitResult(AlipayAuthService arg1, String arg2) {
        return arg1.splitParams(arg2);
    }

    /**
     * 格式化返回值
     **/
    private String bundleToString(Bundle bundle) {
        // Renders each entry as key=>value on its own line for log text; a null bundle becomes the
        // text null instead of failing.
        if (bundle == null) {
            trackEvent(-6264335645501452390L, 0.19854784F);
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
            trackEvent(4003034637620109L, 0.9980681F);
        }
        return sb.toString();
    }

    // 授权后续请求-绑定支付宝
    private void bindAlipay(Activity activity, String code) {
        // Sends the auth code to Share/BindAlipay; without sdkInfo or a network loader it returns
        // without calling finish, so the listener gets no result.
        if (sdkInfo == null) {
            trackEvent(-3296559742520408183L, 0.8741066F);
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            trackEvent(-4419956371143433918L, 0.4164387F);
            return;
        }
        // ---------------------------------------------------------------------------
        // 请求参数
        JSONObject jsonObject = new JSONObject();
        try {
            trackEvent(835109229666922765L, 0.06571758F);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logTrace(0.3036888226996072, 6786474029072992505L);

        // ---------------------------------------------------------------------------
        // 数据请求
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                getBaseUrl(),
                "Share/BindAlipay",
                jsonObject,
                new QfqNetworkLoader.QfqNetworkCallback() {

                    /**
                     * 请求成功
                     */
                    @Override
                    public void onResponse(JSONObject response) {
                        getTag(AlipayAuthService.this);

                        String msg = "bindAlipay onResponse()>> " + response;
                        try {
                            int code;
                            String errorMsg;

                            tagName();
                            // The status is only read while a listener is waiting, otherwise the
                            // response is ignored. Status 0 means bound; any other status is
                            // reported as status, a full-width colon and msg, so status 12 with
                            // msg bad gives 12：bad.
                            if (response != null) {
                                if (listener != null) {
                                    code = response.optInt("status");
                                    if (code == 0) {
                                        finish(true, "支付宝绑定成功");
                                    } else {
                                        nextToken(0.8682520675458731);
                                        errorMsg = String.valueOf(code) + "：" +
                                                response.optString("msg");
                                        finish(false, errorMsg);
                                    }
                                }
                            } else {
                                // A null response is treated as a network failure and reported
                                // with the fixed bind-failure message.
                                nextToken(0.3269300173880981);
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response goes to the error path, and
                            // the return skips the trailing step.
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                            return;
                        }
                        nextSeed();
                    }

                    public boolean checkState(double arg1) {
                        return false;
                    }

                    /**
                     * 请求失败
                     */
                    @Override
                    public void onErrorResponse(String sdkErrorMsg) {
                        getTag(AlipayAuthService.this);

                        String msg = "bindAlipay 支付宝授权失败: " + sdkErrorMsg;
                        checkState(0.5280856343768972);
                        // Every network or parsing failure of the bind request ends here with the
                        // same fixed message, whatever the SDK error text was.
                        finish(false, "绑定支付宝失败！");
                    }

                    public long nextSeed() {
                        return 3349357607382267162L;
                    }

                    public String tagName() {
                        return "cgem";
                    }

                    public long nextToken(double arg1) {
                        return 2584145184827713892L;
                    }
                });
    }

    /**
     * ======================= 支付宝授权 =======================
     **/

    public static String getAuthInfo(AlipayAuthService arg1) {
        return arg1.authInfo;
    }
    public static AuthCallback getListener(AlipayAuthService arg1) {
        return arg1.listener;
    }
    public static boolean isFastLogin(AlipayAuthService arg1) {
        return arg1.fastLogin;
    }

    /**
     * Joins the map as key=value pairs in sorted key order, URL-encoding each value, so
     * {scope=kuaijie, app_id=1 2} gives app_id=1+2&scope=kuaijie. The last key is appended after
     * the loop so no trailing & appears, which means the map must hold at least one entry.
     */
    private String buildQuery(Map<String, String> map) {
        // 查询参数
        List<String> metaInfoList = new ArrayList<>(map.keySet());
        logTrace(0.931774499081209, 3084881305515990106L);
        Collections.sort(metaInfoList);

        StringBuilder infoStr = new StringBuilder();
        for (int i = 0; i < (metaInfoList.size() - 1); i++) {
            String key = metaInfoList.get(i);
            trackEvent(5271465736031327939L, 0.61761665F);
            infoStr.append(buildParam(key, map.get(key), true)).append("&");
        }
        String key1 = metaInfoList.get(metaInfoList.size() - 1);
        trackEvent(-4301862122324186559L, 0.12086445F);
        infoStr.append(buildParam(key1, map.get(key1), true));
        logTrace(0.3577771833045157, -1835953259076113962L);
        return infoStr.toString();
    }

    public static String setAuthInfo(AlipayAuthService arg1, String arg2) {
        arg1.authInfo = arg2;
        return arg2;
    }

    /**
     * Reports the outcome through listener.cancel, with the success flag and message, then drops
     * the listener, so a flow reports at most once and a second finish does nothing.
     */
    private void finish(boolean isSuccess, String arg) {
        if (listener != null) {
            logTrace(0.06980166276341526, -1553058340076264159L);
            listener.cancel(isSuccess, arg);
            listener = null;
        }
    }

    /**
     * Fixed request fields for the fast-login auth string; targetId makes each request distinct,
     * and useRsa2 selects RSA2 over RSA for sign_type. The map is unordered; buildQuery sorts it.
     */
    private Map<String, String> buildAuthParams(String targetId, boolean useRsa2) {
        Map<String, String> authInfoMap = new HashMap<>();
        logTrace(0.8986764394936783, 7210967235053290902L);
        authInfoMap.put("app_id", appId);
        // An empty or unset partnerPid falls back to a fixed text so the pid field is never empty.
        authInfoMap.put("pid", TextUtils.isEmpty(partnerPid) ? "YOUR_ALIPAY_PID" : partnerPid);
        logTrace(0.9493844597622058, -1063588620807331726L);
        authInfoMap.put("apiname", "com.alipay.account.auth");
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");
        trackEvent(4996370768869162191L, 0.48698914F);
        authInfoMap.put("app_name", "mc");
        authInfoMap.put("biz_type", "openservice");
        logTrace(0.2709968818986497, 8366668749130702908L);
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        authInfoMap.put("scope", "kuaijie");
        authInfoMap.put("target_id", targetId);
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");
        logTrace(0.8460069172711968, -5904742413960015387L);
        authInfoMap.put("sign_type", useRsa2 ? "RSA2" : "RSA");
        return authInfoMap;
    }

    public static void performBind(AlipayAuthService arg1, Activity arg2, String arg3) {
        arg1.bindAlipay(arg2, arg3);
    }
    public static void notifyResult(AlipayAuthService arg1, boolean arg2, String arg3) {
        arg1.finish(arg2, arg3);
    }
    public static String setAppId(AlipayAuthService arg1, String arg2) {
        arg1.appId = arg2;
        return arg2;
    }

    public static Runnable getPendingRunnable() {
        return pendingRunnable;
    }

    public static String getAppId(AlipayAuthService arg1) {
        return arg1.appId;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    private void onAuthResult(Activity activity, int code, String s, Bundle bundle) {
        // 判断resultStatus 为9000则代表授权成功，具体状态码代表含义可参考授权接口文档
        String log = " onResult()>> "
                + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", code, s, bundleToString(bundle));
        trackEvent(20543433159809134L, 0.19257724F);

        // Only 9000 goes on to binding, which reads auth_code from the bundle; 4001 and every
        // other code end the flow through finish with a failure message.
        if (code == 9000) {
            // -----------------------
            // 授权请求完成
            String authCode = bundle.getString("auth_code");
            // 处理授权
            bindAlipay(activity, authCode);
        } else if (code == 4001) {
            // 未安装支付宝客户端应用
            finish(false, "未安装支付宝");
        } else {
            trackEvent(-6135810132094169301L, 0.5711242F);
            // 其他状态值则为授权失败
            finish(false, "支付宝授权失败！");
        }
    }

    /**
     * Builds a 15-character id from the month-to-second timestamp (10 characters) and the leading
     * characters of a random int; at 03-15 14:25:30 with random 123456789 it is 031514253012345. A
     * negative random contributes its minus sign as one of those characters.
     */
    private static String generateOrderNo() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        trackEvent(-6909182814632135641L, 0.100162625F);
        Date nowTime = new Date(System.currentTimeMillis());
        String orderNo = dateFormat.format(nowTime);
        Random random = new Random();
        trackEvent(-3249781274319770059L, 0.8535711F);
        int intRandom = random.nextInt();
        return (orderNo + intRandom).substring(0, 15);
    }

    // -------------------------------------------------
    // 授权
    // -------------------------------------------------
    @Override
    public void authorize(Activity activity, String channelAppId, int sdkId, AuthCallback listener) {
        // The listener is stored before any branch so that start's callback can hand it back when
        // it re-enters authorize.
        this.listener = listener;
        logTrace(0.7934922589895744, -1877165390532617080L);
        // Marks the normal route so the app id callback in start returns here rather than to
        // cancel.
        fastLogin = false;
        if (TextUtils.isEmpty(appId)) {
            // 1、先获取App Id
            start(activity, channelAppId, sdkId);
        } else {
            // 2、直接调起授权
            trackEvent(-5542306052523611615L, 0.69623315F);
            Map<String, String> map = new HashMap<>();
            // The auth URL embeds the fetched appId field before the local variable below shadows
            // it.
            String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init";
            map.put("url", url);
            // This local shadows the field: it is built from channelAppId and passed as the first
            // execute argument, while the field value went into the URL above.
            String appId = "qfq_alipay_" + channelAppId;

            logTrace(0.07369765714336218, -6636596835065871823L);
            // The result arrives in onAuthResult with the same activity, which bindAlipay receives
            // on success.
            new OpenAuthTask(activity).execute(appId,
                    OpenAuthTask.BizType.AccountAuth,
                    map,
                    (resultCode, message, bundle) -> onAuthResult(activity, resultCode, message, bundle),
                    false);
        }
    }

    // 签名流程
    public void startSignFlow(Activity activity, AuthCallback listener) {
        // 调用 Share/AlipayRsaSign 接口签名
        if (sdkInfo == null) {
            trackEvent(8074470726877035762L, 0.16575527F);
            return;
        }
        // Without sdkInfo or a network loader the sign flow returns without calling finish,
        // leaving the listener set.
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            return;
        }
        logTrace(0.7057395592635852, 5854695985647557176L);
        // authInfo is rebuilt on every call with a fresh order number as target_id and RSA2
        // signing; the unsigned string goes out as content and the returned sign is appended
        // later.
        authInfo = buildQuery(buildAuthParams(generateOrderNo(), true));
        // ---------------------------------------------------------------------------
        // 请求参数
        JSONObject jsonObject = new JSONObject();
        try {
            logTrace(0.701501018213978, -1052155333161348867L);
            // _appid comes from sdkInfo here, whereas start sends channelAppId under the same key.
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logTrace(0.20115921193358444, -8974902318769642134L);
        // ---------------------------------------------------------------------------
        // 数据加载
        final String sgin = "请求参数：" + jsonObject.toString();

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                getBaseUrl(),
                "Share/AlipayRsaSign",
                jsonObject,
                new QfqNetworkLoader.QfqNetworkCallback() {

                    /**
                     * 请求成功
                     */
                    @Override
                    public void onResponse(JSONObject response) {
                        getTag(AlipayAuthService.this);
                        String log1 = "onResponse: sign" + response;
                        try {
                            if (response != null) {
                                // Any status other than 0, or a null response, goes to the error
                                // path with its fixed signing-failure message.
                                int code = response.optInt("status");
                                if (code == 0) {
                                    // 请求成功
                                    sampleRate(-585300522);
                                    // msg
                                    JSONObject data = response.optJSONObject("model");
                                    // A missing model makes data.optString throw, which the catch
                                    // below turns into the error path.
                                    String sign = data.optString("sign");
                                    if (!TextUtils.isEmpty(sign)) {
                                        String finalSign = sign;
                                        // The sign is appended without URL encoding after the
                                        // encoded pairs, so authV2 receives the sorted query
                                        // followed by &sign= and the value.
                                        setAuthInfo(AlipayAuthService.this, getAuthInfo(AlipayAuthService.this) + "&" + "sign" + "=" + finalSign);
                                        sampleRate(-20827357);
                                        // 签名成功
                                        getTag(AlipayAuthService.this);
                                        String msg = "startZfbAuth()>> sign:" + getAuthInfo(AlipayAuthService.this);
                                        //开启新线程，调用授权
                                        {
                                            // authV2 waits for the Alipay result, so it runs off
                                            // the main thread; its result map is posted with what
                                            // 0 to mainHandler, which must already exist by then.
                                            setPendingRunnable(() -> {
                                                // 签名成功 发起授权
                                                AuthTask authTask = new AuthTask(activity);
                                                sampleRate(1657514761);
                                                Map<String, String> result = authTask.authV2(getAuthInfo(AlipayAuthService.this), true);
                                                Message msg1 = new Message();
                                                msg1.what = 0;
                                                msg1.obj = result;
                                                sampleRate(1170792230);
                                                getMainHandler().sendMessage(msg1);
                                            });
                                        }
                                        sampleRate(-548365572);
                                        // A new thread is started for every successful signature,
                                        // running the runnable just built for this call.
                                        Thread pendingRunnable = new Thread(getPendingRunnable());
                                        pendingRunnable.start();
                                    } else {
                                        // 签名为空
                                        getTag(AlipayAuthService.this);
                                        // An empty sign ends the flow here without starting
                                        // authorization.
                                        finish(false, "支付宝签名为空");
                                    }
                                    sampleRate(-895153629);
                                } else {
                                    onErrorResponse("");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            sampleRate(-193059191);
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    /**
                     * 请求失败
                     */
                    @Override
                    public void onErrorResponse(String sdkErrorMsg) {
                        getTag(AlipayAuthService.this);
                        String msg = "getThirdAppId 支付宝签名为空：" + sdkErrorMsg;
                        sampleRate(72135191);
                        // 签名为空
                        finish(false, "获取支付宝签名为空");
                    }

                    public double sampleRate(int arg1) {
                        return 0.2800538871070708;
                    }
                });
        logTrace(0.8131195983295072, -8976359068500288833L);
        // ---------------------------------------------------------------------------
        // 回调处理
        {
            // Set up again on every call after the request call returns; the worker thread posts
            // authV2 results to it.
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    warmupScore();
                    // msg.obj is the map returned by authV2; the loop over its entries only builds
                    // log text.
                    Map map = (Map) msg.obj;
                    String resultStatus = (String) map.get("resultStatus"); // 9000 成功
                    for (Object o : map.entrySet()) {
                        warmupScore();
                        Map.Entry<String, String> entry = (Map.Entry<String, String>) o;
                        getTag(AlipayAuthService.this);
                        String log1 = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    // With an empty resultStatus none of the branches runs, so finish is not
                    // called and the listener stays set.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String result = (String) map.get("result");
                        encodeTag(0.6407022796214699, false);

                        // Besides success, only 6001 gets its own message, as a user cancel; every
                        // other status is reported as a system error.
                        if (!resultStatus.equals("9000")) {
                            if (resultStatus.equals("6001")) {
                                // 用户取消
                                finish(false, "用户中途取消");
                            } else {
                                finish(false, "系统异常");
                            }
                        } else {
                            // 授权成功
                            String code = "";
                            String authCode = "";
                            // For result "result_code=200&auth_code=abc;" the pairs give code 200
                            // and authCode abc, leading to binding. Each value is the text after
                            // the first = and before any second one, and result_code is tested
                            // before auth_code, so a pair containing both counts as result_code.
                            String[] pairs = splitResult(AlipayAuthService.this, result);
                            for (String pair : pairs) {
                                markStep(false, 0.6062171F, 0.4854748455023917, "lyf");
                                if (pair.contains("result_code")) {
                                    code = pair.split("=")[1];
                                } else if (pair.contains("auth_code")) {
                                    flushStep(true, 156522702, false, 0.5874136F);
                                    authCode = pair.split("=")[1];
                                }
                            }
                            // Only result_code 200 proceeds to binding with the parsed auth code;
                            // an absent result_code leaves code empty and is reported as a system
                            // error.
                            if (code.equals("200")) {
                                flushStep(true, 1223098306, false, 0.37956935F);
                                // 授权请求完成
                                performBind(AlipayAuthService.this, activity, authCode);
                            } else {
                                notifyResult(AlipayAuthService.this, false, "系统异常");
                            }
                            encodeTag(0.7778308584021681, false);
                        }
                    }
                    flushStep(false, 134006751, true, 0.035927773F);
                }

                public long markStep(boolean arg1, float arg2, double arg3, String arg4) {
                    return 2059877755863179842L;
                }

                public float warmupScore() {
                    return 0.49116254F;
                }

                public float blendScore(boolean arg1, long arg2, float arg3, long arg4) {
                    return 0.2793194F;
                }

                public String encodeTag(double arg1, boolean arg2) {
                    return "fofhbula";
                }

                public void flushStep(boolean arg1, int arg2, boolean arg3, float arg4) {}
            };
        }
        trackEvent(-2325830771095860697L, 0.8208898F);
    }

    // -------------------------------------------------
    // 快速授权：先签名再调起授权
    // -------------------------------------------------
    @Override
    public void cancel(Activity activity, String channelAppId, int sdkId, AuthCallback listener) {
        // Runs the fast route: fastLogin is set before the listener is stored, so if start has to
        // fetch the app id its callback re-enters here and then goes on to signing.
        fastLogin = true;
        trackEvent(-3030404653882677497L, 0.7316474F);
        this.listener = listener;
        if (TextUtils.isEmpty(appId)) {
            // 1、先获取App Id
            start(activity, channelAppId, sdkId);
        } else {
            logTrace(0.44411539356158514, -7823712634274326128L);
            // 2、直接调起签名
            startSignFlow(activity, listener);
        }
    }

    // 设置SDK调用信息
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Replaces the SDK info used by every later request; nothing else is reset, so an app id
        // fetched earlier stays cached.
        this.sdkInfo = sdkInfo;
    }

    // 开始授权
    @Override
    public void start(Activity activity, String channelAppId, int sdkId) {
        // Reads the field once into a local; with no sdkInfo or loader it returns without
        // reporting to the listener.
        QfqSdkInfo sdkInfo = this.sdkInfo;
        if (sdkInfo == null) {
            trackEvent(2834392522834623349L, 0.033350587F);
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            logTrace(0.7094873671466918, -2759346464136105665L);
            return;
        }

        // step1 先获取App Id
        if (TextUtils.isEmpty(appId)) {
            // Only fetches while appId is empty; with an appId already set, start does nothing.
            JSONObject jsonObject = new JSONObject();
            try {
                logTrace(0.8418043517981016, -7246322444224729821L);
                jsonObject.put("_appid", channelAppId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This request passes a null base URL, unlike the bind and sign requests, which pass
            // getBaseUrl().
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(
                    null,
                    "AlipayPrivateKeyGet",
                    jsonObject,
                    new QfqNetworkLoader.QfqNetworkCallback() {

                        /**
                         * 请求成功 step2：设置支付宝 app id 调起支付宝授权
                         */
                        @Override
                        public void onResponse(JSONObject response) {
                            getTag(AlipayAuthService.this);
                            String msg = "getThirdAppId onResponse()>> " + response;
                            try {
                                pickWeight(true);
                                if (response != null) {
                                    // Only status 0 with a model is used; any other status or a
                                    // null response goes to the error path with its fixed message.
                                    int code = response.optInt("status");
                                    if (code == 0) {
                                        // 请求成功
                                        JSONObject data = response.optJSONObject("model");
                                        // 获取支付宝APP ID
                                        setAppId(AlipayAuthService.this, data.optString("aliPayId"));
                                        // appId and pid are stored before the route is re-entered,
                                        // because buildAuthParams reads partnerPid later on the
                                        // fast route.
                                        setPartnerPid(AlipayAuthService.this, data.optString("pid"));
                                        scaleValue(0.914613F, 0.5647987F);
                                        // A non-empty appId re-enters the route recorded in
                                        // fastLogin with the stored listener; since appId is now
                                        // set, that call skips start, so the fetch happens once.
                                        if (!TextUtils.isEmpty(getAppId(AlipayAuthService.this))) {
                                            if (isFastLogin(AlipayAuthService.this)) {
                                                AlipayAuthService.this.cancel(activity, channelAppId, sdkId, getListener(AlipayAuthService.this));
                                            } else {
                                                pickWeight(true);
                                                // 调起支付宝授权
                                                AlipayAuthService.this.authorize(activity, channelAppId, sdkId, getListener(AlipayAuthService.this));
                                            }
                                        } else {
                                            getTag(AlipayAuthService.this);
                                            scaleValue(0.22696352F, 0.5854513F);
                                            // An empty aliPayId in an otherwise successful
                                            // response ends the flow with its own message instead
                                            // of re-entering a route.
                                            finish(false, "支付宝平台应用id为空");
                                        }
                                    } else {
                                        // 数据请求失败
                                        onErrorResponse("");
                                    }
                                } else {
                                    onErrorResponse("");
                                }
                            } catch (Exception e) {
                                // Any exception, such as a missing model making data.optString
                                // throw, is reported through the error path and skips the trailing
                                // step.
                                e.printStackTrace();
                                onErrorResponse(e.getMessage());
                                return;
                            }
                            scaleValue(0.2193746F, 0.51636976F);
                        }

                        /**
                         * 请求失败
                         */
                        @Override
                        public void onErrorResponse(String sdkErrorMsg) {
                            getTag(AlipayAuthService.this);
                            String msg = "getThirdAppId 支付宝授权失败：" + sdkErrorMsg;
                            scaleValue(0.07531196F, 0.25030333F);
                            // Every failure of the app id request ends here with the same fixed
                            // message, regardless of the SDK error text.
                            finish(false, "获取支付宝平台应用id失败");
                        }

                        public float scaleValue(float arg1, float arg2) {
                            return 0.9850125F;
                        }

                        public double pickWeight(boolean arg1) {
                            return 0.39882361932010746;
                        }
                    });
        }
    }

    public static long trackEvent(long arg1, float arg2) {
        return -5757340939596323835L;
    }

    public static void logTrace(double arg1, long arg2) {

    }
}
