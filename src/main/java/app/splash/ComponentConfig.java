/*
 * Splash settings: the splash activity to open, the load timeout (0 = the callers' 15 s
 * default), automatic retries and the progress/retry/error texts (empty = the screen's own
 * texts), whether splash ads may be cached, whether a splash is shown again after a long stay in
 * the background (and after how many milliseconds), and the permission tip texts. It can also be
 * read from JSON; a config from JSON that names no splash activity uses the one set in code.
 */
package app.splash;

import android.app.Activity;

public class ComponentConfig {

    private static Class<? extends Activity> defaultSplashActivity;

    private transient Class<? extends Activity> splashActivity;
    private long loadSplashTimeout;
    private int autoRetryTimes;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private boolean shouldCache = true;
    private boolean supportTimeoutStarted;
    private long maxTimeout;
    private String storagePermissionTips;
    private String phonePermissionTips;

    public Class<? extends Activity> getSplashActivity() {
        return splashActivity != null ? splashActivity : defaultSplashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        defaultSplashActivity = splashActivity;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }
}
