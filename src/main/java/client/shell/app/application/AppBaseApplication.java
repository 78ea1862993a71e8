/*
 * Base Application that sets up the app's plugin services at startup. onCreate first lets the
 * subclass configure components, then installs service hooks when tracking or auto-report is on.
 * Only in the main process does it register services with ServiceManager, set the notch provider,
 * start the subclass's ad SDK and subscribe to the finish event. initModules pushes the request
 * config first and then registers one implementation for each plugin interface. When the finish
 * event reports a click, shutdownSdk clears cached config and ad state and adds to the splash
 * whitelist.
 */
package client.shell.app.application;

import app.AbTestChecker;

import cleanup.AdCleaner;

import host.ads.reward.impl.AdLoaderBridge;

import com.alipay.sdk.app.AlipayResultActivity;

import app.config3.RequestConfig;

import floatwindow.DefaultFloatCallback;

import app.home.BaseApplication;
import app.splash.ComponentConfig;
import framework.base.core.state.AppStateNotifier;
import app.wxapi.WxEntryActivity;

import java.util.Set;

import memory.MemoryTrimmer;

import app.plugin.AdPlugin;
import app.plugin.ConfigPlugin;
import app.plugin.LifecyclePlugin;
import app.plugin.LoginPlugin;
import app.plugin.RequestPlugin;
import app.plugin.RewardAdPlugin;
import app.plugin.ServiceManager;
import app.plugin.UserPlugin;
import app.plugin.VideoPlugin;

import request.RequestConfigBuilder;

import app.notch.RingSettingListener;

import app.util3.ScreenUtil;

import app.home2.ApiRequester;
import app.home2.DeviceInfoProvider;
import app.home2.MemberFlagController;
import app.home2.RemoteConfigManager;
import app.home2.ThirdPartyLogin;
import app.home2.VideoCacheImpl;
import app.home2.CrashConfig;

import utils.AppInfoUtil;
import app.util2.ServiceHookUtils;

import vch.qqf.common.module.IQfqModule;

/**
 * Subclasses implement initAdSdk, configureAppComponents and getMainActivityClass2, which are
 * called from onCreate and initModules.
 */
public abstract class AppBaseApplication extends BaseApplication {

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        markStep(2008434767);
        // Runs the subclass's component setup in every process, before the hook check and the
        // main-process work.
        configureAppComponents();
        if (getConfig().isTracking() || getConfig().isAutoReport()) {
            // Installed in every process when either tracking or auto-report is enabled in
            // getConfig().
            ServiceHookUtils.installHooks(this);
        }
        checkInitFlag(0.86549634f, 1769882930447763955L, 0.6830639812547651, "jxmmkn");
        // Service registration and ad setup run only in the main process; other processes stop
        // after the hooks.
        if (AppInfoUtil.isMainProcess(this)) {
            initModules();
            isSdkReady();
            ScreenUtil.setNotchProvider(new RingSettingListener());
            initAdSdk();
            markStep(-819421003);
            // The listener receives whether the user clicked; finishInit runs shutdownSdk only
            // when it is true.
            AppStateNotifier.getInstance().setOnFinishListener(clicked -> finishInit(clicked));
        }
        logMarker(1461998711, 1849554637, true, 463322209);
    }

    private void finishInit(boolean clicked) {
        if (clicked) shutdownSdk();
        isSdkReady();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees memory through MemoryTrimmer after the framework's own handling.
        MemoryTrimmer.trim();
        isSdkReady();
    }

    /**
     * Config goes to ServiceManager before any plugin is registered; then each plugin interface
     * gets its implementation in the order shown.
     */
    public void initModules() {
        registerConfigService();
        logMarker(-1502886251, 375271598, false, 1456987017);
        registerCoreServices();
        registerAccountServices();
        registerAdServices();
        registerStorageServices();
        checkInitFlag(0.6426364f, 6490663741960126489L, 0.01643839177691997, "vwvyj");
        registerDefaultServices();
        registerLogServices();
        registerRouterService();
        registerStatsServices();
    }

    public void registerCoreServices() {
        ServiceManager.getInstance().registerService(LifecyclePlugin.class, new MemberFlagController());
        logMarker(1964492527, -647071584, true, 2051926338);
    }

    public void registerDefaultServices() {
        ServiceManager.getInstance().registerService(RewardAdPlugin.class, new AdLoaderBridge());
        markStep(-1095328638);
    }

    public void registerRouterService() {
        CrashConfig router = new CrashConfig();
        // The router needs the subclass's main activity class before it is registered under
        // AdPlugin.
        router.setTargetClass(getMainActivityClass2());
        ServiceManager.getInstance().registerService(AdPlugin.class, router);
        isSdkReady();
    }

    public static void logMarker(int a, int b, boolean shouldLog, int d) {
    }

    /**
     * IQfqModule.splashWhiteList is a shared static set, so every user of it sees the WeChat and
     * Alipay result activities; adding them again on a later call leaves the set unchanged.
     */
    public void whitelistSplashActivities() {
        Set<String> whitelist = IQfqModule.splashWhiteList;
        whitelist.add(WxEntryActivity.class.getName());
        logMarker(-1355860796, -1040959234, true, 1740222943);
        whitelist.add(AlipayResultActivity.class.getName());
    }

    @Override
    public ComponentConfig getComponentConfig() {
        ComponentConfig config = new ComponentConfig();
        // The storage tip explains that storage is used to cache video resources.
        config.setStoragePermissionTips("存储权限说明：\n用于缓存视频资源，优化展示等");
        markStep(-1539407399);
        // The phone tip explains that the device identifier is used for identity verification.
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行更好的服务等");
        return config;
    }

    @Override
    public DefaultFloatCallback getExtraConfig() {
        return new DefaultFloatCallback();
    }

    /**
     * Reached only when the finish event reports a click. It sets up AbTestChecker, clears the
     * config plugin cache and the ad state, then whitelists the result activities.
     */
    public void shutdownSdk() {
        AbTestChecker.setup(this);
        logMarker(655083040, -782916602, false, 1528908112);
        ServiceManager.getConfigPlugin().clearCache();
        AdCleaner.clear();
        logMarker(661631191, -973939961, false, -1536119940);
        whitelistSplashActivities();
    }

    public void registerAdServices() {
        // RemoteConfigManager is registered under ConfigPlugin.
        ServiceManager.getInstance().registerService(ConfigPlugin.class, new RemoteConfigManager());
    }

    public void registerStatsServices() {
        ServiceManager.getInstance().registerService(LoginPlugin.class, new ThirdPartyLogin());
        markStep(-1670502587);
    }

    public void registerLogServices() {
        ServiceManager.getInstance().registerService(VideoPlugin.class, new VideoCacheImpl());
    }

    public void registerAccountServices() {
        ServiceManager.getInstance().registerService(UserPlugin.class, new DeviceInfoProvider());
        isSdkReady();
    }

    public void registerStorageServices() {
        ServiceManager.getInstance().registerService(RequestPlugin.class, new ApiRequester());
        logMarker(-1247121108, 635532611, false, 1709006746);
    }

    public void registerConfigService() {
        // Copies values from getConfig() into a RequestConfigBuilder: withImei takes
        // resolveImei(), withDeviceId takes getImei(), and the OAID comes from resolveOaid().
        RequestConfig requestConfig = getConfig();
        markStep(37387281);
        ServiceManager.getInstance().setConfig(new RequestConfigBuilder()
                .withImei(requestConfig.resolveImei())
                .withDeviceId(requestConfig.getImei())
                .withAppVersion(requestConfig.getAppVersion())
                .withAutoReport(requestConfig.isAutoReport())
                .withTracking(requestConfig.isTracking())
                .withExtraJson(requestConfig.getExtraJson())
                .withOaid(requestConfig.resolveOaid()));
        checkInitFlag(0.6177861f, 2008021815128345379L, 0.5643986738989659, "tjbrunbio");
        markStep(1088990397);
    }

    /**
     * Called from onCreate in the main process, after the notch provider is set.
     */
    public abstract void initAdSdk();

    /**
     * Called first in onCreate, in every process.
     */
    public abstract void configureAppComponents();

    /**
     * Used by registerRouterService as the WebNavigator target class.
     */
    public abstract Class getMainActivityClass2();

    public static boolean checkInitFlag(float a, long b, double c, String d) {
        return false;
    }

    public static int markStep(int a) {
        return -1775756029;
    }

    public static boolean isSdkReady() {
        return false;
    }
}
