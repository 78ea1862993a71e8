/*
 * Main-screen base activity that shows startup ads and pop-ups one at a time through a task queue,
 * handles push-notification intents, and holds back service starts until the app is in the
 * foreground. Once the user accepts the privacy agreement, it binds a process-lifecycle observer,
 * builds the tabs and listens for tab actions. When the main page is shown, it registers app-wide
 * activity callbacks, observes user info and starts the main init. Queued tasks run on the main
 * handler only while home is shown and the activity is not paused. Each task must end through
 * scheduleFinishTask, or the queue stalls.
 */
package app.core.pub.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import ads.AdManager;
import app.annotation.NonNull2;
import app.core.pub.AppResources;
import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.WebBindFragment;
import callback.RingSettingListener;
import app.feed.UserCoinManager;
import app.reward2.AdDialogBuilder;
import app.util2.WebLifecycleHelper;
import app.home.HomeBaseActivity;
import app.model.data.ApiResponse;
import app.model.data.TextContent;
import app.model.data.UserInfo;
import app.model.data.UserInfo2;
import app.sdk.home.settings.PermissionActivity;
import lib.base.core.privacy.PrivacyManager;
import lib.base.core.splash.LaunchState;
import app.splash.SplashManager;
import app.ui.splash.SplashActivity;
import ads.nativefeed.PagerView;
import listener.SplashAdListener;
import loading.LoadingManager;
import app.plugin.ServiceManager;
import app.model2.UserSession;
import web.WebPageParams;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ad.splash.view.launch.SplashAdLauncher;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseMainActivity extends HomeBaseActivity {

    /**
     * Set once the main page has been shown; scheduleTasks and canRunTask refuse to run queued
     * tasks until it is true.
     */
    public boolean homeShown;
    /**
     * Process-wide observer that tracks foreground state; it is replaced on each
     * setupLifecycleObserver call and removed in onDestroy by the root instance.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Runnables held back while the app is in the background (service starts from
     * startServiceCompat); drainPending empties them once the app returns to the foreground.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Tracks the whole process, not this activity: set on ON_START and cleared on ON_STOP of
     * ProcessLifecycleOwner.
     */
    public boolean foreground;
    /**
     * Mirrors this activity's own onPause/onResume, separate from foreground.
     */
    public boolean paused;
    public WeakReference<Activity> activityRef;

    /**
     * Main-looper handler created in initContentView; the queue and drainPending post through it,
     * so they rely on initContentView having run.
     */
    public Handler handler;

    /**
     * 0 means idle and 1 means a head task is scheduled or running; finishCurrentTask only acts
     * when this is 1.
     */
    private int queueState;
    /**
     * Boundary within tasks where enqueueTask inserts, so enqueued tasks go ahead of ones already
     * appended with postTask; for example, with [L, N] and a value of 1, enqueueTask(X) gives [L,
     * X, N] and 2.
     */
    private int queueIndex;
    /**
     * False when this instance was started into an existing task; only a root instance tears down
     * the shared observers in onDestroy.
     */
    private boolean isRootTask = true;
    private WebLifecycleHelper adManager;

    /**
     * Registered on the application in onMainPageShown, so every activity created afterwards is
     * passed to onActivityReady.
     */
    private final RingSettingListener activityCallbacks = new RingSettingListener() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            onActivityReady(activity);
        }
    };

    /**
     * Static, so the launched splash ad is shown at most once per process, even across recreated
     * activities.
     */
    private static boolean splashDone = false;

    /**
     * Starts the second-splash flow only after the privacy agreement is accepted, and only for a
     * SplashActivity whose intent carries code "splash2" or "splash2_backup"; the fetched config
     * then decides which ad follows.
     */
    public void onActivityReady(Activity activity) {
        if (isPrivacyAccepted()){
            if (activity != null) {
                String code = "";
                if (activity.getIntent() != null) {
                    code = activity.getIntent().getStringExtra("code");
                }
                if (("splash2".equals(code) || "splash2_backup".equals(code))) {
                    if (activity instanceof SplashActivity) {
                        // 开屏中间页逻辑
                        ServiceManager.getConfigPlugin().requestConfig(config -> handleSplash2Config(config));
                    }
                }
            }
        }
    }

    /**
     * When afterSplash2ad is true, it preloads the chosen ad type at once and registers a splash
     * listener. The listener queues that ad once the splash finishes. Closing the ad calls
     * scheduleFinishTask, which frees the queue slot the ad held. An afterSplashadType of
     * "interaction" picks the interstitial-style ad; any other value picks fullscreen.
     */
    private void handleSplash2Config(JSONObject config) {
        if (config != null) {
            if (config.optBoolean("afterSplash2ad")) {
                // 配置开屏后广告
                boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
                SplashManager.getInstance().addListener(new SplashAdListener() {

                    @Override
                    public void onError(String id, String type, String errorCode) {

                    }

                    @Override
                    public void onFinished(int pass) {
                        if (isInteraction) {
                            // Goes through the queue rather than showing directly, so it waits for
                            // home to be shown and for earlier pop-ups to finish.
                            postTask(()->showInteraction());
                        } else {
                            postTask(()->showFullscreen());
                        }
                    }

                    private void showInteraction(){
                        ServiceManager.getRewardAdPlugin().onAdClicked2(new AdDialogBuilder(activityRef.get()).setPrimaryText("splash2_interaction").setSkipEnabled(false), (pass) -> onInteractionClosed(pass));

                    }
                    private void showFullscreen(){
                        ServiceManager.getRewardAdPlugin().onAdStart(new AdDialogBuilder(activityRef.get()).setPrimaryText("splash2_fullscreen").setSkipEnabled(false), (pass, eid) -> {onFullscreenClosed(pass, eid);});
                    }
                    private void onFullscreenClosed(boolean pass, String eid){
                        scheduleFinishTask();
                    }
                    private void onInteractionClosed(boolean pass) {
                        scheduleFinishTask();
                    }

                });

                // 加载广告
                if (isInteraction) {
                    ServiceManager.getVideoPlugin().playVideo(activityRef.get(), "splash2_interaction");
                } else {
                    // 预加载全屏
                    ServiceManager.getVideoPlugin().pauseVideo(activityRef.get(), "splash2_fullscreen");
                }
            }
        }
    }

    /**
     * Parses push extras only when GETUI_APPID meta-data is set and the InitializationProvider's
     * meta-data lists the push initializer. The "payload" extra is Base64-decoded JSON, and a
     * "switchTab" action is handed to BottomTabManager, whose observer from onInitReady opens the
     * page. A "gtaction" extra triggers a feedback call into the push SDK through reflection.
     */
    private void handlePushIntent(Intent intent) {
        if (intent != null) {
            if(!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))){
                boolean supportDex = false;
                try {
                    ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    // Failures here, such as a missing provider, are caught, leave supportDex
                    // false and end the method below.
                    ProviderInfo providerInfo = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
                    Bundle metaData = providerInfo.metaData;
                    if (metaData != null) {
                        supportDex = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!supportDex) {
                    // 如果不包含个推的Dex，则不再解析Push消息
                    return;
                }
                String payload = intent.getStringExtra("payload");
                if ( !TextUtils.isEmpty(payload)) {
                    try {
                        payload = new String(Base64.decode(payload, 0));

                        JSONObject json = new JSONObject(payload);
                        String actionType = json.optString("actionType");
                        String actionValue = json.optString("actionValue");

                        if ("switchTab".equals(actionType)) {
                            // 点击Tab
                            BottomTabManager.getInstance().putValue(actionValue);
                        }

                    } catch (JSONException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

                String tag = "payload = " + payload;
                try {
                    // 个推消息
                    String actionValue = intent.getStringExtra("gtaction");
                    String logInfo = "sendFeedbackMessage onclick actionId:" + actionValue;
                    if (!TextUtils.isEmpty(actionValue)) {
                        Class<?> pushManagerClazz = Class.forName("com.igexin.sdk.PushManager");
                        // Reflection lets this compile and run without a direct dependency on the
                        // push SDK; any failure, including a missing class, lands in the empty
                        // catch below.
                        Object iPushManager = pushManagerClazz.getDeclaredMethod("getInstance").invoke(null);
                        final String taskId = intent.getStringExtra("gttask");

                        String msgId = intent.getStringExtra("gtmessageid");
                        if (TextUtils.isEmpty(msgId)) {
                            // 没有传过来ID的情况，在这里计算出msgID
                            String szInput = taskId + (String) pushManagerClazz.getMethod("getClientid", Context.class).invoke(iPushManager, getApplicationContext()) + UUID.randomUUID().toString().replaceAll("-", "");
                            byte[] szInputBytes = MessageDigest.getInstance("MD5").digest(szInput.getBytes(StandardCharsets.UTF_8));
                            msgId = new BigInteger(1, szInputBytes).toString(16);
                        } else {
                            // 头部传过来了msgID，则需要上报点击事件
                            QfqStatistics.create("getuiEvent")
                                    .params("getui_event", "点击")
                                    .params("messageid", msgId)
                                    .send();
                        }
                        tag = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, actionValue, msgId);
                        if (actionValue != null) {
                            // A non-numeric gtaction throws NumberFormatException here, which the
                            // outer catch swallows, so no feedback is sent.
                            int iActionId = Integer.parseInt(actionValue);
                            boolean result = (Boolean) pushManagerClazz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class).invoke(iPushManager, getApplicationContext(), taskId, msgId, iActionId);
                            String logResult = "sendFeedbackMessage onclick result:" + result;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Four permission titles (file storage management, phone, location, calendar) with empty
     * descriptions; onMainPageShown passes them to PermissionActivity.
     */
    public List<TextContent> buildPermissionList() {
        List<TextContent> permissionInfos = new ArrayList<>();

        permissionInfos.add(new TextContent("管理文件存储授权", ""));
        permissionInfos.add(new TextContent("手机电话权限", ""));
        permissionInfos.add(new TextContent("地理位置权限", ""));
        permissionInfos.add(new TextContent("日历权限", ""));

        return permissionInfos;
    }

    /**
     * The listener is attached to activityCallbacks, so it only hears events after onMainPageShown
     * registers that object on the application.
     */
    public void addActivityCallback(RingSettingListener listener) {
        activityCallbacks.addCallback(listener);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_activity_main;
    }

    public abstract Runnable getNextTask();

    /**
     * The 100 ms delay lets a closing dialog settle before finishCurrentTask removes the head task
     * and schedules the next one.
     */
    public void scheduleFinishTask(){
        handler.postDelayed(()->finishCurrentTask(), 100);
    }

    /**
     * Runs as a queue task. The splashDone check is repeated here because another launch may have
     * set it while this task waited. Even when nothing is shown, the finish is still scheduled so
     * the queue moves on.
     */
    private void showSplashAd() {
        ////////// 开屏广告 //////////
        if (!splashDone) {
            splashDone = true;
            // 开屏广告只展示一次
            SplashAdLauncher.show(activityRef.get());
        }
        scheduleFinishTask();
    }

    @Override
    public void onMainPageShown(int tabIndex) {
        // Must be set before startMainInit, because scheduleTasks ignores the queue while it is
        // false.
        homeShown = true;
        super.onMainPageShown(tabIndex);
        reportInitState("进入主页面展示");
        startMainInit();
        PermissionActivity.setItems(buildPermissionList());
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);

        // 顶部金币监听
        UserCoinManager.getInstance().observeUserInfo(this, (userInfo) -> {
            onUserInfoLoaded(userInfo);
        });

        // 处理Push消息
        handlePushIntent(getIntent());
    }

    @Override
    public boolean canReportMemberFlag() {
        return true;
    }

    /**
     * The response's ext holds the UserInfo used to refresh the session, and its model is cast to
     * UserInfo2; onSessionData is always called, with nulls when the response is missing.
     */
    private void onUserInfoLoaded(ApiResponse userInfo) {
        UserInfo userInfo2 = null;
        if (userInfo != null) {
            userInfo2 = userInfo.ext;
        }
        if (userInfo2 != null) {
            // 请求登陆
            ServiceManager.getLifecyclePlugin().setState(new UserSession(userInfo2.getSystime(), userInfo2.getTs(), userInfo2.getToken(), userInfo2.getLtype(), userInfo2.getUid(), userInfo2.getSc(), userInfo2.getCoin(), userInfo2.getToday(), userInfo2.getCash()));
        }
        onSessionData(userInfo2, userInfo == null? null : (UserInfo2) userInfo.model);
    }

    //子类重写监听会话状态接口
    public void onSessionData(UserInfo userInfo, UserInfo2 userInfo2) {

    }

    public abstract void loadMainContent();

    /**
     * 检查更新
     */
    public void checkForUpdate() {
        // Skips the check when updates are disabled, the agreement has not been accepted, or the
        // config blocks updates; otherwise the checker reports an event code, and 1 queues the
        // one-time splash ad.
        if(isUpdateCheckDisabled()){
            return;
        }
        if (ServiceManager.getUserPlugin().isAgreed()) {
            if (!ServiceManager.getInstance().getConfig().isUpdateBlocked()) {
                // 检查更新(互斥)
                AdManager.getInstance().check(getApplicationContext(), "YOUR_AD_APP_ID", (event) -> {
                    onSplashShowResult(event);
                });
            }
        }
    }

    private void onSplashShowResult(int event) {
        if (event == 1) {
            ///////// 开屏广告 /////////
            if (!splashDone) {
                postTask(()->showSplashAd());
            }
        }
    }

    /**
     * The superclass gets the first chance; after that, "qfq_web_draw_packet" opens the web page
     * at base URL + "game/lucky" without a title bar, and any other non-empty key goes to
     * LoadingManager. An empty key returns the superclass's false.
     */
    @Override
    public boolean openSpecialPage(String openKey) {
        boolean opened = super.openSpecialPage(openKey);
        if (opened) {
            return opened;
        }
        if (!TextUtils.isEmpty(openKey)) {
            if ("qfq_web_draw_packet".equals(openKey)) {
                // 打开福包
                ServiceManager.getAdPlugin().openPage(activityRef.get(), new WebPageParams().setUrl(ServiceManager.getAdPlugin().getSource() + "game/lucky").setThemeColor("#f76a1a").setShowTitleBar(false));
                return true;
            } else {
                // 平台自维护的key
                opened = LoadingManager.getInstance().open(openKey);
            }
        }
        return opened;
    }

    public void reportInitState(String state) {
        QfqStatistics.create("app_init_w").params("init_state_w", state).send();
    }

    /**
     * Only preloads the after-splash ad chosen by config; loadConfig later shows it from the
     * queue.
     */
    public void loadAfterSplashConfig() {
        if (isPrivacyAgreed()) {
            // 请求Config配置
            ServiceManager.getConfigPlugin().requestConfig(config -> handleAfterSplashConfig(config));
        }
    }

    private void onSplashAdDone(boolean success, String eventId) {
        scheduleFinishTask();
    }

    private void onInteractionAdDone(boolean success) {
        scheduleFinishTask();
    }

    /**
     * Runs inside the loadConfig queue task. Every path ends in scheduleFinishTask, either when
     * the ad closes or at once when the config turns the ad off, so the queue cannot stall here. A
     * null config also takes the no-ad path.
     */
    private void handleAfterSplashAdConfig(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            // 配置开屏后广告
            boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
            if (isInteraction) {
                ServiceManager.getRewardAdPlugin().onAdClicked2(new AdDialogBuilder(activityRef.get()).setPrimaryText("splash_interaction").setSkipEnabled(false), (pass) -> onInteractionAdDone(pass));

            } else {
                ServiceManager.getRewardAdPlugin().onAdStart(new AdDialogBuilder(activityRef.get()).setPrimaryText("splash_fullscreen").setSkipEnabled(false), (pass, eid) -> {onSplashAdDone(pass, eid); });
            }
        } else {
            // 不播放开屏后广告
            scheduleFinishTask();
        }
    }

    /**
     * Preload counterpart of handleAfterSplashAdConfig, using the same ad codes so the later show
     * call can use the preloaded ad.
     */
    private void handleAfterSplashConfig(JSONObject config) {
        if (config != null) {
            if (config.optBoolean("afterSplashad")) {
                // 配置开屏后广告
                boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
                if (isInteraction) {
                    // 预加载插屏
                    ServiceManager.getVideoPlugin().playVideo(activityRef.get(), "splash_interaction");
                } else {
                    // 预加载全屏
                    ServiceManager.getVideoPlugin().pauseVideo(activityRef.get(), "splash_fullscreen");
                }
            }
        }
    }

    /**
     * Replaces any earlier observer and drops deferred work before registering again, so a repeat
     * call leaves exactly one observer.
     */
    public void setupLifecycleObserver() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                // Runs deferred service starts before the subclass hook.
                drainPending();
                // 处于前台时的执行逻辑
                onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                onBackgrounded();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onForegroundHook() {

    }

    /**
     * Removes each task before posting it, so a task is never run twice. Stops as soon as the app
     * leaves the foreground or this activity is finishing or destroyed; anything left stays queued
     * for the next ON_START.
     */
    public void drainPending() {
        while (foreground && !isActivityGone() && pendingTasks.size() > 0) {
            Runnable task = pendingTasks.get(0);
            pendingTasks.remove(0);
            handler.post(() -> task.run());
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * 启动服务，处于后台时延迟到回到前台再启动
     *
     * @param intent
     * @param isForegroundService
     */
    public void startServiceCompat(Intent intent, boolean isForegroundService) {
        // On API 26 through 30, foreground services are started at once, whatever the foreground
        // state. On API 31 and up they take the same path as ordinary services: started now if the
        // app is in the foreground, otherwise deferred to pendingTasks. Start failures are
        // ignored.
        if (isForegroundService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                startForegroundService(intent);
            } catch (Exception ignored) {
            }
            return;
        }
        if (foreground) {
            try {
                startService(intent);
            } catch (Exception ignored) {
            }
        } else {
            pendingTasks.add(() -> startServiceSafely(intent));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBackPress()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Consumes back when the current tab hosts a WebBindFragment whose WebView can go back, or
     * whose fragment reports a pending back action; otherwise the default back handling runs.
     */
    public boolean handleBackPress() {
        PagerView pager = pageContainer;
        IQfqModule module = null;
        if (pager != null) {
            int idx = pager.getCurPageIndex();
            module = pager.getModuleAt(idx);
        }
        if (module != null && module.getFragment() != null && module.getFragment() instanceof WebBindFragment) {
            WebBindFragment webFrag = (WebBindFragment) module.getFragment();
            WebView web = webFrag.getWebView();
            if (web != null && web.canGoBack()) {
                web.goBack();
                return true;
            }
            if (webFrag.isBackPending()) {
                return true;
            }
        }
        return false;
    }

    public abstract void setupTabs();

    @Override
    public void showMainPage() {
        // Reports the valid-splash state and starts preloading the after-splash ad that the queue
        // shows later.
        super.showMainPage();
        reportInitState("启动页有效展示");
        loadAfterSplashConfig();
    }

    private void loadConfig() {
        ServiceManager.getConfigPlugin().requestConfig(config -> handleAfterSplashAdConfig(config));
    }

    public boolean isPrivacyAgreed() {
        return ServiceManager.getUserPlugin().isAgreed();
    }

    public void onBackgrounded() {
        // 在后台时的执行逻辑
    }

    public boolean isPrivacyAccepted() {
        return ServiceManager.getUserPlugin().isAgreed();
    }

    private List<Runnable> tasks = new ArrayList<>();

    /**
     * Appends at the end and tries to start the queue right away; addTaskLast appends without
     * that, so its task waits for the next scheduleTasks call.
     */
    public void postTask(Runnable task) {
        tasks.add(task);
        scheduleTasks();
    }

    public void addTaskLast(Runnable task) {
        tasks.add(task);
    }

    public void scheduleTasks() {
        if (tasks.size() > 0) {
            // Posts at most one runner at a time by moving to state 1 before the 200 ms delayed
            // post; an empty list resets the state to idle.
            if (queueState == 0 && homeShown && !isPaused()) {
                queueState = 1;
                handler.postDelayed(() -> runNextTask(), 200);
            }
        } else {
            queueState = 0;
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Runs the head task without removing it; it is removed only in finishCurrentTask. If the
     * activity paused in the meantime, canRunTask resets the state, and onResume reruns the same
     * head task.
     */
    private void runNextTask() {
        if (canRunTask()) {
            Runnable task = tasks.get(0);
            // 执行显示
            task.run();
        }
    }

    public void loadAdConfig() {
        if (isPrivacyAgreed()) {
            postTask(() -> loadConfig());
        }
    }

    /**
     * Order matters here. The ad-config task is queued first. queueIndex is then set to the number
     * of tasks queued so far, before the subclass's next task is appended, so later enqueueTask
     * calls land between the two.
     */
    public void startMainInit() {
        loadAdConfig();
        // 检查初始化更新
        checkForUpdate();
        loadMainContent();
        Runnable task = getNextTask();
        queueIndex = tasks.size();

        if (task != null) {
            postTask(task);
        }
        startMainFlow();
    }

    /**
     * Also clears queueState on refusal, so a later scheduleTasks (for example from onResume) can
     * try again.
     */
    private boolean canRunTask() {
        if (isPaused() || !homeShown || tasks.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    public abstract void startMainFlow();

    /**
     * Ignored unless a task is active, so a stray duplicate finish cannot drop an unrun task.
     * Decrementing queueIndex keeps it in step with the removed head.
     */
    private void finishCurrentTask() {
        if (queueState == 1) {
            queueIndex--;
            if (tasks.size() > 0) {
                tasks.remove(0);
            }
            queueState = 0;
            scheduleTasks();
        }
    }

    /**
     * Inserts at index 1 while a head task is active, so the running task stays at index 0 and
     * keeps its later removal; when idle, it inserts at 0. queueIndex is clamped at zero and then
     * grows by one to cover the new task.
     */
    public synchronized void addTaskFirst(Runnable task) {
        tasks.add(queueState == 0 ? 0 : 1, task);
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;
        scheduleTasks();
    }

    /**
     * When idle or queueIndex is positive, the insert index is queueIndex clamped to [0, size].
     * When busy with no boundary, the task goes right after the running head. Example: with [L, X,
     * N] running L and a queueIndex of 2, enqueueTask(Y) gives [L, X, Y, N] and 3.
     */
    public synchronized void enqueueTask(Runnable task) {
        if (queueState == 0 || queueIndex > 0) {
            // 插到已排队任务之后
            tasks.add(queueIndex < 0 ? 0 : queueIndex > tasks.size() ? tasks.size() : queueIndex, task);
        } else {
            // 插到正在执行的任务之后
            tasks.add(1, task);
        }
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;
        scheduleTasks();
    }

    public boolean shouldAdjustFontScale() {
        return false;
    }

    @Override
    public Resources getResources() {
        // With the flag on and a non-default font scale, resources come from a configuration reset
        // to defaults, so the system font scale is not applied.
        if (shouldAdjustFontScale() && super.getResources().getConfiguration().fontScale != 1.0f) {
            final android.content.res.Configuration configuration = new android.content.res.Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onBackPressed() {
        if (handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // An instance started into an existing task, for example from a notification, handles its
        // push intent before super.onCreate and skips shared teardown in onDestroy.
        if (!isTaskRoot()) {
            isRootTask = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts a queue that paused while waiting or was refused by canRunTask.
        scheduleTasks();
    }

    @Override
    public void onDestroy() {
        // Only the root instance removes the tab observer and process observer, so a second
        // instance closing does not cut off the first. Per-instance cleanup below always runs, and
        // isRootTask is reset at the end.
        if (isRootTask) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingTasks.clear();
            releaseResources();
        }
        if (adManager != null) {
            adManager.detach();
        }
        if (!tasks.isEmpty()) {
            tasks.clear();
        }
        if (handler != null) {
            // Drops pending queue runners and finish callbacks, so none of them run against a
            // destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        UserCoinManager.getInstance().getUserInfoLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        isRootTask = true;
        super.onDestroy();
    }

    public void releaseResources() {
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstaceState) {
        // The handler and weak self-reference are created before super.initContentView and before
        // the ad helper below, which is built from that reference.
        handler = new Handler(getMainLooper());
        //强引用可能会引用泄露
        activityRef = new WeakReference<>(this);
        super.initContentView(savedInstaceState);
        adManager = WebLifecycleHelper.attach(activityRef.get());
        // On a first install the splash state is reported here, and onInitReady reports it again
        // once the agreement is accepted.
        boolean isFirstInstall = LaunchState.isFirstInstall(getApplicationContext());
        if (isFirstInstall) {
            reportInitState("启动页展示");
        }
        setTimerEnabled(false);
        // 隐私协议显示
        PrivacyManager.getInstance().observe(accept -> {
            onInitReady(isFirstInstall, accept);
        });
    }

    /**
     * Nothing is set up until the agreement is accepted. The order is fixed: the lifecycle
     * observer is bound first, then tabs are built, then tab actions are observed, and those
     * actions route through openSpecialPage.
     */
    private void onInitReady(boolean isFirstInstall, boolean accept) {
        if (accept) {
            if (isFirstInstall) {
                reportInitState("启动页展示");
            }
            // 绑定是否回到前台的Callback
            setupLifecycleObserver();
            // 初始化底座Tab
            setupTabs();
            // 同意隐私权限 监听Tab切换
            BottomTabManager.getInstance().observer(actionValue -> onTabAction(actionValue));
        }
    }

    private void onTabAction(String actionValue) {
        if (!TextUtils.isEmpty(actionValue)) {
            // 开启特殊页
            openSpecialPage(actionValue);
        }
    }

    /**
     * Ignores its arguments and always returns the same constant; recordDouble, recordStep and
     * recordLong below do the same, and markStep has an empty body.
     */
    public static float recordFloat(double d, int i, float f) {
        return 0.59681964f;
    }

    public static void markStep(float f) {
    }

    public static double recordDouble(float f, String str, long j) {
        return 0.2255807731429076d;
    }

    public static int recordStep(String str, String str2, int i, String str3) {
        return -74923737;
    }

    public static int recordLong(long j) {
        return -1440968383;
    }
}
