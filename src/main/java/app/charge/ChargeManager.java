/*
 * Carries out the charge service: version checks, coin refresh, the welcome-reward flow and order
 * placement. Network calls go through AdManager.post with JSON callbacks, and popups and rewarded
 * videos go through AdLauncher. The welcome flow chains four steps: charge/home, then
 * charge/welcome, then a rewarded video, and finally charge/multipledo through requestCharge. Each
 * step runs only when the previous one succeeds. All callbacks reach back to the same activity to
 * show toasts and dialogs.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import app.ads.mediation.bridge.AdLauncher;
import app.model.data.ApiResponse;
import app.model.data.UserInfo;
import app.feed.ApiHosts;
import dialog.UpdateDialog;
import ads.AdManager;
import manager.Payment;
import model.ChargeItem;
import app.ApiClient;
import app.JsBridge;
import ads.callback.RewardDialogInfo;
import service.ChargeService;
import app.util2.AppVersionHelper;
import app.util2.ToastUtils2;

public class ChargeManager implements ChargeService {

    @Override
    public void checkUpdate(Activity activity, boolean showTip) {
        try {
            ApiClient.getInstance().checkVersion(updateInfo -> {
                // The result arrives asynchronously, so the activity may already be gone.
                // Returning here keeps toasts and dialogs off a finishing activity.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // A missing response or an empty apk field both count as "no update". The toast
                // with the current version name appears only when showTip asks for feedback.
                if(updateInfo == null || TextUtils.isEmpty(updateInfo.getApk())){
                    if(showTip){
                        ToastUtils2.show(activity.getApplicationContext(), "当前已是最新版本"+ AppVersionHelper.getVersionName(activity.getApplicationContext()));
                    }
                    return;
                }else if(updateInfo.getIgnore() == 1){
                    return;
                }else {
                    if(updateInfo!= null && !TextUtils.isEmpty(updateInfo.getApk())){
                        new UpdateDialog(activity, updateInfo).show();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void refreshCoin(UserInfo userInfo) {
        if(userInfo!= null){
            AdManager.getInstance().updateCoin(userInfo.getCoin());
        }
    }

    @Override
    @Deprecated
    public void openChargeHome(Activity activity, String scene) {
        final String webUrl = ApiHosts.getWebUrl();
        // Errors from this first request are swallowed. The welcome request is made only when
        // status is 0 and the model's welcome field equals 1.
        AdManager.getInstance().post(webUrl, "charge/home", null, new JsBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject object) {
                if(object != null && !TextUtils.isEmpty(object.toString())){
                    if (object.optInt("status") == 0) {
                        JSONObject model = object.optJSONObject("model");
                        if (model != null && model.optInt("welcome") == 1) {
                            AdManager.getInstance().post(webUrl, "charge/welcome", null, new JsBridge.ResponseCallback() {
                                @Override
                                public void onResponse(JSONObject object) {
                                    try {
                                        String json = object != null ? object.toString() : null;
                                        if(TextUtils.isEmpty(json)) {
                                                return;
                                        }
                                        Gson gson = new Gson();
                                        // The TypeToken keeps the generic ChargeItem type, so Gson
                                        // can fill result.model as a ChargeItem.
                                        java.lang.reflect.Type type = new TypeToken<ApiResponse<ChargeItem>>() {}.getType();
                                        ApiResponse<ChargeItem> result = gson.fromJson(json, type);
                                        ChargeItem data = result != null ? result.model : null;
                                        if (result != null) {
                                            if (result.status == 0 && data != null) {
                                                int coinReward = data.rewardCount;
                                                String title = data.title;
                                                String buttonTitle = data.adCode;
                                                // result.ext carries user info, and its coin value
                                                // is pushed to AdManager before the dialog shows.
                                                refreshCoin(result.ext);
                                                RewardDialogInfo rewardDialogInfo = new RewardDialogInfo()
                                                        .setTitle(title)
                                                        .setAdCode(buttonTitle)
                                                        .setRewardCount(coinReward)
                                                        .setMultipleCount(data.detail ==null?0:data.detail.multipleCount);
                                                // The dialog type is set to 4 for this welcome
                                                // popup; requestCharge's follow-up dialog leaves the
                                                // type unset.
                                                rewardDialogInfo.setType(4);
                                                AdLauncher.loadPopWindowFull(activity, scene, rewardDialogInfo,
                                                        s -> {
                                                            // Only a click whose value equals the top button's
                                                            // data, with a detail present, starts the rewarded
                                                            // video. Any other click ends the flow.
                                                            if (s.equals(rewardDialogInfo.getTopButtonData()) && data.detail != null) {
                                                                // An owner of null gives an empty ad code rather
                                                                // than skipping the video.
                                                                String multipleCoinCode = data.detail.owner == null ? "" : data.detail.owner.code;
                                                                AdLauncher.loadRewardedVideoSimple(activity, multipleCoinCode,
                                                                        (status, result1) -> {
                                                                            // The charge request is made only when the video
                                                                            // reports success. It passes along the original
                                                                            // title, adCode and reward count so the final popup
                                                                            // can show the combined total.
                                                                            if (status) {
                                                                                requestCharge(activity,
                                                                                        scene,
                                                                                        data.detail.code,
                                                                                        title,
                                                                                        buttonTitle,
                                                                                        coinReward);
                                                                            }
                                                                        });
                                                            }
                                                        });
                                            }else {
                                                if(!TextUtils.isEmpty(result.msg)){
                                                    ToastUtils2.show(activity.getApplicationContext(), result.msg);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onErrorResponse(String error) {
                                    // Unlike the home request, a failed welcome request shows its
                                    // error text as a toast.
                                    ToastUtils2.show(activity.getApplicationContext(), error);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) { }
        });
    }

    @Deprecated
    private void requestCharge(Activity activity,String scene, String code, String title, String buttonTitle, int coinReward){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", code);
            AdManager.getInstance().post(ApiHosts.getWebUrl(), "charge/multipledo", jsonObject, new JsBridge.ResponseCallback() {
                @Override
                public void onResponse(JSONObject object) {
                    // On success the coins from the model are added to the welcome reward; for
                    // example, coinReward 50 plus coin 100 shows 150. When model is missing,
                    // nothing is shown.
                    if (object.optInt("status") == 0) {
                        JSONObject model = object.optJSONObject("model");
                        if (model != null) {
                            int coin  = model.optInt("coin");
                            // The callback is null, so clicks on this final popup start nothing
                            // further.
                            AdLauncher.loadPopWindowFull(activity, scene, new RewardDialogInfo()
                                            .setTitle(title).setAdCode(buttonTitle)
                                            .setRewardCount(coinReward+coin)
                                    , null);
                        }
                    }else if(!TextUtils.isEmpty(object.optString("msg"))){
                        ToastUtils2.show(activity.getApplicationContext(), object.optString("msg"));
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    ToastUtils2.show(activity.getApplicationContext(), error);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void placeOrder(Payment.PaymentRequest request, String orderId) {
        // TextUtils.isEmpty treats null and "" alike, so either one sends the request alone. Any
        // other orderId is submitted together with the request.
        if(TextUtils.isEmpty(orderId)){
            AdManager.getPaymentManager().submit(request);
        }else {
            AdManager.getPaymentManager().submit(orderId, request);
        }
    }
}
