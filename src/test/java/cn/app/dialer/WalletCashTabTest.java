/*
 * Runs against a backend that a system property tells to list the cash tab, and checks the
 * withdraw prompt on the dialer tab. The first test pauses the choreographer, stores consent and
 * launches the app. Over three rounds it finishes every screen that sits above the main one. It
 * then leaves the dialer tab and returns to it so the prompt appears, taps withdraw, checks that
 * the cash tab's fragment is visible, and checks that the prompt is not added again on a later
 * return. The second test shows a WithdrawDialog on a bare activity, recreates the activity, and
 * checks that the rebuilt dialog still shows the amount.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.dialer.guide.ShowTabsFragment;
import app.dialer.withdraw.WithdrawDialog;
import app.dialer.virtualcall.ui.MainActivity;
import app.splash.ConsentManager;
import cn.app_dialer.library.R;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

/** With a server that lists the cash tab, the dialer tab's withdraw prompt leads there, once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletCashTabTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Set before the backend is started.
        System.setProperty("backend.cashTab", "true");
        AppHost.startBackend();
    }

    @Test
    public void theDialerTabsWithdrawPromptJumpsToTheCashTabOnlyOnce() {
        // With the choreographer paused, frame callbacks run only as settle advances the clock.
        ShadowChoreographer.setPaused(true);
        ConsentManager.giveConsent(RuntimeEnvironment.getApplication());
        AppHost host = new AppHost();
        host.launch();
        // Screens can appear above the main screen after it opens. Three rounds of waiting and
        // finishing clear them before any tab is tapped.
        for (int i = 0; i < 3; i++) {
            host.settle(Duration.ofSeconds(10), () -> host.isOpen(MainActivity.class));
            while (!(host.top() instanceof MainActivity)) {
                host.top().finish(); // past the gallery's guide and the newcomer reward that the cash tab's check-in brings
                host.settle();
            }
        }
        FragmentActivity main = (FragmentActivity) host.top();
        // The prompt appears when the user comes back to the dialer tab, so the test first leaves
        // it for "我的".
        host.tap("我的");
        host.settle(Duration.ofSeconds(1));
        host.tap("来电秀");
        // Waits until the show tab is visible and its child manager holds the prompt tag.
        host.settle(Duration.ofSeconds(1), () -> TabsTest.visibleFragment(main) instanceof ShowTabsFragment && ((ShowTabsFragment)
                TabsTest.visibleFragment(main)).getChildFragmentManager().findFragmentByTag("dialerWithDialogTip") != null);
        ShowTabsFragment dialer = (ShowTabsFragment) TabsTest.visibleFragment(main);
        DialogFragment prompt = (DialogFragment) dialer.getChildFragmentManager().findFragmentByTag("dialerWithDialogTip");
        // The prompt offers 0.3 yuan.
        assertEquals("恭喜获得0.3元现金，可立即提现", ((TextView) prompt.getView().findViewById(R.id.tv_content)).getText().toString());
        // Tapping withdraw must remove the prompt and make the cash tab's fragment the visible
        // one.
        prompt.getView().findViewById(R.id.tv_to_withdraw).performClick();
        host.settle(Duration.ofSeconds(1));
        assertFalse(prompt.isAdded());
        Fragment cash = TabsTest.visibleFragment(main);
        assertTrue(String.valueOf(cash), cash instanceof DrawVideoFullScreenFragment);
        // (its first visit brings the check-in's newcomer reward) back on the dialer tab, the prompt does not come again
        while (host.top() != main) {
            host.top().finish();
            host.settle();
        }
        host.tap("来电秀");
        host.settle(Duration.ofSeconds(1));
        // The same prompt instance is not added again after returning to the tab.
        assertFalse(prompt.isAdded());
    }

    /** The prompt is showing when the screen turns: the system makes it anew, with its amount. */
    @Test
    public void thePromptRecreatedAfterRotationKeepsItsAmount() {
        // A plain FragmentActivity, set up without the rest of the app.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The amount is passed to the constructor as a string.
        new WithdrawDialog("0.3").show(screen.get().getSupportFragmentManager(), "prompt");
        screen.get().getSupportFragmentManager().executePendingTransactions();
        // Recreating destroys and rebuilds the activity, and its fragment manager restores the
        // dialog from saved state without this constructor call.
        screen.recreate();
        // Looked up again by tag, because the restored dialog is a new instance.
        DialogFragment prompt = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("prompt");
        assertEquals("恭喜获得0.3元现金，可立即提现", ((TextView) prompt.getView().findViewById(R.id.tv_content)).getText().toString());
    }
}
