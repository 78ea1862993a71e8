/*
 * Launches the app, agrees to the terms, and waits for the main screen to show ShowTabsFragment.
 * It then taps the bottom tabs and checks which fragment is visible after each tap.
 * visibleFragment is the helper that VirtualCallTest and WalletCashTabTest also use. The last step
 * starts a system settings screen and checks that the user centre tab is still the visible one and
 * that ShowTabsFragment's static visible2 flag stays false.
 */
package cn.app.dialer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.checkin.UserCenterFragment2;
import app.dialer.guide.ShowTabsFragment;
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
        // The instanceof on the left of the && guards the cast on the right.
        host.settle(Duration.ofSeconds(20), () -> host.top() instanceof FragmentActivity
                && visibleFragment((FragmentActivity) host.top()) instanceof ShowTabsFragment);
        FragmentActivity main = (FragmentActivity) host.top();
        assertTrue(String.valueOf(visibleFragment(main)), visibleFragment(main) instanceof ShowTabsFragment);
        host.tap("虚拟来电");
        assertTrue(String.valueOf(visibleFragment(main)), visibleFragment(main) instanceof VirtualCallingFragment);
        host.tap("我的");
        // The coin line on the user centre tab can show up later than the tap. The test therefore
        // waits for that text before it asserts which fragment is visible.
        host.settleUntil(() -> host.visibleTexts().contains("今日获得0金币"));
        assertTrue(String.valueOf(visibleFragment(main)), visibleFragment(main) instanceof UserCenterFragment2);
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("今日获得0金币"));
        // the user leaves for a system screen and comes back: the hidden show tab doesn't count as shown
        host.onSystemScreen(intent -> { });
        main.startActivity(new Intent(Settings.ACTION_SETTINGS));
        host.settle();
        assertTrue(visibleFragment(main) instanceof UserCenterFragment2);
        // visible2 is a static flag, so it is read straight from the class rather than from the
        // hidden fragment.
        assertFalse(ShowTabsFragment.visible2);
    }

    /**
     * Returns the first visible fragment in the support manager's order, or null if none is
     * visible. Fragments nested in child managers are not searched.
     */
    static Fragment visibleFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
