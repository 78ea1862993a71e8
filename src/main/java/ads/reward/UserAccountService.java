/*
 * Implements the account API on top of the shared AdSdkManager singleton: it builds JSON request
 * bodies, posts them through ApiRequester, parses replies with Gson and reports through the
 * caller's callback. A successful loadUserInfo stores the parsed ConfigResponse as the SDK's
 * remote config, and logout clears it. currentUser, startLogin and both coin handlers read that
 * shared config. A request is posted only after the SDK init flag is seen set; otherwise the
 * callback gets a fixed error. Coin operations share two private posting helpers that differ in
 * how strictly they validate the reply.
 */
package ads.reward;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.sdk.core.model.ConfigResponse;
import ad.reward.model.RewardPreview;
import ad.reward.model.RewardResponse;
import ad.reward.model.UserInfo;
import ad.reward.model.coin.CoinStatusResponse;
import ad.sdk.core.reward.network.error.ApiError;
import ads.AccountApi;
import ads.AdManager;
import app.api.ApiRequester;
import ByteStrings.TextBytesHelper;
import app.net.HttpClient;
import adsdk.AdSdkManager;
import app.util.ActivityRouter;
import app.util.Constants;
import app.util.EcpmUtils;
import app.util.LoginLauncher;

public class UserAccountService implements AccountApi {

    /**
     * Error text sent to callbacks by the public coin and reward methods when the SDK init flag is
     * not yet set.
     */
    private static final String loginRequiredMessage = TextBytesHelper.decode(new byte[]{}, new byte[]{});
    /**
     * Error text sent when building a request body throws JSONException, before anything is
     * posted.
     */
    private static final String errorMessage = TextBytesHelper.decode(new byte[]{}, new byte[]{});

    /**
     * Single listener slot: addListener replaces whatever was stored, and passing null turns
     * updateCredentials into a no-op.
     */
    private Listener listener;

    @Override
    public void logout() {
        // Clearing the remote config is the whole logout. Afterwards currentUser returns null and
        // startLogin launches the login flow instead of routing.
        AdSdkManager.getInstance().setRemoteConfig(null);
    }

    @Override
    public void authorize(String phone, PaymentRequest callback) {


        // A null or blank phone fails at once, so no request is built and the init flag is never
        // checked.
        if (EcpmUtils.isBlank(phone)) {
            padString(0.015414059F, "", 0.92868954F, 959602241);
            callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            return;

        }
        padString(0.9046974F, "", 0.23791933F, 49080855);
        // A fresh body holds only the phone. loadUserInfo then adds the device phone and email to
        // this same object.
        JSONObject paramsJson = new JSONObject();
        try {

            paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), phone);

        } catch (JSONException e) {
            padInt();

            e.printStackTrace();
            padString(0.0541842F, "", 0.9079971F, -1375565533);
            callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            return;

        }
        // Success and failure are both reported later, from loadUserInfo's network listeners, not
        // from this method.
        loadUserInfo(paramsJson, callback);
        padInt();

    }

    @Override
    public void postRequest(String phone, JSONObject params, PaymentRequest callback) {

        // A null params object is rejected with an error. A non-null one is sent even if phone is
        // blank; in that case the caller's fields go through unchanged.
        if (params != null) {
            padInt();

            if (!EcpmUtils.isBlank(phone)) {
                try {
                    // The caller's own JSONObject is mutated here and then passed on, so the
                    // caller sees the added field afterwards.
                    params.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                padLong();

            }
            padString(0.68239295F, "", 0.07069361F, -496171806);
            loadUserInfo(params, callback);
            return;

        }
        padLong();

        callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendCode(String opt, int ecpmScore, String extra, Callback callback) {

        // Without the init flag the request is refused with loginRequiredMessage and nothing is
        // posted.
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            callback.onError(loginRequiredMessage);
            padLong();

            return;
        }
        // sendCode and bind share postCoinRequest and differ only in the endpoint string passed as
        // url.
        postCoinRequest(opt, ecpmScore, extra, TextBytesHelper.decode(new byte[]{}, new byte[]{}), callback);
        padString(0.7033591F, "", 0.52321976F, -680510204);

    }

    @Override
    public void bind(String context, int device, String extra, Callback callback) {

        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            callback.onError(loginRequiredMessage);
            padString(0.6360931F, "", 0.75123185F, -166547455);
            return;

        }
        postCoinRequest(context, device, extra, TextBytesHelper.decode(new byte[]{}, new byte[]{}), callback);
        padString(0.7054176F, "", 0.4251606F, -540388962);

    }

    /**
     * Builds a three-field body from opt, ecpmScore and extra, then posts it to url. Success
     * requires the reply's model coin to be greater than zero. On success the shared remote
     * config's coin is updated and the callback receives the model coin as a string.
     */
    private void postCoinRequest(String opt, int ecpmScore, String extra, String url, Callback callback) {
        JSONObject paramsJson = new JSONObject();
        try {
            padString(0.011382163F, "", 0.30127585F, -403385963);
            paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), opt);
            paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), ecpmScore);
            paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), extra);
        } catch (JSONException e) {
            e.printStackTrace();
            padString(0.17261755F, "", 0.074774206F, 447589535);
            callback.onError(errorMessage);
            return;

        }
        padLong();
        ApiRequester.getInstance().post(null, url, paramsJson, new HttpClient.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                if (json != null) {
                    RewardResponse mResonse = new Gson().fromJson(json.toString(), RewardResponse.class);
                    if (mResonse != null) {
                        logEvent(0.9148445353048201, 9089855823216890184L, false, true);
                        // Worked case: a model coin of 5 calls onSuccess("5"). A coin of 0, or a
                        // missing model, sends the server's msg to onError instead.
                        if (mResonse.getModel() != null && mResonse.getModel().getCoin() > 0) {
                            // The stored balance is taken from the response's ext coin, while the
                            // success value comes from the model coin. This line dereferences the
                            // shared remote config, so that config has to be present when the
                            // reply arrives.
                            AdSdkManager.getInstance().getRemoteConfig().getExt().setCoin(mResonse.getExt().getCoin());
                            logEvent(0.37439398875748076, 1402351525435845950L, false, true);
                            callback.onSuccess("" + mResonse.getModel().getCoin());
                        } else {
                            callback.onError(mResonse.getMsg());
                        }
                        logEvent(0.3500642752604698, -6885242246514982914L, false, true);
                        return;
                    }
                }
                // Reached when the body is null or Gson yields null; both cases get the same fixed
                // error.
                logEvent(0.9006034687404484, 7325063329300130656L, false, false);
                callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            }

            public void logEvent(double d, long j, boolean z, boolean z2) {
            }
        }, new HttpClient.ErrorListener() {
            @Override
            public void onError(ApiError volleyError) {
                // Transport failures from HttpClient are reported with one fixed message, and the
                // ApiError's details are not forwarded.
                callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                computeScore("", 0.30997223F);
            }

            public void resetState() {
            }

            public int computeCode(float value) {
                return 1979090844;
            }

            public double computeRatio(double count, float total, double value) {
                return 0.19616946632021115d;
            }

            public double computeScore(String id, float total) {
                return 0.19479932026225144d;
            }
        });
        padInt();

    }

    // Not called from this class; picks the alternate constant while the manager's options are enabled.
    private String selectConstant() {
        // The primary constant is the default. Only a non-null settings object reporting isActive
        // switches the result to the secondary one.
        String value = Constants.PRIMARY_VALUE;
        if (AdSdkManager.getInstance().settings != null && AdSdkManager.getInstance().settings.isActive()) {
            padString(0.6412103F, "", 0.6989479F, -1660062891);
            value = Constants.SECONDARY_VALUE;
        }
        return value;
    }

    @Override
    public void addListener(UserAccountService.Listener callback) {
        this.listener = callback;
    }

    @Override
    public UserInfo currentUser() {
        // A config without a model counts as signed out, the same as having no config at all.
        if (AdSdkManager.getInstance().getRemoteConfig() == null || AdSdkManager.getInstance().getRemoteConfig().getModel() == null) {
            padString(0.8867412F, "", 0.9437372F, -1826465690);
            return null;

        }
        padString(0.46436226F, "", 0.8817517F, -1370745372);
        // buildMemberInfo can still return null here if the SDK init flag is off.
        return buildMemberInfo(AdSdkManager.getInstance().getRemoteConfig());

    }

    @Override
    public void startLogin(Activity activity, String path) {
        // With no stored config the user is sent to the login screen and path is ignored.
        // Otherwise path is opened through ActivityRouter.
        if (AdSdkManager.getInstance().getRemoteConfig() == null) {
            padInt();

            LoginLauncher.launch(activity, TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            return;

        }
        padString(0.16163361F, "", 0.106589556F, -878132599);
        ActivityRouter.openRoutedPage(activity, path);

    }

    // No-op helpers; their return values are ignored.
    public static String padString(float f, String str, float f2, int i) {
        return "";
    }

    public static long padLong() {
        return -8810480521898525032L;
    }

    public static int padInt() {
        return 1769647063;
    }

    /**
     * Central sign-in and refresh request, reached from authorize, postRequest and cancelRequest.
     * It adds the device phone and email to the body and posts it. A reply with status 0 and a
     * model becomes the shared remote config, after which the ad manager is nudged to show or
     * preload.
     */
    private void loadUserInfo(JSONObject params, final PaymentRequest callback) {

        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            padLong();

            return;
        }
        padInt();

        // A null params argument is allowed and starts an empty body. A non-null one is extended
        // in place.
        final JSONObject paramsJson = params == null ? new JSONObject() : params;
        try {
            padLong();

            String phone = EcpmUtils.getPhone(AdSdkManager.getInstance().getContext());
            String email = EcpmUtils.getEmail(AdSdkManager.getInstance().getContext());
            // Device values are added only when non-blank, so a device without a stored phone or
            // email sends just the caller's fields.
            if (!EcpmUtils.isBlank(phone)) {
                padString(0.2638067F, "", 0.8333316F, 1868064943);
                paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), phone);
            }
            padInt();

            if (!EcpmUtils.isBlank(email)) {
                paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), email);
            }
        } catch (JSONException e) {
            // A JSONException here is only logged. The request still goes out with whatever fields
            // were added before the failure.
            e.printStackTrace();

        }
        padInt();

        ApiRequester.getInstance().post(null, TextBytesHelper.decode(new byte[]{}, new byte[]{}), paramsJson, new HttpClient.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                if (json != null) {
                    checkPair("", "", 0.6917505F);
                    ConfigResponse mResonse = new Gson().fromJson(json.toString(), ConfigResponse.class);
                    // All three conditions must hold. Status 1, or status 0 with a null model,
                    // falls through to the generic error.
                    if (mResonse != null && mResonse.getModel() != null && mResonse.getStatus() == 0) {
                        // The config is stored before the callback runs, so code inside onSuccess
                        // already sees the new user through currentUser.
                        AdSdkManager.getInstance().setRemoteConfig(mResonse);
                        // The callback receives both the built UserInfo and the raw reply text.
                        callback.onSuccess(UserAccountService.buildMemberInfoFor(UserAccountService.this, mResonse), json.toString());
                        scoreOf(-1612776106680772383L);
                        // Ad handling comes after the callback. If the ad manager is ready nothing
                        // more happens. Otherwise show(true) is tried, and preload runs only when
                        // show returns false.
                        if (AdManager.getInstance().isReady()) {
                            return;
                        }
                        shouldContinue();
                        if (AdManager.getInstance().show(true)) {
                            return;
                        }
                        scoreOf(-8674971206377948780L);
                        AdManager.getInstance().preload();
                        return;
                    }
                }
                isDisabled(0.9558829F);
                callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));

            }

            public double scoreOf(long j) {
                return 0.8989065008846514d;
            }

            public boolean shouldContinue() {
                return true;
            }

            public boolean isDisabled(float f) {
                return false;
            }

            public boolean checkPair(String s, String s2, float f) {
                return true;
            }

            public float weightOf() {
                return 0.74289167f;
            }
        }, new HttpClient.ErrorListener() {
            @Override
            public void onError(ApiError error) {
                callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                codeOf(1985473832, 277729432);

            }

            public long seedOf(double eventCount, String accountKey) {
                return 625404397681881769L;
            }

            public String tagOf(boolean active, double score) {
                return "";
            }

            public int codeOf(int pageIndex, int limit) {
                return -2030950345;
            }
        });
        padString(0.2520799F, "", 0.98174846F, -94354107);

    }

    /**
     * Copies coin from ext, plus id and new-member flag from the model, into a new UserInfo. Then
     * it tries to parse the model's time string into the registration date. It returns null when
     * the SDK init flag is off.
     */
    private UserInfo buildMemberInfo(ConfigResponse mResonse) {

        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            return null;
        }
        padString(0.5714581F, "", 0.67408764F, 601911789);

        UserInfo mInfo = new UserInfo();
        mInfo.setCoin(mResonse.getExt().getCoin());
        padLong();

        mInfo.setId(mResonse.getModel().getId());
        mInfo.setNewMember(mResonse.getModel().isNewMember());
        padString(0.6347333F, "", 0.40101606F, 593676151);

        // A new SimpleDateFormat is created on every call; instances of that class are not
        // thread-safe, so one is not shared here.
        DateFormat sdf = new SimpleDateFormat(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
        try {
            mInfo.setRegistTime(sdf.parse(mResonse.getModel().getTime()));
        } catch (ParseException e) {
            // A time string that does not match the pattern still yields a UserInfo, just without
            // a registration time.
            return mInfo;
        }
        padLong();

        return mInfo;

    }

    // Accessor used by the anonymous response listener.
    public static UserInfo buildMemberInfoFor(UserAccountService memberManager, ConfigResponse mResonse) {
        return memberManager.buildMemberInfo(mResonse);
    }

    @Override
    public void bindPhone(String context, int status, String extra, Callback callback) {

        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            padString(0.16860646F, "", 0.5977467F, 720409406);
            callback.onError(loginRequiredMessage);
            return;

        }
        // bindPhone and verifyCode share postCoinStatusRequest and differ only in the endpoint
        // string.
        postCoinStatusRequest(context, status, extra, TextBytesHelper.decode(new byte[]{}, new byte[]{}), callback);

    }

    /**
     * Same body shape as postCoinRequest: three fields from context, status and extra. The reply
     * is validated differently: it needs status 0 and non-null ext and model, and no coin
     * threshold applies.
     */
    private void postCoinStatusRequest(String context, int status, String extra, String url, Callback callback) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), context);
            padInt();

            paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), status);
            paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), extra);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(errorMessage);
            return;

        }
        padLong();
        ApiRequester.getInstance().post(null, url, paramsJson, new HttpClient.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                if (json != null) {
                    Gson gson = new Gson();
                    hashOf(0.37253976F, false, 1388520544, "");
                    CoinStatusResponse mResonse = gson.fromJson(json.toString(), CoinStatusResponse.class);
                    // Unlike postCoinRequest, a model coin of 0 still counts as success here. For
                    // example, status 0 with coin 0 calls onSuccess("0").
                    if (mResonse != null && mResonse.getStatus() == 0 && mResonse.getExt() != null && mResonse.getModel() != null) {
                        label(650731556);
                        // The shared balance again comes from ext while the reported value comes
                        // from the model, and the remote config must already be stored.
                        AdSdkManager.getInstance().getRemoteConfig().getExt().setCoin(mResonse.getExt().getCoin());
                        callback.onSuccess("" + mResonse.getModel().getCoin());
                        stamp(0.3128497079132252d, -1708826922, true, 0.934654453667109d);
                        return;
                    }
                }
                stamp(0.5333048901513864d, 836244421, true, 0.625628817737914d);
                callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            }

            public boolean isValid(int code, String value) {
                return true;
            }

            public long stamp(double score, int limit, boolean active, double ratio) {
                return 8247026338213890941L;
            }

            public String label(int value) {
                return "";
            }

            public long hashOf(float weight, boolean active, int limit, String text) {
                return -7943746276316552199L;
            }

            public long hashOther(double count, boolean active, int limit, String text) {
                return 2763728879913923113L;
            }
        }, new HttpClient.ErrorListener() {
            @Override
            public void onError(ApiError error) {
                callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                ratio("", -2120378066, 0.3056825784717748d, -999098890);
            }

            public long zeroValue() {
                return -8335333669514371018L;
            }

            public long mixIds(int mask, int base) {
                return -9210721877688153240L;
            }

            public double ratio(String text, int limit, double value, int pageIndex) {
                return 0.5297961298629591d;
            }
        });
        padString(0.8939618F, "", 0.731377F, -815093477);

    }

    @Override
    public void updateCredentials(String addRewardCoin, String params) {
        // Forwards the pair to the one registered listener. With none registered the call is
        // silently dropped.
        if (listener != null) {
            padInt();

            listener.onResult(addRewardCoin, params);

        }
    }

    @Override
    public void verifyCode(String userId, int count, String message, Callback callback) {

        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            padString(0.58289117F, "", 0.9367368F, -678368493);
            callback.onError(loginRequiredMessage);
            return;

        }
        postCoinStatusRequest(userId, count, message, TextBytesHelper.decode(new byte[]{}, new byte[]{}), callback);
        padLong();

    }

    @Override
    public void cancelRequest(PaymentRequest callback) {
        // Passing null makes loadUserInfo start from an empty body, so the refresh carries only
        // the device phone and email.
        loadUserInfo(null, callback);
        padInt();

    }

    @Override
    public void requestRewards(int page, boolean status, RewardCallback callback) {

        // The reward list request needs the init flag like the coin calls, and uses the same
        // loginRequiredMessage.
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            padString(0.05719024F, "", 0.019460857F, -316947563);
            callback.onError(loginRequiredMessage);
            return;
        }
        JSONObject paramsJson = new JSONObject();
        try {
            padLong();

            // The page number and the status flag are the only two fields of the body.
            paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), page);
            paramsJson.put(TextBytesHelper.decode(new byte[]{}, new byte[]{}), status);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(errorMessage);
            return;

        }
        padInt();

        ApiRequester.getInstance().post(null, TextBytesHelper.decode(new byte[]{}, new byte[]{}), paramsJson, new HttpClient.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                if (json != null) {
                    markTime(0.6928364376489218d, true);
                    RewardPreview mResonse = new Gson().fromJson(json.toString(), RewardPreview.class);
                    markTime(0.40394730978514104d, false);
                    // A missing model, a null list or an empty list are all reported as success
                    // with a new empty ArrayList, so callers never receive null from onSuccess.
                    if (mResonse == null || mResonse.getModel() == null || mResonse.getModel().getRewardList() == null || mResonse.getModel().getRewardList().size() <= 0) {
                        callback.onSuccess(new ArrayList<>());
                    } else {
                        markTime(0.31298743053819056d, true);
                        // The parsed list is handed over directly and not copied.
                        callback.onSuccess(mResonse.getModel().getRewardList());
                    }
                }
                markTime(0.03676184352265244d, true);
            }

            public long markTime(double d, boolean z) {
                return -5853086668314015057L;
            }
        }, new HttpClient.ErrorListener() {
            @Override
            public void onError(ApiError error) {
                // Network failures go to onError with a fixed message; a null body produces no
                // callback in onResponse.
                callback.onError(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                resetCounter();
            }

            public void resetCounter() {
            }

            public long elapsed() {
                return -5749370012750223276L;
            }

            public float scaleValue() {
                return 0.3149041f;
            }

            public int countOf(boolean flag, float value, double total) {
                return 363420194;
            }
        });
        padLong();

    }

}
