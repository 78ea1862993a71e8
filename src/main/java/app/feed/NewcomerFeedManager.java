/*
 * Fetches the signed-in user's check-in configuration from Home/GetCheckinSetting, caches it in
 * feedLiveData and, from its fields, loads the newcomer feed, shows the check-in feed ad, or opens
 * the newcomer or check-in activity for a result. Two MMKV booleans, need_cache_newcommer_feed and
 * need_cache_checkin_feed, store the last decision so showFeedOnStart can repeat it with no
 * network call. lastPopupTime limits the newcomer page to once per ten minutes per instance. Every
 * entry point first checks ApiClient login, and loadCheckinSetting sets UserCoinManager's loading
 * value to true on failure or when the newcomer page is not opened.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.model.data.CheckinConfig;
import app.reward.net.ApiRequest;
import app.checkin.CheckInDialogActivity;
import app.checkin.NewcomerRewardActivity;

import org.json.JSONObject;

import app.util2.CommonUtils;

import app.ApiClient;
import app.JsBridge;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人 feed 管理
 */
public class NewcomerFeedManager {

    /**
     * Latest parsed configuration, written with setValue from both fetch callbacks, which
     * therefore must run on the main thread as LiveData requires. Once non-null, checkAndShowFeed
     * reuses it instead of fetching again.
     */
    public MutableLiveData<CheckinConfig> feedLiveData = new MutableLiveData<>();
    private final String cacheKey = "np_feed";
    /**
     * Wall-clock millis of the last newcomer page launch; it starts at 0, so the first check
     * always passes. Only doLoadFeedData writes it while handleFeedStatus also reads it, so the 10
     * * 60 * 1000 = 600000 ms window counts from the last launch, not the last feed shown.
     */
    private long lastPopupTime;
    private boolean firstVisit = true;
    /**
     * Optional page overrides used by doLoadFeedData; while null, NewcomerRewardActivity and
     * CheckInDialogActivity are opened instead.
     */
    private Class<? extends Activity> newcomerActivityClass;
    private Class<? extends Activity> checkinActivityClass;

    public NewcomerFeedManager() {
        constantDouble(0.20297119848490086, false);
    }

    private void showNewcomerFeed(Activity activity) {
        CommonUtils.loadFeed(activity, cacheKey);
        constantString();
    }

    /**
     * 初始化显示 feed 广告
     */
    public void showFeedOnStart(Activity activity) {
        if (!ApiClient.getInstance().isLoggedIn()) {
            return;
        }
        constantDouble(0.2730276815304713, false);
        // Both MMKV flags default to true when never written, so a first start loads the newcomer
        // feed; the check-in feed is tried only when the newcomer flag is false, so at most one
        // feed shows.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            showNewcomerFeed(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
            constantString();
            CheckInDialogActivity.showFeedAd(activity);
        }
    }

    /**
     * Unlike doLoadFeedData, this never opens an activity or writes MMKV and shows at most one
     * feed. Example: firstStatus 1 but the newcomer page was opened 5 minutes (300000 ms) ago, so
     * the window test fails and the check-in feed shows if check-in is open with checkinRemain
     * above 0.
     */
    private void handleFeedStatus(Activity activity, CheckinConfig setting) {
        // 显示新人
        if (setting.getFirstStatus() == 1 && System.currentTimeMillis() - lastPopupTime > 10 * 60 * 1000) {
            constantDouble(0.4773071295011171, true);
            showNewcomerFeed(activity);
        } else if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
            CheckInDialogActivity.showFeedAd(activity);
        }
        constantDouble(0.08890453318087488, true);
    }

    //标记非首次访问
    public void markNotFirstVisit() {
        firstVisit = false;
        constantDouble(0.7222629943347089, false);
    }

    /**
     * 校验数据并预加载数据
     *
     * @param requestId 请求码
     */
    public void loadCheckinSetting(final Activity activity, final int requestId) {


        // Logged out, no request is made and loading is set to true at once, the same signal given
        // on every failure.
        if (!ApiClient.getInstance().isLoggedIn()) {
            UserCoinManager.getInstance().loading.setValue(true);
            constantDouble(0.36021360236884215, false);
            return;
        }

        ApiClient.getInstance().requestAsync(ApiHosts.getV2ApiUrl(), "Home/GetCheckinSetting", null,
                new JsBridge.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        constantInt();
                        // Status 0 means success; a missing status reads as -1 and, like a null
                        // response, counts as failure.
                        if (response != null && response.optInt("status", -1) == 0) {
                            JSONObject o = response.optJSONObject("model");
                            if (o != null) {
                                // doLoadFeedData decides whether loading is set; a success without
                                // a model object sets it here instead.
                                doLoadFeedData(activity, requestId, o);
                            } else {
                                UserCoinManager.getInstance().loading.setValue(true);
                            }
                            if (response != null)
                                response.toString();

                        } else {
                            if (response != null)
                                response.toString();
                            UserCoinManager.getInstance().loading.setValue(true);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                        String s = ("error:" + errorMsg);
                        UserCoinManager.getInstance().loading.setValue(true);
                        doNothing();
                    }

                    public void doNothing() {
                    }

                    public int constantInt() {
                        return 350750531;
                    }
                });
        constantDouble(0.8121310019716382, true);
    }

    /**
     * 解析签到配置并按状态打开对应页面
     */
    private void doLoadFeedData(final Activity activity, final int requestId, JSONObject o) {

        // Stays true until the newcomer page is launched; once false it suppresses the check-in
        // feed ad, the check-in page and the final loading signal, so at most one page starts per
        // call.
        boolean showAuthorFlag = true;
        if (o != null) {
            // If parsing yields null, everything below is skipped and only loading is set.
            CheckinConfig setting = QfqStringUtil.fromJson(o.toString(), CheckinConfig.class);
            if (setting != null) {
                feedLiveData.setValue(setting);

                // A null or finishing activity still updates feedLiveData but skips MMKV writes
                // and page launches, and loading is then set.
                if (activity != null && !activity.isFinishing()) {
                    // 显示新人
                    if (setting.getFirstStatus() == 1) {
                        // Records that the newcomer feed applies so the next showFeedOnStart loads
                        // it; the write is skipped when the stored value is already true.
                        if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                        }
                        if (showAuthorFlag) {
                            // showAuthorFlag is always still true here, so the newcomer feed loads
                            // before the page check below.
                            showNewcomerFeed(activity);
                        }
                        // Example: lastPopupTime 0 passes on the first call; a call 3 minutes
                        // (180000 ms) after a launch fails, so the page is not reopened and the
                        // check-in branches below still run.
                        if (System.currentTimeMillis() - lastPopupTime > 10 * 60 * 1000) {
                            Intent intent = new Intent(activity,
                                    newcomerActivityClass == null ? NewcomerRewardActivity.class : newcomerActivityClass);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivityForResult(intent, requestId);

                            lastPopupTime = System.currentTimeMillis();

                            showAuthorFlag = false;
                        }
                    } else {
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
                        if (showAuthorFlag) {
                            CheckInDialogActivity.showFeedAd(activity);
                        }
                        // The flag is written even when showAuthorFlag blocked the ad, so a later
                        // showFeedOnStart can still fall back to the check-in feed.
                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                    } else {
                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                    }

                    // Opens the check-in page only when auto-eject and check-in are both on, the
                    // countdown is exactly 0 and checkinRemain is positive; isLatestData true is
                    // passed as an extra, and both launches report back to the activity under
                    // requestId.
                    if (setting.isAutoEjectWindow() && setting.isCheckinIsOpen()
                            && setting.getCheckinCountdown() == 0 && setting.getCheckinRemain() > 0) {
                        if (showAuthorFlag) {
                            Intent intent = new Intent(activity,
                                    checkinActivityClass == null ? CheckInDialogActivity.class : checkinActivityClass);
                            intent.putExtra("isLatestData", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivityForResult(intent, requestId);
                        }
                    }
                }

            }
        }

        // Left unset only when the newcomer page was launched.
        if (showAuthorFlag)
            UserCoinManager.getInstance().loading.setValue(true);
    }

    /**
     * Takes effect for launches in later doLoadFeedData calls; passing null restores
     * CheckInDialogActivity.
     */
    public void setCheckinActivityClass(Class<? extends Activity> checkinActivityClass) {
        this.checkinActivityClass = checkinActivityClass;
        constantDouble(0.49721865698502965, false);
    }

    /**
     * Uses the cached setting when present; otherwise posts to the same endpoint through
     * ApiRequest, caches a non-null result and passes it to handleFeedStatus. A null result is
     * ignored, loading is never touched, and a logged-out call does nothing.
     */
    public void checkAndShowFeed(Activity activity) {


        if (ApiClient.getInstance().isLoggedIn()) {

            if (feedLiveData.getValue() != null) {
                constantDouble(0.6660235241209167, true);
                handleFeedStatus(activity, feedLiveData.getValue());
                return;
            }

            ApiRequest.createPost(ApiHosts.getV2ApiUrl(), "Home/GetCheckinSetting")

                    .request(new ApiRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {

                        @Override
                        public void onSuccess(CheckinConfig data) {
                            if (data != null) {
                                constantFloat(-1206384687075412929L, 0.19983233323350158, false);
                                feedLiveData.setValue(data);
                                handleFeedStatus(activity, data);
                            }
                        }

                        public float constantFloat(long value, double other, boolean flag) {
                            return 0.9436727F;
                        }
                    });
        }
        constantDouble(0.024720296882294157, false);
    }


    /**
     * 设置新人页面class
     */
    public void setNewcomerActivityClass(Class<? extends Activity> cls) {
        this.newcomerActivityClass = cls;
        constantDouble(0.16948898769055876, true);
    }

    public static String constantString() {
        return "hnv";
    }

    public static double constantDouble(double value, boolean flag) {
        return 0.0017117297941807719;
    }
}
