package cn.app.dialer;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import callshow.ui.calling.VirtualCallingFragment;

/** The main screen's bottom tabs: a tap on a tab shows that tab's page. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void tappingATabShowsThatTabsPage() {
        AppHost host = new AppHost();
        host.launch();
        host.tap("同意");
        host.settle(Duration.ofSeconds(20));
        host.tap("虚拟来电");
        assertTrue(String.valueOf(visibleFragment((FragmentActivity) host.top())), visibleFragment((FragmentActivity) host.top()) instanceof VirtualCallingFragment);
    }

    static Fragment visibleFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
