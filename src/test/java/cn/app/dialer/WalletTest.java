package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import app.checkin.UserCenterFragment2;
import app.feed.UserCoinManager;
import app.model.data.UserInfo2;
import app.sdk.home.settings.PermissionActivity;
import cn.app.dialer.R;
import com.app.newcomer.ui.dialog.CheckInDialog;
import com.zenrobex.feature.activity.RewardVideoActivity;
import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.JsWebActivity;

/** The user centre (tab 我的): the wallet, its menu rows and task panel, and where each leads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void coinsEarnedByARedPacketCheckInShowInTheWalletWhoseRowsLeadOn() {
        AppHost host = RewardsTest.signedIn();
        assertTrue(TabsTest.visibleFragment((FragmentActivity) host.top()) instanceof UserCenterFragment2);
        host.settleUntil(() -> host.visibleTexts().containsAll(List.of("0", "约0.0元", "今日获得0金币", "看视频领金币", "联系客服")));
        List<String> texts = host.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("0", "约0.0元", "今日获得0金币", "看视频领金币", "联系客服")));
        // a task card opens its page, titled as the card
        host.tap("看视频领金币");
        assertEquals(JsWebActivity.class, host.top().getClass());
        assertEquals("http://web3-test.example/luckybrush/account/withdraw", host.top().getIntent().getStringExtra("ext_webView_from_url"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("看视频领金币"));
        host.top().finish();
        host.settle();

        // a red-packet check-in (after its rewarded video) pays twice the day's 100 coins
        RewardsTest.alarm("NewcomerService_check_in");
        assertEquals(CheckInDialog.class, host.settle(Duration.ofSeconds(2), () -> host.top() instanceof CheckInDialog).getClass());
        host.top().findViewById(R.id.btn_red_packet).performClick();
        host.settle(Duration.ofSeconds(6), () -> host.visibleTexts().contains("+200金币"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("+200金币"));
        host.tap("收下奖励");
        host.settle(Duration.ofSeconds(2));
        if (host.top() instanceof RewardVideoActivity) {
            host.top().finish(); // its spin (which ends it) only runs while it is drawn, which the host skips once covered
            host.settle();
        }
        host.settleUntil(() -> host.visibleTexts().contains("今日获得200金币"));
        texts = host.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("200", "约0.02元", "今日获得200金币")));

        host.tap("去提现");
        Activity web = host.top();
        assertEquals(JsWebActivity.class, web.getClass());
        assertTrue(web.getIntent().getStringExtra("ext_webView_from_url").contains("page/account/cashout"));
        web.finish();
        host.settle();
        tapRow(host, "隐私权限管理");
        assertEquals(PermissionActivity.class, host.top().getClass());
        host.top().finish();
        host.settle();
        // the withdraw list joins the user's info: one row per amount, with what the coins allow
        UserCoinManager.getInstance().fetchWithdrawList();
        host.settle(Duration.ofSeconds(2), () -> withdrawRows() == 4);
        UserInfo2 withdraw = UserCoinManager.getInstance().getUserInfoLiveData().getValue().model;
        assertEquals(4, withdraw.list.size());
        assertEquals(200, UserCoinManager.getInstance().getCoinBalance());
    }

    /** The rows of the withdraw list that the user's info holds, or -1 before it has come. */
    private static int withdrawRows() {
        app.model.data.ApiResponse<UserInfo2> info = UserCoinManager.getInstance().getUserInfoLiveData().getValue();
        return info == null || info.model == null || info.model.list == null ? -1 : info.model.list.size();
    }

    /** Taps a row of the user centre's menu, scrolled into view. */
    private static void tapRow(AppHost host, String title) {
        RecyclerView rows = TabsTest.visibleFragment((FragmentActivity) host.top()).getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            host.settle();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null && title.contentEquals(((TextView) row.itemView.findViewById(R.id.infoTv)).getText())) {
                row.itemView.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
