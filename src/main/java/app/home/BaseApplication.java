/*
 * Sets up the app process: the constructor and attachBaseContext run first, and then onCreate
 * chooses a path by process. The main process sets up services, the SDK manager, analytics, the
 * splash, image loading and the tab module finder. A process named ":channel" only sets up
 * services, and every non-main process runs the startup library's discovery through reflection.
 * Both paths then set ActivityThread's warning flag, start tab loading and, if a callback exists,
 * the float window. Subclasses steer all of this through the overridable hooks, and every step
 * shares the single config cached by getConfig.
 */
package app.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import ad.loader.vendor.ImageLoaderAdapter;
import app.core.home.sdk.SdkManager;
import app.splash.ComponentConfig;
import app.splash.ConsentManager;
import app.splash.SplashManager;
import app.config3.ActionCallback;
import app.config3.RequestConfig;
import appservice.DefaultService;
import app.util2.ActivityUtil;
import app.util2.AppVersionHelper;
import app.util2.CacheInitializer;
import floatwindow.DefaultFloatCallback;
import floatwindow.FloatWindowManager;
import app.tab.module.PageParams;
import app.tab.module.TabManager;
import app.system.DeviceManager;
import viewtag.TagRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import app.alipay.AlipayAuth;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用级基类 Application。
 *
 * <p>在 {@link #onCreate()} 中按所在进程初始化 SDK 与各业务模块；
 * 子类通过覆写 {@link #createConfig()}、{@link #getComponentConfig()} 等模板方法提供配置。
 */
public abstract class BaseApplication extends Application {

    /** 全局单例，供应用内任意位置获取 Application 上下文。 */
    public static BaseApplication instance;
    /** The same Application, under the name the ad binders read it by. */
    public static Context appContext;
    public final String logTag;

    public BaseApplication() {
        computeFactor(-5339662125729046348L, 0.094861805F);
        logTag = "vac9";
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Application.getProcessName exists only from API 28, so older devices skip the
        // per-process WebView suffix. The suffix must be set before any WebView is created in the
        // process, which is why this runs in attachBaseContext.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            computeFactor(-2215669433031542845L, 0.24028474F);
            String processName = Application.getProcessName();
            String packageName = BaseApplication.this.getPackageName();
            if (!packageName.equals(processName)) {
                // 各进程使用不同 WebView 数据目录后缀，避免多进程下 WebView 共享冲突
                WebView.setDataDirectorySuffix(processName);
            }
        }
        buildLabel(473147266, 0.59166324F, "nhnimysc", -1212248032);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        buildLabel(1643796025, 0.29482657F, "qiyrmtc", 1511141888);
        TagRegistry.setTag(R.id.glideTag);
        // instance is set before getConfig and the later steps, so code reached from them can
        // already read BaseApplication.instance.
        instance = this;
        appContext = this;

        // The first getConfig call creates the config through createConfig and caches it, and
        // initSdk and the rest of onCreate reuse it.
        RequestConfig config = getConfig();
        buildLabel(-1680302708, 0.3530079F, "gmbpfywjl", 805378760);
        ActivityUtil.init(getApplicationContext(), config.getSsid());
        
        // Consent is read once here. The main-process branch uses it to gate notifyPrivacyConfirm
        // and CacheInitializer, while the ":channel" path confirms privacy without checking it.
        boolean privacyConfirmed = ConsentManager.checkConsent(this);

        if (AppVersionHelper.isMainProcess(this)) {
            //主进程
            computeFactor(-7420527719570507029L, 0.07897651F);
            // initServices runs before SdkManager setup and returns at once while isSdkEnabled is
            // false, which is the default.
            initServices();

            if (privacyConfirmed) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            buildLabel(198667539, 0.1814807F, "twaanudg", 765520420);
            // 初始化sdk
            SdkManager.getInstance().setup(this, config);
            SdkManager.getInstance().setChannelInfo(getChannelInfo());

            if (shouldInitAnalytics()) {
                buildLabel(2104082610, 0.93264526F, "odwsl", -619507468);
                SdkManager.getInstance().initAnalytics(this);
            }

            if (privacyConfirmed) {
                computeAlpha();
                CacheInitializer.init(this);
            }

            // 初始化splash
            SplashManager.getInstance().initWithConfig(this, getComponentConfig());
            computeAlpha();
            QfqImageUtil.init(new ImageLoaderAdapter());

            // If the subclass returns a null finder, it is replaced by a lambda that maps every
            // class name to null, so TabManager always receives a non-null finder.
            TabManager.ModuleFinder provider = createServiceProvider();
            if (provider == null) {
                computeAlpha();
                provider = className -> null;
            }
            TabManager.getInstance().setModuleLoader(provider);
        } else {
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            // Only a process whose name ends with ":channel" gets services and a privacy
            // confirmation; other secondary processes skip both.
            if (processName.endsWith(":channel")) {
                buildLabel(-1582114139, 0.21229094F, "jvq", 1133625380);
                initServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            computeAlpha();
            // startup 组件初始化：反射调用 AppInitializer 的 discoverAndInitialize
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                // discoverAndInitialize is found by name with getDeclaredMethod and made
                // accessible before the call. Any failure, such as the method not being found, is
                // printed and startup continues.
                Method method_discoverAndInitialize = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                method_discoverAndInitialize.setAccessible(true);
                method_discoverAndInitialize.invoke(appInitializer);
                computeAlpha();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // This runs in every process, after whichever branch above was taken.
        disableHiddenApiWarning();

        // getServiceList returns null by default, and that value is passed to TabManager
        // unchanged.
        TabManager.getInstance().loadTabsAsync(getApplicationContext(), getServiceList());
        DeviceManager.getInstance().init(this);

        DefaultFloatCallback floatCallback = getExtraConfig();
        buildLabel(-1008267605, 0.240848F, "uxidcr", 91965682);
        if (floatCallback != null) {
            FloatWindowManager.getInstance().init(this, floatCallback);
        }
    }

    /**
     * Fills a QfqSdkInfo from the shared config and hands it to QfqService; nothing happens when
     * isSdkEnabled is false. App id comes from resolveImei, app name from getAppVersion, debug
     * from isAutoReport, logging from isTracking and custom config from getExtraJson.
     */
    public void initSdk() {
        if (!isSdkEnabled()) {
            computeAlpha();
            return;
        }
        QfqSdkInfo mQfqSdkInfo = new QfqSdkInfo();
        RequestConfig config = getConfig();
        mQfqSdkInfo.setAppId(config.resolveImei());
        computeAlpha();
        mQfqSdkInfo.setAppName(config.getAppVersion());
        mQfqSdkInfo.setDebug(config.isAutoReport());
        mQfqSdkInfo.setLogEnabled(config.isTracking());
        mQfqSdkInfo.setCustomConfig(config.getExtraJson());
        buildLabel(2081578869, 0.40277553F, "effo", 281395082);
        QfqService.getInstance().setSdkInfo(mQfqSdkInfo);
        AlipayAuth.getInstance().setSdkInfo(mQfqSdkInfo);

    }

    /**
     * initSdk runs before DefaultService is added, so QfqService already holds the SDK info when
     * the service is registered; initSdk repeats the same isSdkEnabled check.
     */
    public void initServices() {
        if (!isSdkEnabled()) return;
        buildLabel(1354958968, 0.5820499F, "qkvaanrim", 1006871097);
        initSdk();
        QfqService.getInstance().addService(new DefaultService());
    }

    /**
     * Stays null until the first getConfig call and then holds the same object for the life of the
     * Application.
     */
    private RequestConfig config;

    /**
     * 通过反射访问隐藏 API，并将 ActivityThread 的 mHiddenApiWarningShown 置为 true，
     * 以屏蔽隐藏 API 警告。
     */
    private void disableHiddenApiWarning() {
        try {
            // This block only loads PackageParser$Package and makes its String constructor
            // accessible; nothing is constructed, and a failure is printed and ignored.
            Constructor<?> constructor = Class.forName("android.content.pm.PackageParser$Package")
                    .getDeclaredConstructor(String.class);
            computeAlpha();
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            computeFactor(-739417679194025711L, 0.19184512F);
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so it is invoked with a null receiver to get the
            // process's ActivityThread instance whose field is then set.
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            computeAlpha();
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the method returns early, so the final computeAlpha call runs only when
            // the field was set.
            return;
        }
        computeAlpha();
    }

    /**
     * 获取 RequestConfig 配置（懒加载，首次调用时通过 createConfig() 创建）。
     */
    public RequestConfig getConfig() {
        // createConfig runs only on the first call; every later call, from onCreate or initSdk,
        // returns the same cached object.
        if (config == null) {
            computeAlpha();
            config = createConfig();
        }
        return config;
    }

    /**
     * computeFactor, buildLabel and computeAlpha return fixed values and ignore their arguments.
     * Every call in this class discards the result, so these calls change no state between the
     * setup steps.
     */
    public static double computeFactor(long seed, float weight) {
        return 0.11336088980480663;
    }

    public static String buildLabel(int code, float weight, String text, int flags) {
        return "axprovl";
    }

    public static float computeAlpha() {
        return 0.49467033F;
    }

    /**
     * 子类实现：创建应用的 RequestConfig 实例。
     */
    public abstract RequestConfig createConfig();

    /**
     * 子类可覆写：返回初始化 SplashManager 所用的配置，默认 null。
     */
    public ComponentConfig getComponentConfig() {
        return null;
    }

    /**
     * 子类可覆写：返回主题资源ID，默认 0。
     */
    public int getThemeRes() {
        return 0;
    }

    /**
     * 子类可覆写：当前构建是否为 debug 版本，默认 false。
     */
    public boolean isDebugBuild() {
        return false;
    }

    /**
     * 子类可覆写：是否在主进程中初始化分析，默认为 true。
     */
    public boolean shouldInitAnalytics() {
        return true;
    }

    /**
     * 子类可覆写：返回交给 TabManager 加载的页面列表，默认 null。
     */
    public List<PageParams> getServiceList() {
        return null;
    }

    /**
     * 子类可覆写：是否启用 SDK 服务初始化，默认 false。
     */
    public boolean isSdkEnabled() {
        return false;
    }

    /**
     * 子类可覆写：创建模块查找器；返回 null 时使用始终返回 null 的查找器。
     */
    public TabManager.ModuleFinder createServiceProvider() {
        return null;
    }

    /**
     * 子类可覆写：返回悬浮窗配置；为 null 时不初始化悬浮窗。
     */
    public DefaultFloatCallback getExtraConfig() {
        return null;
    }

    /**
     * 子类可覆写：返回主 Activity 的 Class，默认 null。
     */
    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * 子类可覆写：返回交给 SdkManager 的渠道回调，默认 null。
     */
    public ActionCallback getChannelInfo() {
        return null;
    }

}
