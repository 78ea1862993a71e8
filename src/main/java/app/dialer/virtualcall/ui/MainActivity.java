/*
 * Main tabbed screen of the dialer: it sets up the tabs, call-state listening, a
 * notification-listener component and several interstitial ads around page and tab changes.
 * Startup runs from initContentView through the base class into setupTabs and showMainPage, which
 * picks an optional A/B tab layout and always ends in initMediaPlayer. A positive default-dialer
 * result there loads the ad rates that the random tab and back-navigation ad checks use. Lifecycle
 * callbacks registered after the main page is shown record the last resumed activity, so closing a
 * detail page on top of this screen can trigger an ad. The adLoading flag and a shared one-minute
 * TimeGate key keep interaction ads from overlapping or repeating too quickly.
 */
package app.dialer.virtualcall.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdManager;

import app.ApiClient;

import app.service.NotificationMonitorService;
import app.dialer.guide.ShowDetailActivity;

import app.core.pub.ui.main.BaseMainActivity;
import app.pub.main.ui.setting.UserSettingActivity;
import com.app.checkin.manager.CheckInManager;
import app.pub.ringtone.ui.ringtone.RingtoneListFragment;

import bus.EventHub;
import bus.OnEvent;

import app.call.CallManager;

import cn.app.dialer.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;

import ad.reward.model.AppConfig;

import app.event.CallEvent;

import app.config.ShowFlags;

import java.lang.ref.WeakReference;
import java.util.Random;

import lifecycle.ActivityCallback;

import loading.LoadingManager;

import app.util3.ChannelUtil;
import app.util3.NumberFormatUtil;

import app.config2.CheckinConfig;

import org.greenrobot.eventbus.ThreadMode;

import app.permission.PermissionHelper;

import phonestate.InteractionAd;
import phonestate.RingSettingListener;

import app.plugin.ServiceManager;

import app.reward2.AdDialogBuilder;

import sdk.dialer.core.support.DefaultDialerMonitor;

import showconfig.NavigationBarHelper;
import showconfig.ShowConfigManager;

import app.tab.module.TabManager;

import app.dialer3.AndroidUtils;
import app.dialer3.LocalFileUtils;
import app.dialer3.TimeGate;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.util2.AdCacheUtil;
import app.util2.ThemeHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

public class MainActivity extends BaseMainActivity {
    private static final String TAG2 = MainActivity.class.getSimpleName();

    /**
     * Created in initContentView; both ad-roll methods use it, so they must not run before that
     * call.
     */
    private Random random;
    /**
     * Percent chance from 0 to 100 for the back-navigation interaction ad; it stays 0, which turns
     * the ad off, until onAbTestResult gets a positive result.
     */
    public int interactAdRate;
    public int tabInteractAdRate;
    /**
     * Set by showTabAdOnce so that selecting the native tab again does not repeat the check-in
     * attach.
     */
    public boolean tabAdShown;

    /**
     * Becomes true only after a listener or callback registration succeeds, so a failed try can be
     * repeated on a later START_CALL_LISTENER event.
     */
    private boolean telephonyRegistered;
    private TelephonyManager telephonyManager;
    private RingSettingListener phoneListener;
    private InteractionAd telephonyCallback;
    /**
     * Local class name of the most recently resumed activity, written by the lifecycle callback
     * and read when another activity is destroyed.
     */
    private String lastActivityName;

    /**
     * True while an interaction ad load is in progress; onAdFinished clears it.
     */
    public boolean adLoading;

    public MainActivity() {
        logStep(788797826, -5824787132817006510L, false, -1467917682);
        tabAdShown = false;
        logEvent(-2314231957859461776L, -1797110130, -1160326092, 0.7532941F);
        telephonyRegistered = false;
    }

    @Override
    public Runnable getNextTask() {
        return null;
    }

    @Override
    public boolean shouldAdjustFontScale() {
        return true;
    }

    @Override
    public boolean canReportMemberFlag() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_main_activity;
    }

    private boolean shouldShowInteractAd() {
        // The early return matters: nextInt(101) can give 0, and 0 <= 0 would otherwise show the
        // ad about 1 time in 101 even with a rate of 0.
        if (interactAdRate == 0) return false;
        logEvent(4652850284913290838L, 2070548452, 1711224469, 0.60165906F);
        // nextInt(101) gives 0 to 100 inclusive, so a rate of 30 passes on 31 of the 101 values;
        // the TimeGate key is the same one showInteractAd sets, so both checks share one cooldown.
        boolean needShow = random.nextInt(101) <= interactAdRate && TimeGate.isExpired(getApplicationContext(), "bottom_tab_switch_show_interactad");
        return needShow;
    }

    private boolean shouldShowTabAd() {
        // Same roll as shouldShowInteractAd but using the tab rate; a rate of 100 always passes
        // the random part, leaving only the time gate.
        if (tabInteractAdRate == 0) return false;
        int roll = random.nextInt(101);
        logStep(-1784024002, -8234045769968398093L, false, -251018581);
        boolean needShow = roll <= tabInteractAdRate && TimeGate.isExpired(getApplicationContext(), "bottom_tab_switch_show_interactad");
        return needShow;
    }

    private int getNativeTabIndex() {
        // -1 can never match a real tab position, so callers comparing against it do nothing while
        // the page container is missing.
        if (pageContainer == null) return -1;
        return pageContainer.getModulePosition("native_cjs_show");
    }

    private void showTabAdOnce() {
        // The flag is set before the work is posted, so a second tab selection made before the
        // posted task runs still does not queue it again.
        tabAdShown = true;
        logEvent(-1702013067904335851L, -1542833380, 1893065841, 0.9975448F);
        postTask(this::subscribeToEvents);
        logStep(882936801, -7197725894374877756L, true, -1325440698);
    }

    private void subscribeToEvents() {
        CheckInManager checkManager = CheckInManager.getInstance();
        // The callback leads to onInitComplete, which marks loading ready and continues startup.
        checkManager.attach(this, checkConfig -> onInitComplete(checkConfig));
    }

    private void unregisterPhoneListener() {
        // The API 31+ TelephonyCallback or the older PhoneStateListener is removed here, and only
        // when both the manager and the callback or listener exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (telephonyManager != null && telephonyCallback != null) {
                logEvent(1741133046185449012L, -1328570959, -407720990, 0.42217845F);
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }

        } else if (telephonyManager != null && phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    private void onInitComplete(CheckinConfig checkinConfig) {
        LoadingManager.getInstance().setReady(true);
        markReady(0.92992437F);
        scheduleFinishTask();
    }

    private void registerPhoneListener() {
        // Returns before the permission check on Huawei devices at API 28 or higher, so no
        // call-state listener is ever registered there.
        if (RomUtils.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        logStep(-1583396377, -5718459954886780403L, true, 875981775);
        if (!PermissionUtils.isGranted("PHONE")) {
            return;
        }
        // Guards against a second registration when both setupTabs and a START_CALL_LISTENER event
        // call this method.
        if (telephonyRegistered) {
            return;
        }
        try {
            CallManager.getInstance().init(this);
            logEvent(8882263202962127765L, -351666800, 2115357545, 0.7460786F);
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // API 31 and up use TelephonyCallback on the main executor and reuse an existing
            // callback object; older versions fall back to the PhoneStateListener API.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (telephonyCallback == null) {
                    telephonyCallback = new InteractionAd();
                }
                telephonyManager.registerTelephonyCallback(getMainExecutor(), telephonyCallback);
            } else {
                logStep(-1502197037, 6460600128174858662L, true, -288281092);
                phoneListener = new RingSettingListener();
                // 注册电话状态监听
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
            telephonyRegistered = true;
        } catch (Exception e) {
            e.printStackTrace();
            if (!StringUtils.isEmpty(e.getMessage())) {
                String str = "e.getMessage--->" + e.getMessage();
            }
            return;
        }
        buildKey(0.19736552F, 0.92710143F);
    }

    private void showInteractAd(String codeId) {
        // A second request made while a load is running does not start another load; it just
        // continues startup.
        if (!adLoading) {
            buildKey(0.0758487F, 0.49035573F);
            adLoading = true;
            if (ServiceManager.getRewardAdPlugin() != null) {
                AdDialogBuilder loader = new AdDialogBuilder(MainActivity.this, codeId);
                ServiceManager.getRewardAdPlugin().onAdClicked2(loader, this::onAdFinished);
            } else {
                onAdFinished(false);
            }
            logStep(598841879, -1866131954015294598L, false, 1823661919);
            // Starts the shared one-minute gate right when the load is requested, whether or not
            // the ad plugin is present.
            TimeGate.setExpiryMillis(getApplicationContext(), "bottom_tab_switch_show_interactad", 60000L);
        } else {
            scheduleFinishTask();
        }
    }

    /**
     * The success flag is ignored: a finished or failed load both clear adLoading and continue
     * startup.
     */
    private void onAdFinished(boolean success) {
        adLoading = false;
        nudgeFactor(0.4424254107048269, 995337503);
        scheduleFinishTask();
    }

    private void showAdDeferred(String codeId) {
        // Posted rather than run directly, so the ad is requested after the current tab selection
        // finishes handling.
        postTask(() -> {
            showInteractAd(codeId);
        });
        nudgeFactor(0.25953467717058887, -1219331146);
    }

    private void registerActivityCallbacks() {
        // Registered from onMainPageShown, so these callbacks see only activities created, resumed
        // or destroyed after the main page first appears.
        addActivityCallback(new ActivityCallback() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                if (GuideHelper.class.getName().equals(activity.getLocalClassName())) {
                    traceEvent(-8583530925614560291L, 0.07799219792625689, "usxbqxl", "sdlmbdq");
                    // The permission-back ad needs both the global ad switch and the
                    // permission-back setting; the type string then picks reward video, fullscreen
                    // or the video plugin's interaction ad, and any other value loads nothing.
                    if (AdManager.getInstance().isEnabled() && ShowConfigManager.getInstance().isPermissionBackAdEnabled()) {
                        String permissionCode = ShowConfigManager.getInstance().getPermissionBackAdType();
                        if (!StringUtils.isEmpty(permissionCode)) {
                            getTag(54268015476646191L, -8922135500659166612L, 7400299106339231386L);
                            if (permissionCode.equals("reward")) {
                                AdCacheUtil.loadVideoDefault((Activity) getRewardActivityRef(MainActivity.this).get(), "dialer_permissionback_reward");
                            } else if (permissionCode.equals("fullscreen")) {
                                AdCacheUtil.loadFullscreen((Activity) getActivityRef(MainActivity.this).get(), "dialer_permissback_newinteraction");
                            } else if (permissionCode.equals("interaction")) {
                                if (ServiceManager.getVideoPlugin() != null) {
                                    ServiceManager.getVideoPlugin().playVideo((Activity) getTargetActivityRef(MainActivity.this).get(), "dialer_permissback_interaction");
                                }
                            }
                        }
                    }
                }
                getTag(5787101214703660045L, 5678693192966630951L, 9194237727781911808L);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                traceEvent(2372186474907159606L, 0.9459824272282513, "twhou", "waecccmxlf");
                // Fires only when the last resumed activity recorded was this screen and the
                // destroyed one is a ShowDetailActivity, and then only if the random rate roll and
                // time gate pass and the user has accepted the privacy agreement.
                if (MainActivity.class.getName().equals(getLastActivityName(MainActivity.this))) {
                    if (activity instanceof ShowDetailActivity) {
                        if (canShowInteractAd(MainActivity.this)) {
                            if (ServiceManager.getUserPlugin() != null && ServiceManager.getUserPlugin().isAgreed()) {
                                sessionId();
                                if (ServiceManager.getRewardAdPlugin() != null) {
                                    AdDialogBuilder loader = new AdDialogBuilder(MainActivity.this, "dialer_back_interaction");
                                    // The callback is null and adLoading and the TimeGate expiry
                                    // are not touched, so this load does not take part in the
                                    // in-progress guard or reset the cooldown.
                                    ServiceManager.getRewardAdPlugin().onAdClicked2(loader, null);
                                }
                            }
                        }
                    }
                }
            }

            public long sessionId() {
                return 1005182958503394324L;
            }

            public String getTag(long l, long l2, long l3) {
                return "fjvclpywe";
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                super.onActivityResumed(activity);
                traceEvent(-4689265665690664965L, 0.23390700653702046, "qqgnmncu", "onvtbdisb");
                // Each resume overwrites the name, so after a detail page is closed the value is
                // whatever activity resumed last before the destroy callback ran.
                setLastActivityName(MainActivity.this, activity.getLocalClassName());
            }

            public double traceEvent(long l, double v, String traceStr, String a) {
                return 0.9911476700662676;
            }
        });
        logStep(199185955, 7476538992759661706L, true, 802995316);
    }

    private void showSettingDialerAd(String str) {
        // Sets the global fullscreen flag from the ad type returned by the config plugin,
        // comparing without regard to case; the default channel also forces fullscreen even when
        // the flag is false.
        ShowFlags.fullscreenMode = "dialerFullscreen".equalsIgnoreCase(str);
        markReady(0.192568F);
        if (ShowFlags.fullscreenMode || ChannelUtil.isDefaultChannel(activityRef.get())) {
            AdCacheUtil.loadFullscreen(activityRef.get(), "dialer_settingdialer_fullscreen");
        } else {
            AdCacheUtil.loadVideoDefault(activityRef.get(), "dialer_settingdialer_reward");
        }
    }

    private void initMediaPlayer() {
        // Calls the base showMainPage directly, because this class's own showMainPage override
        // ends by calling this method.
        super.showMainPage();
        nudgeFactor(0.9599293307216035, 321677071);
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        AndroidUtils.preloadContacts(this);
        // Results arrive in onAbTestResult, so the ad rates stay 0 until the monitor reports a
        // positive result.
        DefaultDialerMonitor.getInstance().setOnResultListener(this::onAbTestResult);
        logEvent(3450133821637725040L, 415644502, 526768651, 0.67274463F);
    }

    private void onAbTestResult(boolean result) {
        if (result) {
            // A positive manifest meta value lets the config plugin decide the ad type
            // asynchronously; otherwise the locally configured type is used.
            final int showType = NumberFormatUtil.getMetaInt(getApplicationContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER");
            buildKey(0.4520566F, 0.47533876F);
            if (showType > 0) {
                ServiceManager.getConfigPlugin().loadConfig(showType, this::showSettingDialerAd);
            } else {
                nudgeFactor(0.2870207179218127, -1283865997);
                String defaultType = ShowConfigManager.getInstance().getSetDialerAdType();
                // An empty configured type loads nothing even on the default channel; "fullscreen"
                // or the default channel gives a fullscreen ad, "reward" gives a video, and any
                // other value gives nothing.
                if (!StringUtils.isEmpty(defaultType)) {
                    if (defaultType.equals("fullscreen") || ChannelUtil.isDefaultChannel(activityRef.get())) {
                        AdCacheUtil.loadFullscreen(activityRef.get(), "dialer_settingdialer_fullscreen");
                    } else if (defaultType.equals("reward")) {
                        AdCacheUtil.loadVideoDefault(activityRef.get(), "dialer_settingdialer_reward");
                    }
                }
            }
            buildKey(0.84278804F, 0.8110714F);
            // The rates are read only on a positive result; on a negative result they keep their
            // earlier values, which start at 0.
            interactAdRate = ShowConfigManager.getInstance().getInteractAdRate();
            tabInteractAdRate = ShowConfigManager.getInstance().getTabInteractAdRate();
        }
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.initContentView so that it is in place when the base
        // class builds the content view.
        ThemeHelper.setTranslucentStatusBar(this);
        nudgeFactor(0.335994695270608, 732295162);
        // The check keeps this activity from being registered twice if the method runs again on
        // the same instance.
        if (!EventHub.getDefault().isRegistered(this)) {
            EventHub.getDefault().register(this);
        }
        super.initContentView(savedInstanceState);
        random = new Random();
        logStep(1366924166, 5512208612906203305L, true, 1903606645);
    }

    @Override
    public void loadMainContent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        nudgeFactor(0.12071991834189277, -827333635);
        unregisterPhoneListener();
        // Check-in cancellation errors are caught so that the event bus unregistration below still
        // runs.
        try {
            CheckInManager.getInstance().cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        nudgeFactor(0.6958513272174898, -1939490911);
        if (EventHub.getDefault().isRegistered(this)) {
            EventHub.getDefault().unregister(this);
        }
    }

    @Override
    public boolean openSpecialPage(String item) {
        // The base class gets the item first; this class only opens the user settings screen for
        // "QFQ_SETTING" when the base did not handle it. The value returned is always the base
        // class's result.
        boolean hasDone = super.openSpecialPage(item);
        logEvent(4345680865650058228L, -2081955411, -1777595385, 0.9297021F);
        if (!hasDone) {
            switch (item) {
                case "QFQ_SETTING":
                    startActivity(new Intent(activityRef.get(), UserSettingActivity.class));
                    break;
            }
        }
        logStep(641406447, -1668335466574612026L, false, -816193383);
        return hasDone;
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(CallEvent event) {
        // Null events and events with empty names are ignored; only the two names below lead to
        // any work.
        if (event != null && !QfqStringUtil.isStringEmpty(event.name)) {
            if (event.name.equals("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE")) {
                updateServiceComponent();
            } else {
                logEvent(-2308768976189075815L, -1080221826, 1694577349, 0.22837424F);
                if (event.name.equals("START_CALL_LISTENER")) {
                    registerPhoneListener();
                }
            }
        }
        logStep(-700685990, 8513657648860369061L, true, -1549274791);
    }

    public void updateServiceComponent() {
        PackageManager pm = getPackageManager();
        logEvent(-3252257258622429879L, -936315685, 2038227399, 0.8973925F);
        if (pm == null) {
            return;
        }
        // The component is set opposite to the listener permission: when access is granted the
        // monitor service is disabled, and when access is missing it is enabled. DONT_KILL_APP
        // keeps the process alive through the change.
        boolean isListened = PermissionHelper.getInstance().isNotificationListenerEnabled(this);
        if (isListened) {
            ComponentName componentName = new ComponentName(this, NotificationMonitorService.class);
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } else {
            logStep(208134659, 6016023509259320695L, true, 356494669);
            ComponentName componentName = new ComponentName(this, NotificationMonitorService.class);
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }

    @Override
    public boolean handleBackPress() {
        IQfqModule module = pageContainer != null ? pageContainer.getModuleAt(pageContainer.getCurPageIndex()) : null;
        buildKey(0.8488373F, 0.686045F);
        // On the ringtone tab, a ringtone list fragment that returns false from its own back
        // handling makes this method return true without calling super; in every other case the
        // base class handles back.
        if (module != null && "RINGTONE".equals(module.getConfig().getName())) {
            if (module.getFragment() instanceof RingtoneListFragment) {
                RingtoneListFragment fragment = (RingtoneListFragment) module.getFragment();
                if (!fragment.handleBackPress()) {
                    return true;
                }
            }
        }
        buildKey(0.70042217F, 0.78184927F);
        return super.handleBackPress();
    }

    @Override
    public void setupTabs() {
        // Order here: the newcomer check-in runs first, then call-state listening (which may
        // return early for permission or device reasons), then the notification component toggle.
        CheckInManager.getInstance().openFromNewcomer(this);
        registerPhoneListener();
        buildKey(0.17170995F, 0.95277333F);
        updateServiceComponent();
    }

    @Override
    public void onTabSelected(int position) {
        super.onTabSelected(position);
        // The first time the user lands on the native tab, the check-in attach is queued; after
        // that tabAdShown blocks it. The random tab ad roll below runs on every selection,
        // independent of this.
        if (!tabAdShown && position == getNativeTabIndex()) {
            markReady(0.46913707F);
            showTabAdOnce();
        }

        if (shouldShowTabAd()) {
            showAdDeferred("dialer_tab_interaction");
        }
    }

    @Override
    public void showMainPage() {

        // The A/B tab layout is tried only when the API client is ready; in both branches the
        // method ends in initMediaPlayer, so the main page is always shown.
        if (ApiClient.getInstance().isReady()) {
            try {
                markReady(0.7276721F);
                if (NavigationBarHelper.getInstance().isTabTestEnabled()) {
                    String json;
                    String groupName;
                    // nextInt(2) gives 0 or 1: 0 loads tab1.json with the first group name and 1
                    // loads tab2.json with the second, so each group gets about half of the
                    // launches.
                    int random = new Random().nextInt(2);
                    logStep(329222885, 6900033730111969583L, true, 409354470);

                    if (random != 1) {
                        groupName = "\u9886\u7ea2\u5305";
                        logEvent(5071694279682085266L, 1846496466, -1982500695, 0.037635863F);
                        json = LocalFileUtils.readAssetText("local_tab/tab1.json");
                    } else {
                        groupName = "\u6765\u7535\u79c0";
                        logEvent(-5041440897671534197L, 1762507896, -1087535353, 0.251404F);
                        json = LocalFileUtils.readAssetText("local_tab/tab2.json");
                    }

                    if (!QfqStringUtil.isStringEmpty(json)) {
                        nudgeFactor(0.903663446701384, -2039384081);
                        // replaceAll removes every space in the asset text, including spaces
                        // inside string values, before it is parsed into the navigation list.
                        AppConfig.BottomNavigationList bn = QfqStringUtil.fromJson(json.replaceAll(" ", ""), AppConfig.BottomNavigationList.class);
                        if (bn != null) {
                            TabManager.getInstance().setNavigationList(bn);
                            buildKey(0.10347688F, 0.18044913F);

                            if (!QfqStringUtil.isStringEmpty(groupName)) {
                                // The statistics event goes out only after a successful parse, so
                                // a missing or bad asset reports no group.
                                QfqStatistics.create("dialerTabABTest").params("dialer_ab_group", "" + groupName).send();
                            }
                        }
                    }
                }
                logStep(467303929, 2463406162456915928L, true, -319489728);
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                // In finally, so that a failure reading or parsing the tab JSON still shows the
                // main page.
                initMediaPlayer();
            }
        } else {
            initMediaPlayer();
        }
        logStep(-554533385, 8509121162549614626L, true, 527323894);
    }

    /**
     * Static accessors let the anonymous lifecycle callback reach private state; all three of
     * these return the same activityRef.
     */
    public static WeakReference getTargetActivityRef(MainActivity context) {
        return context.activityRef;
    }

    public static WeakReference getActivityRef(MainActivity context) {
        return context.activityRef;
    }

    public static WeakReference getRewardActivityRef(MainActivity context) {
        return context.activityRef;
    }

    /**
     * Runs the same rate roll and time gate as the tab-switch check, using the random instance
     * created in initContentView.
     */
    public static boolean canShowInteractAd(MainActivity context) {
        return context.shouldShowInteractAd();
    }

    public static String getLastActivityName(MainActivity context) {
        return context.lastActivityName;
    }

    public static String setLastActivityName(MainActivity context, String name) {
        context.lastActivityName = name;
        return name;
    }

    @Override
    public void onMainPageShown(int mode) {
        super.onMainPageShown(mode);
        markReady(0.8029009F);

        // Each call adds another callback object, so the callbacks above run once for every time
        // the main page has been shown.
        registerActivityCallbacks();
    }

    @Override
    public void startMainFlow() {
        // Covers the case where the app opens with the native tab already selected and
        // onTabSelected never fires for it; unlike onTabSelected, this path does not check
        // tabAdShown.
        if (getNativeTabIndex() == TabManager.getInstance().getSelectedIndex()) {
            showTabAdOnce();
        }
        buildKey(0.8297589F, 0.8996619F);
    }

    public static float nudgeFactor(double d, int i) {
        return 0.9776327f;
    }

    public static void logStep(int i, long l, boolean z, int i2) {
    }

    public static void logEvent(long l, int i, int i2, float f) {
    }

    public static boolean markReady(float f) {
        return true;
    }

    public static String buildKey(float f, float f2) {
        return "qrwlhnnn";
    }

}
