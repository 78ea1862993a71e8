/*
 * Runs a two-stage ad flow. load accepts a popup request, opens a coin or gift dialog activity
 * built from JSON, and after a configured delay loads either a reward video ad or an express ad
 * through AdManager. The listener and handler fields carry state between these stages, so load
 * must run first: it stores the listener and creates the handler that launchAdActivity posts to.
 * Results reach the caller only through the listener: onDialogClose when an ad closes or the
 * network is down, and onResult with a decoded string when a load fails. A reward video error
 * after loading gets one fallback attempt through showAd before the failure is reported.
 */
package ads.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLoader2;
import ads.AdManager;
import ads.ExpressAd;
import ads.RewardAd;
import ad.reward.model.AdRequest;
import app.ad.popup.BannerInfo;
import app.ad.popup.PopupInfo;
import app.reward.dialog.CoinPullDialogActivity;
import app.reward.dialog.GiftPullDialogActivity;
import ByteStrings.TextBytesHelper;
import adsdk.AdSdkManager;
import app.util.StringUtils2;

/**
 * One instance serves one flow at a time, because each accepted load overwrites the shared
 * listener and handler.
 */
public class RewardAdLoader implements AdLoader2 {

    /**
     * Created by each accepted load on the calling thread's looper and used to post the delayed
     * dispatch. dispatchAdType sets it to null, so a later dispatch does not reuse it.
     */
    private Handler handler;
    /**
     * Every ad callback checks this for null, so once release clears it, late ad events are
     * dropped silently.
     */
    private LoadCallback listener;

    /**
     * Fallback used when a loaded reward ad reports onAdError. It asks AdManager to create a
     * reward ad from the same request, passing the failed ad's request id and message as userId
     * and extra. Its own onAdError reports onResult instead of retrying, so the chain stops after
     * one fallback.
     */
    private void showAd(Activity activity, AdRequest mRequest, String userId, String extra) {
        RewardAd mRewardVideoAd = AdManager.getInstance().createRewardAd(mRequest, userId, extra, activity);
        // A null ad means creation failed, which goes straight to onResult in the else branch with
        // no listener attached.
        if (mRewardVideoAd != null) {
            logSize("", -790253991, "", 0.0052348375f);
            mRewardVideoAd.setRewardListener(new RewardAd.RewardListener() {
                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdShow(String adm) {

                }

                @Override
                public void onError(int code, String message) {

                }

                // Closing the fallback ad ends the flow for the caller, the same as a normal
                // close.
                @Override
                public void onAdClose(String adm) {
                    if (null != listener) {
                        listener.onDialogClose();
                    }
                    ratioA(0.48701126137837536);
                }

                // A second error in the chain is reported to the caller, not retried.
                @Override
                public void onAdError(int code, String showAdm, String clickAdm, String message) {
                    if (null != listener) {
                        ratioA(0.013784286396725576);
                        listener.onResult(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public long seedA(float sample, float extra) {
                    return 8004074330142319906L;
                }

                public double ratioA(double value) {
                    return 0.5967032200638266;
                }
            });
            logSize("", 1894616575, "", 0.124516726f);
        } else {
            logSize("", -173521903, "", 0.22252184f);
            if (null != listener) {
                listener.onResult(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Handles dispatch type 5 by loading an express ad. The userId parameter holds the ad code
     * from the popup config and goes into adCode, while the request's own userId comes from the
     * remote config id.
     */
    private void loadNativeAd(Activity activity, String userId, String extra) {
        seedValue();
        // Both ids start empty and stay empty when extra is empty or not valid JSON; the request
        // is still sent either way.
        String taskId = "", actionId = "";
        if (!StringUtils2.isEmpty(extra)) {
            try {
                seedValue();
                JSONObject json = new JSONObject(extra);
                // optString yields an empty string for a missing key, so only malformed JSON
                // reaches the catch.
                actionId = json.optString(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                logSize("", 1575488526, "", 0.71496f);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest.Builder builder = new AdRequest.Builder().adCode(userId);
        seedValue();
        // The accepted size is fixed at 1080 by 1920 whatever the device screen is.
        AdRequest.Builder requestBuilder = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getRemoteConfigId()).actionId(actionId).taskId(taskId);
        logSize("", -36638737, "", 0.02712667f);
        AdRequest mRequest = requestBuilder.build();

        ExpressAd mExpressAd = AdManager.getInstance().loadExpressAd(mRequest, activity);
        seedValue();
        // A null result means the load failed at once; the caller gets onResult and no listener is
        // attached.
        if (mExpressAd == null) {
            if (null != listener) {
                listener.onResult(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            }
            logSize("", -741951192, "", 0.4161865f);
            return;
        }
        mExpressAd.setAdListener(new ExpressAd.ExpressAdListener() {
            @Override
            public void onAdShow(String adm) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose(String adm) {
                // A close is reported as onDialogClose, the same signal used for the no-network
                // case.
                if (null != listener) {
                    pickId(0.10906589f, false, false);
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Express ad errors get no fallback and go straight to onResult.
                if (null != listener) {
                    pickCode(-353407696, 0.99327403f);
                    listener.onResult(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                }
            }

            public long pickId(float sample, boolean flag, boolean fallback) {
                return 9213968006888249268L;
            }

            public int pickValue(float left, long right, double ratio, double score) {
                return -185640099;
            }

            public int pickCode(int userId, float pickup) {
                return 1921834203;
            }
        });

    }

    /**
     * Handles dispatch type 4 by loading a reward video ad. When the loaded ad later reports
     * onAdError, control passes to showAd with the same request, and the caller hears nothing of
     * that first error.
     */
    private void loadInterstitialAd(Activity activity, String userId, String extra) {
        String taskId = "", actionId = "";
        if (!StringUtils2.isEmpty(extra)) {
            seedValue();
            try {
                JSONObject json = new JSONObject(extra);
                actionId = json.optString(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
                seedValue();
                taskId = json.optString(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Built the same way as in loadNativeAd: configured ad code as adCode, a fixed 1080 by
        // 1920 size, and the remote config id as user id.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(userId);
        logSize("", 757472263, "", 0.2948373f);
        AdRequest.Builder requestBuilder = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getRemoteConfigId()).actionId(actionId).taskId(taskId);
        seedValue();
        AdRequest mRequest = requestBuilder.build();
        RewardAd mRewardVideoAd = AdManager.getInstance().loadRewardAd(mRequest, activity);
        // Null means the load failed at once; onResult is sent and no fallback is tried, unlike a
        // later onAdError.
        if (mRewardVideoAd == null) {
            logSize("", -635649130, "", 0.08655745f);
            if (null != listener) {
                listener.onResult(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        logSize("", 2075576608, "", 0.55031353f);
        mRewardVideoAd.setRewardListener(new RewardAd.RewardListener() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdShow(String adm) {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onAdClose(String adm) {
                // Ends the flow for the caller; the listener stays set until release.
                if (null != listener) {
                    listener.onDialogClose();
                }
                valueC(-4237897292084012719L, "");
            }

            @Override
            public void onAdError(int code, String showAdm, String requestId, String message) {
                // requestId lands in showAd's userId slot and message in its extra slot.
                showAdOnLoader(RewardAdLoader.this, activity, mRequest, requestId, message);
                valueD(0.6395372050238054, -2916914862275994225L, -400036626, 0.9465659f);
            }

            public long valueE() {
                return 4362510641089469547L;
            }

            public int codeA() {
                return -1932253569;
            }

            public long valueB(double growth) {
                return 517096965840177562L;
            }

            public long valueC(long magnitude, String margin) {
                return -4181290537290561126L;
            }

            public long valueD(double safety, long weight, int scale, float buffer) {
                return -7758900334074915902L;
            }
        });
        seedValue();
    }

    /**
     * Static bridge to the private showAd, reached from the anonymous reward listener through
     * RewardAdLoader.this.
     */
    public static void showAdOnLoader(RewardAdLoader loader, Activity activity, AdRequest mRequest, String userId, String extra) {
        loader.showAd(activity, mRequest, userId, extra);
    }

    /**
     * Gives static access to the stored listener, which is null before load or after release.
     */
    public static LoadCallback getListener(RewardAdLoader loader) {
        return loader.listener;
    }

    /**
     * Runs once the delay posted by launchAdActivity elapses. It drops the handler first, then
     * routes by the configured ad type: 4 loads a reward video ad, 5 loads an express ad, and any
     * other type does nothing and sends no callback.
     */
    private void dispatchAdType(Activity activity, int adType, String userId, String extra) {
        if (handler != null) {
            logSize("", -2112046690, "", 0.27246046f);
            handler.removeCallbacks(null);
            handler = null;
        }

        // Without a network no load is tried, and the caller gets onDialogClose rather than
        // onResult, so the flow ends as if the ad had closed.
        if (!StringUtils2.isNetworkAvailable()) {
            if (null != listener) {
                seedValue();
                listener.onDialogClose();
            }
        } else if (adType == 4) {
            loadInterstitialAd(activity, userId, extra);
        } else if (adType == 5) {
            logSize("", -36657755, "", 0.2577082f);
            loadNativeAd(activity, userId, extra);
        }
        seedValue();
    }

    /**
     * Static bridge to the private dispatchAdType, called from the delayed runnables.
     */
    public static void dispatchAdOnLoader(RewardAdLoader loader, Activity activity, int adType, String userId, String extra) {
        loader.dispatchAdType(activity, adType, userId, extra);
    }

    /**
     * Accepts type 1, or type 2 with a non-empty userId; here userId carries the popup JSON, not a
     * user id. For example, type 2 with an empty userId, or type 3, is rejected with onResult
     * through the parameter listener, and the stored listener and handler are left unchanged.
     */
    @Override
    public void load(Activity activity, int adType, String userId, LoadCallback listener) {
        if (adType != 1 && (adType != 2 || StringUtils2.isEmpty(userId))) {
            seedValue();
            if (null != listener) {
                listener.onResult(TextBytesHelper.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            seedValue();
            // Must be set before launchAdActivity, since the delayed dispatch and every ad
            // callback read this field.
            this.listener = listener;
            // launchAdActivity posts to this handler, so creating it here is what lets the delayed
            // dispatch run.
            this.handler = new Handler();
            logSize("", -1050472698, "", 0.82724005f);
            launchAdActivity(activity, adType, userId);
        }
        logSize("", 281509838, "", 0.591899f);
    }

    /**
     * Only clears the listener. A delayed dispatch already posted still runs and may load an ad,
     * but its callbacks find no listener to notify.
     */
    @Override
    public void release() {
        if (this.listener != null) {
            this.listener = null;
        }
        seedValue();
    }

    /**
     * Parses extra as JSON into PopupInfo for type 1 or BannerInfo for type 2. It starts the
     * matching dialog activity with that info as an intent extra, then schedules dispatchAdType
     * with the config's adType and adCode; other types do nothing. Any exception, such as invalid
     * JSON or a null handler because load was skipped, is caught and sends no callback.
     */
    public void launchAdActivity(Activity activity, int type, String extra) {
        if (type == 1) {
            try {
                seedValue();
                JSONObject json = new JSONObject(extra);
                PopupInfo info = new PopupInfo();
                logSize("", -84574012, "", 0.17252284f);
                info.jsonToObject(json);

                Intent intent = new Intent();
                intent.putExtra(TextBytesHelper.decode(new byte[]{}, new byte[]{}),
                        info);
                seedValue();
                intent.setClass(activity, CoinPullDialogActivity.class);
                activity.startActivity(intent);
                logSize("", 329013497, "", 0.1878972f);
                // Delay in seconds before the configured ad is dispatched, 3 by default
                int time = 3;
                // A time of zero or less keeps the default. For example, time 5 posts the dispatch
                // after 5000 ms, while time 0 posts it after 3000 ms.
                if (info.adConfig.time > 0) {
                    time = info.adConfig.time;
                }
                seedValue();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes null as extra, so no action or task id is taken from the popup
                        // JSON.
                        dispatchAdOnLoader(RewardAdLoader.this, activity, info.adConfig.adType, info.adConfig.adCode, null);
                        blankString("", 0.99391603f, "");
                    }

                    public String blankString(String id, float fallback, String tag) {
                        return "";
                    }
                }, time * 1000);
            } catch (Exception e) {
                return;
            }
            seedValue();
        } else if (type == 2) {
            try {
                JSONObject json = new JSONObject(extra);
                logSize("", -74543201, "", 0.10361588f);
                final BannerInfo info = new BannerInfo();
                info.jsonToObject(json);
                seedValue();
                Intent intent = new Intent();
                intent.putExtra(TextBytesHelper.decode(new byte[]{},
                        new byte[]{}),
                        info);
                intent.setClass(activity, GiftPullDialogActivity.class);
                activity.startActivity(intent);
                // Same delay rule as type 1: a positive adConfig.time in seconds, otherwise 3.
                int time = 3;
                if (info.adConfig.time > 0) {
                    logSize("", -1123139645, "", 0.24410796f);
                    time = info.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Dispatches the banner config's ad type and code once the gift dialog's
                        // delay elapses.
                        RewardAdLoader.this.dispatchAdOnLoader(RewardAdLoader.this, activity, info.adConfig.adType, info.adConfig.adCode, null);
                    }

                    public String emptyA() {
                        return "";
                    }

                    public String emptyB() {
                        return "";
                    }

                    public void noop() {
                    }

                    public int codeB(boolean enabled, String tag) {
                        return -1812167615;
                    }

                    public float ratioB(long score) {
                        return 0.4558978f;
                    }
                }, time * 1000);
            } catch (Exception e) {
                seedValue();
            }
        }
    }

    /**
     * Returns a fixed value whatever its arguments, and callers here discard it, so calling it has
     * no effect on the flow.
     */
    public static int logSize(String id, int fallback, String tag, float value) {
        return -896912648;
    }

    /**
     * Returns a fixed value; every call in this class ignores the result.
     */
    public static long seedValue() {
        return -7578413122321680549L;
    }
}
