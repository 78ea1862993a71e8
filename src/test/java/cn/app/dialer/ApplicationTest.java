/*
 * Checks what the manifest's Application leaves behind once Robolectric has created it, with
 * nothing launched. Each plugin slot of the app-wide service registry must hold its expected
 * implementation, and the ad plugin must point at the main activity. The SDK info and the database
 * session must exist, and the database file must be on disk.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dialer.DialerApplication;
import app.dialer.virtualcall.ui.MainActivity;
import app.home2.ApiRequester;
import app.home2.CrashConfig;
import app.home2.DeviceInfoProvider;
import app.home2.MemberFlagController;
import app.home2.RemoteConfigManager;
import app.home2.ThirdPartyLogin;
import app.home2.VideoCacheImpl;
import app.plugin.RequestPlugin;
import app.plugin.ServiceManager;
import dialer.cache.DatabaseManager;
import host.ads.reward.impl.AdLoaderBridge;
import vch.qqf.common.service.QfqService;

/** The process starts: the manifest's Application sets up the SDK info, the plugins and the database. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void theApplicationRegistersThePluginsAndOpensTheDatabase() {
        // Robolectric creates the manifest's Application before the test body runs, so every check
        // below reads state left by that start-up alone.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DialerApplication);
        assertTrue(ServiceManager.getUserPlugin() instanceof DeviceInfoProvider);
        assertTrue(ServiceManager.getConfigPlugin() instanceof RemoteConfigManager);
        assertTrue(ServiceManager.getLifecyclePlugin() instanceof MemberFlagController);
        assertTrue(ServiceManager.getRewardAdPlugin() instanceof AdLoaderBridge);
        assertTrue(ServiceManager.getVideoPlugin() instanceof VideoCacheImpl);
        assertTrue(ServiceManager.getAdPlugin() instanceof CrashConfig);
        assertTrue(ServiceManager.getLoginPlugin() instanceof ThirdPartyLogin);
        // The request plugin has no typed getter on the registry and is looked up by its interface
        // class instead.
        assertTrue(ServiceManager.getInstance().getService(RequestPlugin.class) instanceof ApiRequester);
        assertEquals(MainActivity.class, ((CrashConfig) ServiceManager.getAdPlugin()).getAdClass());
        assertNotNull(QfqService.getInstance().getSdkInfo());
        assertNotNull(DatabaseManager.getInstance().getSession());
        // The file check adds to the session check above: a session alone does not show that a
        // database was written under this name.
        assertTrue(app.getDatabasePath("dialer.db").exists());
    }

}
