/*
 * Checks where TabManager's list of modules comes from. The test waits for GetAppJsonConfig's
 * request to call back, then inits TabManager and expects the server's review list, since nobody
 * is signed in. It then injects a navigation list parsed from an asset and inits again, expecting
 * that list's three names instead. names() reads each module's config name, in order.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.reward.model.AppConfig;
import app.config7.GetAppJsonConfig;
import app.dialer3.LocalFileUtils;
import app.tab.module.TabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/** The tab list comes from the server's app config (its review list while nobody is signed in), unless a
 * list from the A/B assets is injected. */
@RunWith(RobolectricTestRunner.class)
public class TabSourceTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void anInjectedAssetListReplacesTheServerList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicBoolean loaded = new AtomicBoolean();
        // The callback only sets a flag, and AppHost.await polls it. TabManager is therefore
        // initialized only after the config has arrived.
        GetAppJsonConfig.getInstance().requestData(config -> loaded.set(true));
        AppHost.await(loaded::get);
        TabManager tabs = TabManager.getInstance();
        tabs.init(context);
        // nobody is signed in: the server config's review ("verify") list
        assertEquals(Arrays.asList("verify_4_dialer_show_v3", "verify_4_dialer_show_v2", "verify_4_dialer_show_v5",
                "verify_4_dialer_show_v4", "verify_4_dialer_show_v1",
                "QFQ_SETTING"), names(tabs));

        String json = LocalFileUtils.readAssetText("local_tab/tab1.json");
        // Spaces are stripped from the asset text before it is parsed. Injecting the list alone is
        // not checked: init runs again before the names are read.
        tabs.setNavigationList(QfqStringUtil.fromJson(json.replaceAll(" ", ""), AppConfig.BottomNavigationList.class));
        tabs.init(context);
        assertEquals(Arrays.asList("qfq_web_lucky_packet", "DIALER", "QFQ_MINE"), names(tabs));
    }

    /**
     * Keeps the modules' order, so the assertions also check the tabs' order.
     */
    private static List<String> names(TabManager tabs) {
        List<String> names = new ArrayList<>();
        for (IQfqModule module : tabs.getModules()) {
            names.add(module.getConfig().getName());
        }
        return names;
    }
}
