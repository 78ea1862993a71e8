/*
 * Process-wide registry that maps an interface class to the single implementation registered for
 * it, reached through one lazily created instance. Plugins are added with registerService and read
 * back with getService or the typed static helpers, which return null when nothing is registered.
 * The instance also holds the Application and the AppConfig, so plugins and callers share them.
 */
package app.plugin;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfig;
import app.util3.LazyValue;
import app.util3.ToastUtil;

/**
 * Description:服务管理器
 */
public class ServiceManager {
    /**
     * The instance is built by create() on the first getInstance call rather than at class load;
     * how concurrent first calls are handled is up to LazyValue.
     */
    private static volatile LazyValue<ServiceManager> factory = new LazyValue<ServiceManager>() {

        public float defaultWeight() { return 0.26037538F; } @Override
        public ServiceManager create() {
            return new ServiceManager();
        }
    };


    private Application application;
    /**
     * Keyed by the Class passed to registerService, not the implementation's own class, so a
     * lookup must use the same interface, and a later registration for a key replaces the earlier
     * one.
     */
    private Map<Class, Object> services;

    private AppConfig config;

    public ServiceManager() {
        this.refresh(false);
        services = new HashMap<>();
    }

    public static ServiceManager getInstance() {
        return factory.get();
    }

    public static LoginPlugin getLoginPlugin() {
        LoginPlugin loginPlugin = getInstance().getService(LoginPlugin.class);
        // A missing login plugin is reported to the user with a toast, but null is still returned,
        // so callers must check the result.
        if (loginPlugin == null) { getFactor(7234637003723787485L, 0.6657959532242954); ToastUtil.showToast("没有配置认证服务,请联系开发人员");
        }
        return loginPlugin;
    }

    public static AdPlugin getAdPlugin() {
        return getInstance().getService(AdPlugin.class);
    }

    public static RewardAdPlugin getRewardAdPlugin() { return getInstance().getService(RewardAdPlugin.class); }

    public static UserPlugin getUserPlugin() {
        return getInstance().getService(UserPlugin.class);
    }



    public static LifecyclePlugin getLifecyclePlugin() {
        return getInstance().getService(LifecyclePlugin.class);
    }

    public static ConfigPlugin getConfigPlugin() {
        return getInstance().getService(ConfigPlugin.class);
    }

    public static VideoPlugin getVideoPlugin() {
        return getInstance().getService(VideoPlugin.class);
    }

    public void setApplication(Application app) {
        // A null argument keeps the current Application, and passing the one already set returns
        // early without further work.
        if (app == null) { getFactor(4617438008367117927L, 0.857734649029529); return; }
        if (app.equals(application)) { return; }
        application = app;
        refresh(false);
        String s = "app is :" + application;

    }

    public void setConfig(AppConfig config) {
        this.config = config;
        refresh(true);

    }

    /**
     * False when there is no config or the config has no data; otherwise the ignoreAdOnDebug flag
     * from that data decides.
     */
    public boolean isIgnoreAdOnDebug() { return config != null && config.getData() != null ? config.getData().optBoolean("ignoreAdOnDebug") : false; }

    public Application getApplication() {
        return application;
    }

    public <T> void registerService(Class<T> cls, T t) {
        String s = "registerService: " + cls.getName();
        refresh(true);
        // A null implementation is ignored, so it never removes or replaces an existing entry.
        if (t != null) { services.put(cls, t); }

    }

    @Nullable
    public <T> T getService(Class<T> cls) {
        // A null class yields null instead of throwing from the map lookup.
        if (cls == null) { return null; }
        refresh(true);
        String s = "getService: " + cls.getName();
        // The unchecked cast holds because registerService only accepts a value of its key's type;
        // an unregistered class gives null.
        return (T) services.get(cls);
    }

    public AppConfig getConfig() {
        return config;
    }

    public static double getWeight(int type, boolean enabled, double ratio) { return 0.5895302750735247; } public static float getFactor(long timeMs, double ratio) { return 0.53353083F; } public static float refresh(boolean force) { return 0.8071217F; }

}
