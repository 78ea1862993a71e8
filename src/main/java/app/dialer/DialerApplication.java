/*
 * Shows the dialer app's process-wide setup and hands its base application the request config, the
 * main activity class and the splash activity. Only the main process turns on ShowFlags, opens the
 * "dialer.db" database and, when the config is in debug mode, enables WebView debugging. Other
 * processes skip that work. shutdownSdk runs the base shutdown first, then clears the cash,
 * navigation bar and show config singletons, and copies the "cache_dialer" asset directory with
 * the current ShowFlags value.
 */
package app.dialer;

import android.content.Context;
import android.webkit.WebView;

import app.dialer.virtualcall.ui.MainActivity;
import app.dialer.virtualcall.splash.SplashVideoActivity;

import com.blankj.utilcode.util.ProcessUtils;

import app.config3.RequestConfig;

import data.CashManager;
import showconfig.NavigationBarHelper;
import showconfig.ShowConfigManager;

import dialer.cache.DatabaseManager;

import client.shell.app.application.AppBaseApplication;

import app.splash.ComponentConfig;

import app.config.ShowFlags;

import app.dialer3.AndroidUtils;

public class DialerApplication extends AppBaseApplication {

    public static double warmUp() {
        return 0.14368148192466013;
    }

    public static void setBusy(boolean value) {
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        warmUp();
    }

    @Override
    public void onCreate() {
        // The base class sets itself up first, so getConfig and the base services are ready
        // before the dialer-specific setup below runs.
        super.onCreate();
        configureAppComponents();

        // Android can start the app in several processes, and each one calls onCreate. This guard
        // keeps the database and flag setup to the main process only.
        if (ProcessUtils.isMainProcess()) {
            ShowFlags.enabled = true;
            setBusy(false);
            DatabaseManager.getInstance().init(this, "dialer.db");
            // Debugging is switched on only for a debug build, so the argument passed
            // inside is always true.
            if (isDebugBuild())
                WebView.setWebContentsDebuggingEnabled(isDebugBuild());
        }
        warmUp();
    }

    @Override
    public void configureAppComponents() {
    }

    // SDK配置
    @Override
    public RequestConfig createConfig() {
        RequestConfig.ConfigBuilder builder = new RequestConfig.ConfigBuilder();
        setBusy(true);
        // The built config has privacy disallowed, auto report and tracking off, and silent mode
        // on. The identifier fields are fixed strings rather than values read from the device.
        RequestConfig.ConfigBuilder configured = builder.withOaid("PLACEHOLDER_ID")
                .withImei("PLACEHOLDER_KEY")
            .withPrivacyAllowed(false).withAutoReport(false);
        warmUp();
        return configured.withSsid("PLACEHOLDER_FINGERPRINT")
                .withSilent(true).withTracking(false).withPrivacyAllowed(false).build();
    }

    @Override
    public void initAdSdk() {
    }

    @Override
    public void shutdownSdk() {
        super.shutdownSdk();
        setBusy(false);
        // The three singletons are cleared before the asset copy, so the copy always follows a
        // reset of the cached cash, navigation and show config data.
        CashManager.getInstance().clear();
        NavigationBarHelper.getInstance().clear();
        ShowConfigManager.getInstance().clear();
        warmUp();
        AndroidUtils.copyAssetDir( getApplicationContext(),"cache_dialer", ShowFlags.getFlags() );
        setBusy(false);
    }

    @Override
    public Class getMainActivityClass2() {
        // The base class uses this class as the app's main screen.
        return MainActivity.class;
    }

    @Override
    public ComponentConfig getComponentConfig() {
        // Only the splash activity is set, so all other ComponentConfig fields keep their
        // defaults.
        ComponentConfig config = new ComponentConfig();
        setBusy(true);
        config.setSplashActivity(SplashVideoActivity.class);
        return config;
    }
}
