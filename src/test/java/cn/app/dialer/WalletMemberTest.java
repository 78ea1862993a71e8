package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.feed.UserCoinManager;
import app.plugin.ServiceManager;
import cn.app.dialer.R;

/** The user centre's timed feed ad; the member flag that a newcomer's rewarded video reports, and the coin session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletMemberTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void theFeedAdRenewsOnlyAfterItsGapAndANewcomersVideoReportsTheMemberFlag() {
        AppHost host = RewardsTest.signedIn();
        ViewGroup feed = TabsTest.visibleFragment((FragmentActivity) host.top()).getView().findViewById(R.id.advertIv);
        View ad = feed.getChildAt(0);
        // back on the tab within the 65 s gap: the same ad stays
        host.tap("来电秀");
        host.settle(Duration.ofSeconds(2));
        host.tap("我的");
        host.settle(Duration.ofSeconds(2));
        assertSame(ad, feed.getChildAt(0));
        // after the gap the next visit loads a new one
        host.settle(Duration.ofSeconds(65));
        host.tap("来电秀");
        host.settle(Duration.ofSeconds(2));
        host.tap("我的");
        host.settle(Duration.ofSeconds(2), () -> feed.getChildAt(0) != ad);
        assertNotSame(ad, feed.getChildAt(0));

        // the newcomer reward's video reports its eCPM as the user's member flag (type 1, "ecpm|")
        RewardsTest.alarm("NewcomerService_newcomer");
        host.settle(Duration.ofSeconds(12), () -> host.visibleTexts().contains("收下奖励")
                && String.valueOf(AppHost.backend().memberFlag(UserCoinManager.getInstance().getConfig().id, "1")).endsWith("|"));
        String flag = AppHost.backend().memberFlag(UserCoinManager.getInstance().getConfig().id, "1");
        assertTrue(flag, flag.length() > 1 && flag.endsWith("|"));
        host.tap("收下奖励");
        host.settle(Duration.ofSeconds(3), () -> ServiceManager.getLifecyclePlugin().getCount() == 3000);
        // the coin and cash session that the lifecycle plugin keeps follows the reward
        assertEquals(3000, ServiceManager.getLifecyclePlugin().getCount());
        assertEquals(0.3, ServiceManager.getLifecyclePlugin().getProgress(), 0.001);
    }
}
