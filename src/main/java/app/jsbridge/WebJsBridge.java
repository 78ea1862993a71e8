/*
 * Exposes native Android features to JavaScript running in a WebView: each @JavascriptInterface
 * method is called from the page and mostly resolves the hosting Activity through the weakly held
 * PageHost, then routes, launches activities, shows loading or toasts, reports events or requests
 * ads. Ad requests go from showVideoAdWithType through dispatchAdType onto the UI thread, then to
 * requestRewardAd or requestFullScreenAd. These build an AdRequest from the ad code plus action
 * and task ids parsed from a JSON string, and report close or failure back to the PageHost. A
 * reward load failure falls through to showAdRequest as a second attempt. stopPullToRefresh reads
 * pageRef, which only setPage assigns.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdConfigHolder;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import app.ad.popup.ExpPopParams;
import ad.popup.BaseActivity2;
import app.reward.dialog.AdDialogActivity;
import ad.popup.PopWindowActivity;
import sdk.vendor.client.core.web.page.WebPage;

import ads.AdManager;
import ads.ExpressAd;
import ads.InteractionAd;
import ads.RewardAd;

import adsdk.AdSdkManager;

import download.ProgressListener;

import page.PageHost;

import app.ui.statusbar.provider.StatusBarHeightProvider;

import app.AbTestChecker;
import app.EventTracker;

import app.util.ActivityRouter;
import app.util.LoginLauncher;
import app.util.StringUtils2;
import app.util.UrlFormatter;

import widget.LoadingManager;
import widget.ToastPresenter;
import widget.ToastView;

public class WebJsBridge {

    /**
     * Held weakly so the bridge does not keep the page alive; only setPage assigns it and only
     * stopPullToRefresh reads it, through getPageRef, so it is null until setPage runs.
     */
    private WeakReference<WebPage> pageRef;
    /**
     * Assigned once in the constructor; getActivity3, getPage and every host callback in this
     * class read it.
     */
    private WeakReference<PageHost> callbackRef;// 回调

    /**
     * The host is held weakly, so the bridge does not keep the host alive after the page is done
     * with it.
     */
    public WebJsBridge(PageHost activity) {
        this.callbackRef = new WeakReference<>(activity);
    }

    // 开关配置
    @JavascriptInterface
    public static String getConfig() {
        // Returns AbTestChecker's switch configuration string unchanged; being static it reads no
        // bridge state.
        return AbTestChecker.getAbConfig();
    }

    /**
     * Replaces any earlier page reference; must run before stopPullToRefresh, which calls get() on
     * pageRef.
     */
    public void setPage(WebPage page) {
        this.pageRef = new WeakReference<>(page);
    }

    /**
     * 上报
     *            className：模块名
     *            methodName：mothod
     *            paramValue：入参
     *            returnValue：返回值
     */
    public void reportAction(String actionJson, String code,String option, int result){
        // Parses actionJson and sends three of its fields plus the caller's code, option and
        // result to AdReportBuilder; if parsing or reporting throws, the stack trace is printed
        // and nothing is reported.
        try {
            JSONObject jsonObject = new JSONObject(actionJson);
            // Each id is read by a decoded key, and a missing key yields optString's default empty
            // string. result picks the return value: negative gives empty, positive and zero each
            // give a separate decoded string, so reinstallApk's -1 reports an empty return value.
            AdReportBuilder.create()
                    .actionId( jsonObject.optString(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))==null?"":jsonObject.optString(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(jsonObject.optString(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))==null? "":jsonObject.optString(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jsonObject.optString(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))==null?"":jsonObject.optString(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(code)
                    .paramValue(option)
                    .returnValue(result<0? "":result>0? ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}):ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    // 激励视频/插屏广告
    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String configStr) {

        // The ad is dispatched only when StringUtils2.isOffline returns true; otherwise the host
        // gets onAdCallback with two nulls at once and no ad is requested.
        if (StringUtils2.isOffline()) {
            dispatchAdType(type, adCode, configStr);
        } else {
            if (callbackRef != null) {
                callbackRef.get().onAdCallback(null, null);
            }
        }
    }


    @JavascriptInterface
    public void stopPullToRefresh() {
        // A BaseActivity2 host and a WebPage set through setPage may each own a swipe refresh
        // layout, so each is checked and stopped on its own.
        if (getActivity3() instanceof BaseActivity2) {
            BaseActivity2 activity1 = (BaseActivity2) getActivity3();
            // bridge calls come on a background thread
            activity1.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity1.getSwipeRefreshLayout() != null) {
                        activity1.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }

        // The runnable reads the page again through getPageRef when it runs instead of capturing
        // the page found here.
        if (pageRef.get() != null && pageRef.get() instanceof WebPage) {
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebPage webPage = (WebPage) getPageRef(WebJsBridge.this).get();
                    if (((WebPage) getPageRef(WebJsBridge.this).get()).getSwipeRefreshLayout() != null) {
                        ((WebPage) getPageRef(WebJsBridge.this).get()).getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }

    }


    // 格式化url params
    @JavascriptInterface
    public String formatParams(String url) {
        // Formatting is done entirely by UrlFormatter; its result goes back to JavaScript as is.
        String result = UrlFormatter.format(url);
        return result;
    }

    /**
     * 打开三方提供指定模块
     *
     * @param with  跳转模块类型
     * @param url   跳转模块类型为带url跳转
     * @param extra 保留
     */
    @JavascriptInterface
    public void openWebModuleWithType(int with, String url, String extra) {
        // routeByResult receives the host Activity so it can start the target screen; the
        // two-argument overload below passes null for extra.
        ActivityRouter.routeByResult(with, url, extra,getActivity3());
    }


    @JavascriptInterface
    public void openWebModuleWithType(int with, String url) {
        ActivityRouter.routeByResult(with, url, null,getActivity3());
    }

    /**
     * 打开三方提供指定模块2
     *
     * @param widthType 跳转模块类型
     * @param url       跳转模块类型为带url跳转
     * @param extra     保留
     */
    @JavascriptInterface
    public void openDialogWithType(int widthType, String url, String extra) {
        // routeByType takes the Activity before extra, the reverse of routeByResult's order.
        ActivityRouter.routeByType(widthType, url, getActivity3(), extra);
    }

    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String params) {
        // Any failure, from bad JSON in params to a missing Activity, is swallowed, so the page
        // gets no sign that the popup did not open.
        try {
            JSONObject jsonObject = new JSONObject(params);
            ExpPopParams expPopParams = new ExpPopParams();
            expPopParams.jsonToObject(jsonObject);
            // fromUrl is set after jsonToObject, so the caller's value replaces whatever parsing
            // may have put there.
            expPopParams.fromUrl = fromUrl;
            Intent intent = new Intent();
            // The parameters reach PopWindowActivity as a single extra under a decoded key, so
            // ExpPopParams has to be Serializable or Parcelable for putExtra to accept it.
            intent.putExtra(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), expPopParams);
            intent.setClass(getActivity3(), PopWindowActivity.class);
            getActivity3().startActivity(intent);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Returns the notch height when the window has a notch and the status bar height
        // otherwise, in whatever unit StatusBarHeightProvider uses.
        if (StatusBarHeightProvider.getInstance().hasNotch(getActivity3().getWindow())) {
            int height = StatusBarHeightProvider.getInstance().getNotchHeight(getActivity3().getWindow());
            return height;
        } else {

            int height = StatusBarHeightProvider.getInstance().getStatusBarHeight(getActivity3().getWindow());

            return height;
        }
    }

    /**
     * 打开指定插屏/弹窗广告
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, int interactionType, String extra) {
        // 插屏
        boolean inter = true;
        // actId and taskId default to empty and inter to true, so a blank or null extra opens
        // AdDialogActivity.
        String actId = "";
        String taskId = "";
        if (!StringUtils2.isBlank(extra)) {

            // If extra is not valid JSON the constructor throws before any field is read, so inter
            // stays true and the dialog path runs.
            try {
                JSONObject jsonObject = new JSONObject(extra);
                actId = jsonObject.optString(
                        ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(
                        ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optBoolean returns false for a missing key, so valid JSON without that key
                // switches to the in-page ad path below.
                inter = jsonObject.optBoolean(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (inter) {
            // The dialog path passes type, ad code and both ids to AdDialogActivity as four extras
            // with decoded keys.
            Intent intent = new Intent();
            intent.putExtra(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), actId);
            intent.putExtra(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity3(), AdDialogActivity.class);
            getActivity3().startActivity(intent);

        } else {
            // The in-page path builds its request from ad code and type only; actId and taskId
            // parsed above are not used here.
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest adRequest = new AdRequest.Builder().adCode(adCode)
                    .interactionType(interactionType)
                    .build();

                    InteractionAd interactionAd = AdManager.getInstance().loadInteractionAd(adRequest, getActivityOf(WebJsBridge.this));
                    // A null ad ends the call silently; neither path sends any callback to the
                    // host.
                    if (interactionAd == null) return;
                    interactionAd.show(null, new InteractionAd.InteractionAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            // 首次展示失败时重新加载一次
                            InteractionAd interactionAd1 = AdManager.getInstance().retryInteractionAd(adRequest, getActivityOf(WebJsBridge.this));
                            // The retry has an empty onError, so at most two show attempts are
                            // made for one call.
                            if (interactionAd1 == null) return;
                            interactionAd1.show(null, new InteractionAd.InteractionAdListener() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }
            });
        }
    }

    /**
     * 获取三方服务的 distinct id
     */
    @JavascriptInterface
    public String getDistinctId() {
        // Returns the distinct id from the shared SensorsDataAPI instance, read each time the page
        // asks.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * 事件上报
     *
     * @param eventName 事件名
     * @param valueStr  value（拼接json）
     */
    @JavascriptInterface
    public void track(String eventName, String valueStr) {
        // An empty or null valueStr is replaced by a decoded default before it is parsed.
        if (TextUtils.isEmpty(valueStr)) {
            valueStr = ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            AdConfigHolder.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
            // Events go out only when an ad config exists and its turn value is above zero;
            // otherwise the call does nothing, and any throwable, including bad JSON, is
            // swallowed.
            if (adConfig != null && adConfig.getTurn() > 0) {
                EventTracker.track(eventName, new JSONObject(valueStr));
            }
        } catch (Throwable e) {
        }
    }

    // 用户指定是否上报
    @JavascriptInterface
    public void trackStrict(String eventName, String valueStr) {
        try {
            // Unlike track, no ad config is checked; an empty valueStr becomes a null JSONObject
            // instead of a default, and true is always passed to trackStrictly.
            EventTracker.trackStrictly(eventName, TextUtils.isEmpty(valueStr) ? null : new JSONObject(valueStr), true);
        } catch (Exception e) {
        }
    }

    // 展示激励视频/插屏 广告
    private void dispatchAdType(final int type, final String adCode, final String configStr) {
        // Nothing happens when no Activity is available. The switch runs on the UI thread because
        // bridge calls arrive on a background thread.
        if (getActivity3() != null) {
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 4 selects the reward video and 5 the full-screen express ad; any other
                    // type ends here with no callback to the host.
                    if (type == 4) { // 激励视频
                        callRewardAd(WebJsBridge.this, adCode, configStr);
                    } else if (type == 5) {
                        callFullScreenAd(WebJsBridge.this, adCode, configStr);
                    }
                }
            });

        }

    }

    @JavascriptInterface
    public int getAdTurn() {
        // Returns AbTestChecker's ad turn count unchanged.
        return AbTestChecker.getAdTurnCount();
    }


    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Returns ActivityRouter's pop confirm setting unchanged.
        return ActivityRouter.isPopConfirmEnabled();
    }


    @JavascriptInterface
    public void onQfqReady() {
        // Forwards the page's signal to the host through onPageReady; no bridge state changes.
        if (callbackRef != null) {
            callbackRef.get().onPageReady();
        }

    }


    @JavascriptInterface
    public int getTurn() {
        // Returns AbTestChecker's turn count, a separate value from getAdTurn.
        return AbTestChecker.getTurnCount();
    }

    /**
     * Static forwarder to the private requestRewardAd; dispatchAdType's runnable calls it with
     * this bridge.
     */
    public static void callRewardAd(WebJsBridge webJsBridge, String adCode, String configStr) {
        webJsBridge.requestRewardAd(adCode, configStr);
    }

    /**
     * Static forwarder to showAdRequest; the reward listener's onLoadFail calls it with this
     * bridge.
     */
    public static void callShowAd(WebJsBridge webJsBridge, AdRequest adRequest, String adCode, String configStr) {
        webJsBridge.showAdRequest(adRequest, adCode, configStr);
    }


    private void requestRewardAd(String adCode, String configStr) {

        // actId and taskId stay empty when configStr is blank or not valid JSON, and keys missing
        // from valid JSON also give empty strings.
        String actId = "";
        String taskId = "";
        if (!StringUtils2.isBlank(configStr)) {
            try {
                JSONObject jsonObject = new JSONObject(configStr);
                actId = jsonObject.optString(
                        ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(
                        ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Asks for a 1080 by 1920 ad view and uses the remote config id from AdSdkManager as the
        // user id.
        AdRequest adRequest = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getRemoteConfigId())
                .actionId(actId).taskId(taskId)
                .build();


        // A null ad means loading failed up front, so the host gets onAdLoadFailed and no listener
        // is attached.
        RewardAd rewardAd = AdManager.getInstance().loadRewardAd(adRequest, getActivity3());

        if (rewardAd == null) {
            if (callbackRef != null) {
                callbackRef.get().onAdLoadFailed();
            }
            return;
        }

        rewardAd.setRewardListener(new RewardAd.RewardListener() {
            // showInfo carries onAdShow's value to onAdClose; if the ad closes without a show
            // event, the host receives null as the second argument.
            String showInfo = null;

            @Override
            public void onAdShow(String s) {
                showInfo = s;
            }

            @Override
            public void onAdClose(String rewardVerifyInfo) {
                if (callbackRef != null) {
                    callbackRef.get().onAdCallback(rewardVerifyInfo, showInfo);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onLoadFail(int code, String msg, String adCode, String configStr) {
                // A load failure falls back to showAdRequest with the same request; the adCode and
                // configStr passed on are the listener's parameters, which hide the method's own.
                callShowAd(WebJsBridge.this, adRequest, adCode, configStr);
            }

            @Override
            public void onError(int i, String s) {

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
            public void onRewardVerify() {

            }
        });

    }

    private void showAdRequest(AdRequest adRequest, String adCode, String configStr) {
        // Second attempt, through loadRewardVideoWithInfo; here onLoadFail reports onAdLoadFailed
        // instead of retrying, so one reward request makes at most two load attempts.
        RewardAd rewardAd = AdManager.getInstance().loadRewardVideoWithInfo(adRequest, adCode, configStr, getActivity3());

        if (rewardAd == null) {
            if (callbackRef != null) {
                callbackRef.get().onAdLoadFailed();
            }
            return;
        }

        // Same close handling as requestRewardAd: showInfo from onAdShow goes to the host with the
        // close info.
        rewardAd.setRewardListener(new RewardAd.RewardListener() {
            String showInfo = null;

            @Override
            public void onAdShow(String s) {
                showInfo = s;
            }

            @Override
            public void onAdClose(String rewardVerifyInfo) {
                if (callbackRef != null) {
                    callbackRef.get().onAdCallback(rewardVerifyInfo, showInfo);
                }
            }

            @Override
            public void onLoadFail(int code, String msg, String adCode, String configStr) {
                if (callbackRef != null) {
                    callbackRef.get().onAdLoadFailed();
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Static forwarder to requestFullScreenAd; dispatchAdType calls it for type 5.
     */
    public static void callFullScreenAd(WebJsBridge webJsBridge, String adCode, String configStr) {
        webJsBridge.requestFullScreenAd(adCode, configStr);
    }

    private void requestFullScreenAd(String adCode, String configStr) {
        // Ids are parsed the same way as in requestRewardAd, so blank or bad configStr leaves both
        // empty.
        String actId = "";
        String taskId = "";
        if (!StringUtils2.isBlank(configStr)) {

            try {
                JSONObject jsonObject = new JSONObject(configStr);
                actId = jsonObject.optString(
                        ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(
                        ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getRemoteConfigId())
                .actionId(actId)
                .taskId(taskId)
                .build();
        // A null express ad returns with no host callback, unlike the reward path; later failures
        // reach the host through the listener's onError instead.
        ExpressAd expressAd = AdManager.getInstance().loadExpressAd(adRequest, getActivity3());

        if (expressAd == null) return;

        expressAd.setAdListener(new ExpressAd.ExpressAdListener() {
            // Keeps onAdShow's value for onAdClose; it stays null when no show event came first.
            String showInfo = null;
            @Override
            public void onError(int code, String msg) {
                if (callbackRef != null) {
                    callbackRef.get().onAdLoadFailed();
                }
            }

            @Override
            public void onAdShow(String s) {
                showInfo = s;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose(String rewardVerifyInfo) {
                if (callbackRef != null) {
                    callbackRef.get().onAdCallback(rewardVerifyInfo, showInfo);
                }
            }

            @Override
            public void onSkippedVideo() {

            }
        });

    }

    @JavascriptInterface
    public void showLoading(String message, String from) {
        // from is not used; the loading view is shown for the host Activity, and hideLoading
        // dismisses it for the same Activity.
        LoadingManager.getInstance().show(getActivity3(), message);
    }

    @JavascriptInterface
    public void hideLoading() {
        LoadingManager.getInstance().dismiss(getActivity3());

    }


    /**
     * Asks the host for its Activity on each call instead of storing it, and returns null only
     * when callbackRef itself is null.
     */
    private Activity getActivity3() {
        if (callbackRef != null) {
            return callbackRef.get().getActivity();
        } else {
            return null;
        }
    }

    /**
     * Static accessor that the anonymous runnables and listeners in this class use to reach the
     * host Activity.
     */
    public static Activity getActivityOf(WebJsBridge webJsBridge) {
        return webJsBridge.getActivity3();
    }

    /**
     * Static accessor used by pullToRefreshNative and reinstallApk's progress listener.
     */
    public static WebPage getPageOf(WebJsBridge webJsBridge) {
        return webJsBridge.getPage();
    }

    private WebPage getPage() {
        // The page comes from callbackRef, not pageRef: it is non-null only when the host is
        // itself a WebPage.
        if (callbackRef != null && callbackRef.get() instanceof WebPage) {
            return (WebPage) callbackRef.get();
        } else {
            return null;
        }
    }

    public static WeakReference getCallbackRef(WebJsBridge webJsBridge) {
        return webJsBridge.callbackRef;
    }

    /**
     * Raw accessor for pageRef; stopPullToRefresh reads the page through it inside its runnable.
     */
    public static WeakReference getPageRef(WebJsBridge webJsBridge) {
        return webJsBridge.pageRef;
    }

    @JavascriptInterface
    public void showToastWithType(int type, String message) {

        // Type 1 passes the message to LoginLauncher; types 2 and 3 attach a new ToastView to the
        // content root and pass only the type, so the message is not shown; other types do
        // nothing.
        switch (type) {
            case 1:
                // Concatenation turns a null message into the text null rather than passing null
                // on.
                LoginLauncher.showMessage(getActivity3(), "" + message);
                break;
            case 2:
            case 3:
                // android.R.id.content is the root of the Activity's own layout, so the toast is
                // laid over the page content.
                ViewGroup container = (ViewGroup) getActivity3().getWindow().getDecorView().findViewById(android.R.id.content);
                if (container == null) {
                    return;
                }
                ToastPresenter toastPresenter = new ToastView();
                toastPresenter.attach(container);
                toastPresenter.show(type);
                break;
        }
    }


    //关闭页面
    @JavascriptInterface
    public void closeDialog(String url) {

        // No view is dismissed here; the url is only recorded through ActivityRouter.
        ActivityRouter.recordVisitedUrl(url);

    }

    @JavascriptInterface
    public void pullVideoWithDialog(int type,String adCode) {
        if(callbackRef != null){
            // Type and ad code go to the host unchanged; the host decides how the video is played.
            callbackRef.get().playVideoAd(type,adCode);
        }
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean remove) {
        // remove true returns at once; false reloads the WebView of a BaseActivity2 host and that
        // of a WebPage host, when present.
        if (remove) {
            return;
        }

        if (getActivity3() != null) {
            if (getActivity3() instanceof BaseActivity2) {
                BaseActivity2 activity = (BaseActivity2) getActivity3();
                if (activity.getWebView() != null) {
                    // post runs reload on the WebView's own thread, since bridge calls arrive on a
                    // background thread.
                    activity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            activity.getWebView().reload();
                        }
                    });
                }
            }
        }

        if (getPage() != null && getPage().getWebView() != null) {
            getPage().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    WebJsBridge.getPageOf(WebJsBridge.this).getWebView().reload();
                }
            });
        }
    }

    @JavascriptInterface
    public void reinstallApk(String soureUrl, String name, String actionJson) {
        // The install is reported first with result -1, so its return value is empty.
        reportAction(actionJson,ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),soureUrl,-1);
        boolean isBase = getActivity3() instanceof BaseActivity2;
        // A BaseActivity2 host supplies its own Activity; otherwise the Activity comes from the
        // WebPage host.
        Activity activity = isBase ? getActivity3() : getPage().getActivity();
        StringUtils2.installApk(activity, soureUrl, new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                // isBase is fixed before installing, so each progress update goes to the WebView
                // of the host kind chosen above, loading a URL built from decoded pieces around
                // name and progress.
                if (isBase) {
                    ((BaseActivity2) getActivityOf(WebJsBridge.this)).getWebView()
                            .loadUrl(
                                    ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + name + ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + progress
                                            + ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    getPageOf(WebJsBridge.this).getWebView()
                            .loadUrl(
                                    ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + name + ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + progress
                                            + ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (callbackRef != null) {
            // The config string is handed to the host unparsed; nothing in the bridge reads it.
            callbackRef.get().setPageConfig(config);
        }
    }

}
