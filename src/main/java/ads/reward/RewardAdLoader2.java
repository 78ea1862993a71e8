/*
 * Chooses and shows one of two ad units for a caller's Callback: a rewarded video under the first
 * code (type 4) and a full-screen ad under the second code (type 5). With only one code set, load
 * shows that unit directly. With both set, loadBothAds starts a session timer and gets an eCPM for
 * each unit, either at once from the loader or after an asynchronous load, storing them in
 * firstResult and secondResult. chooseAd waits until both fields are filled, then ends the
 * session. It shows the unit with the higher price, a random one on a tie, or the only one that
 * has a price, and tracks an event describing both prices. The show methods forward display events
 * to the callback. On close they report which unit was shown and, after a bid, which other unit
 * could be cached.
 */
package ads.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.CacheAdInfo;
import ad.reward.model.AdRequest;
import ad.reward.model.EcpmResult;
import ads.AdLoader;
import ads.AdManager;
import ads.ExpressAd;
import ads.Loader;
import ads.RewardAd;
import app.AbTestChecker;
import app.EventTracker;
import session.AdSession;
import util.ByteStrings;

public class RewardAdLoader2 implements Loader {

    private final String firstAdCode;
    private final String secondAdCode;
    private final AdSession.AdHandle adManager;
    private final Activity activity;
    private final Handler handler;
    /**
     * Null until that unit's price attempt finishes; chooseAd treats null as still pending. A
     * failed asynchronous load stores a non-success EcpmResult, so a failure still counts as an
     * answer.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    /**
     * Collects the code and message of each failed asynchronous load. Its text becomes the error
     * message when neither unit gets a price.
     */
    private final StringBuilder logBuilder;

    public RewardAdLoader2(Activity context, String firstAdCode,  String secondAdCode) {
        handler = new Handler(Looper.getMainLooper());
        logBuilder = new StringBuilder();
        this.activity = context;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        // Session handle started by startTimeout and finished by onTimeout.
        adManager = AdSession.getInstance().getAdHandle(context);
    }

    @Override
    public void load(Callback callback, boolean cacheFirst) {
        // With both codes empty the callback fails at once with -1, and nothing is loaded or
        // timed.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            callback.onError(-1, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Only the second code is set, so the full-screen unit is shown without a bid: autoBid is
        // false and its close reports no cache ad.
        if (TextUtils.isEmpty(firstAdCode)) {//仅仅只有第二个广告
            showSecondAd(false, callback, cacheFirst);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            showFirstAd(false, callback, cacheFirst);
        } else {
            // Both codes are set, so the two units compete on price.
            loadBothAds(callback, cacheFirst);
        }
    }

    @Override
    public void loadDefault(Callback callback) {
        // The default load does not prefer cached ads; cacheFirst false is passed down to the show
        // call.
        load(callback, false);
    }

    /**
     * 加载广告前，先开启超时计时，10秒后调用 onTimeout
     */
    private void startTimeout() {
        // The session starts before the 10000 ms timer is posted on the main looper, so the
        // runnable can finish it even if no price ever arrives.
        adManager.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        }, 10000);
    }

    private void onTimeout() {
        // chooseAd also calls this once both results are in, so the session finishes when a choice
        // is made rather than waiting for the timer.
        adManager.finish();
    }

    private void loadBothAds(Callback callback, boolean cacheFirst) {
        startTimeout();

        AdLoader adLoader = AdManager.getInstance().getLoader(activity);

        // Type 4 matches the reward unit. If the loader already reports success, the price is used
        // at once; otherwise the video is loaded and fetched again in the listener.
        EcpmResult firstRes = adLoader.fetch(4, firstAdCode);
        if (firstRes.isSuccess()) {
            firstResult = firstRes;
            chooseAd(callback, cacheFirst);
        } else {// 激励视频去异步获取价格
            adLoader.loadVideo(firstAdCode, new AdLoader.AdListener() {
                @Override
                public void onSuccess() {
                    firstResult = adLoader.fetch(4, firstAdCode);
                    chooseAd(callback, cacheFirst);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    // The failure is logged and a non-success result is stored, so chooseAd can
                    // still decide using the other unit.
                    logBuilder.append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(firstAdCode).append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(code).append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(errorMsg);

                    firstResult = new EcpmResult(false, null);
                    chooseAd(callback, cacheFirst);
                }
            });
        }
        // The second unit is priced the same way with type 5 and a full-screen load. Both requests
        // run whatever the first one's outcome, so either may complete first.
        EcpmResult secondRes = adLoader.fetch(5, secondAdCode);
        if (secondRes.isSuccess()) {
            secondResult = secondRes;
            chooseAd(callback, cacheFirst);
        } else {
            adLoader.loadFullscreen(secondAdCode, new AdLoader.AdListener() {
                @Override
                public void onSuccess() {
                    secondResult = adLoader.fetch(5, secondAdCode);
                    chooseAd(callback, cacheFirst);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    logBuilder.append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(secondAdCode).append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(code).append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(errorMsg);
                    secondResult = new EcpmResult(false, null);
                    chooseAd(callback, cacheFirst);
                }
            });
        }
    }

    private void chooseAd(Callback callback, boolean cacheFirst) {
        // Each unit's path calls this once. A call that finds the other field still null returns,
        // so the decision is made by whichever result arrives last.
        if (firstResult == null || secondResult == null) {
            return;

        }
        onTimeout();
        // Records whether each unit got a price and its eCPM, with 0 for a unit without one. The
        // object is tracked at the end, whichever branch runs.
        JSONObject jsonObject = new JSONObject();
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Neither unit has a price, so nothing is shown and the collected log is the error
            // message; the event is still tracked below.
            callback.onError(-1, logBuilder.toString());//请求异常或广告填充为空
        } else if (!firstResult.isSuccess()) {//仅第二个广告有价格
            try {
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // autoBid is false because no competing price existed, so the close reports no cache
            // ad.
            showSecondAd(false, callback, cacheFirst);
        } else if (!secondResult.isSuccess()) {// 仅第一个广告有价格 显示第一个广告
            try {
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showFirstAd(false, callback, cacheFirst);
        } else {// 两个广告都有价格
            double firstEcpm = firstResult.getEcpm();
            double secondEcpm = secondResult.getEcpm();

            try {
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), firstEcpm);
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), secondEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For example, first 12.5 and second 8.0 compare as 1, so showFirstAd(true) runs, and
            // its close names the second code, type 5, as the cache ad.
            int compareResult = Double.compare(firstEcpm, secondEcpm);
            if (compareResult == 1) {
                showFirstAd(true, callback, cacheFirst);
            } else if (compareResult == -1) {
                showSecondAd(true, callback, cacheFirst);
            } else {
                // Equal prices are settled by a coin flip; each unit is shown about half the time.
                if (new Random().nextBoolean()) {//0,1 随机值 
                    showFirstAd(true, callback, cacheFirst);
                } else {
                    showSecondAd(true, callback, cacheFirst);
                }
            }
        }
        // Sent after the show or error call has been made, in every branch.
        EventTracker.track(ByteStrings.decode(new byte[]{}, new byte[]{}), jsonObject);

    }

    private void showFirstAd(boolean autoBid, Callback callback, boolean cacheFirst) {
        // Requests a 1080 by 1920 view under the A/B user id, the same as showSecondAd does.
        AdRequest request = new AdRequest.Builder().adCode(firstAdCode).adViewAcceptedSize(1080, 1920).userId(AbTestChecker.getUserId()).build();

        RewardAd rewardAd = AdManager.getInstance().createRewardAd(request, activity);
        // A null ad reports -1 to the callback and nothing is shown.
        if (rewardAd == null) {
            callback.onError(-1, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Show, skip and click are forwarded, and load failures become callback errors. Reward
        // verify, onError, install and download do nothing here.
        rewardAd.show(new RewardAd.RewardListener() {
            @Override
            public void onAdShow(String adCodeId) {
                callback.onAdShow(adCodeId);
            }

            @Override
            public void onLoadFail(int code, String msg, String showadCodeId, String type) {
                callback.onError(code, msg);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onAdClose(String realShowAdCodeId) {
                // Reports the code actually displayed as shown type 4. After a bid, the losing
                // second code is added as the cache ad with type 5.
                CacheAdInfo ad = new CacheAdInfo();
                ad.setRealShowAdCodeId(realShowAdCodeId);
                ad.setShowAdType(4);
                if (autoBid) {
                    ad.setCacheAdCode(secondAdCode);
                    ad.setCacheAdType(5);
                }
                callback.onAdClose(ad);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        }, cacheFirst);
    }

    private void showSecondAd(boolean autoBid, Callback callback, boolean cacheFirst) {

        // Mirrors showFirstAd for the full-screen unit, built through createFullScreenAd.
        AdRequest request = new AdRequest.Builder().adCode(secondAdCode).adViewAcceptedSize(1080, 1920).userId(AbTestChecker.getUserId()).build();

        AdManager adManager = AdManager.getInstance();
        ExpressAd expressAd = adManager.createFullScreenAd(request, activity);
        if (expressAd == null) {
            callback.onError(-1, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        expressAd.show(new ExpressAd.ExpressAdListener() {
            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onAdShow(String adCodeId) {
                callback.onAdShow(adCodeId);
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike the reward listener, this onError is forwarded to the callback.
                callback.onError(code, msg);
            }

            /** 用户跳过广告的回调*/
            @Override
            public void onSkippedVideo() {
                //用户跳过广告触发
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String realShowAdCodeId) {
                // Reports the displayed code as shown type 5. After a bid, the first code is added
                // as the cache ad with type 4.
                CacheAdInfo ad = new CacheAdInfo();
                ad.setRealShowAdCodeId(realShowAdCodeId);
                ad.setShowAdType(5);
                if (autoBid) {
                    ad.setCacheAdCode(firstAdCode);
                    ad.setCacheAdType(4);
                }
                callback.onAdClose(ad);
            }
        }, cacheFirst);

    }
}
