/*
 * Drives the app's sign-in session through its login and user plugins on a Robolectric host. One
 * test binds Alipay from a signed-in session, then logs out. The other fakes WeChat's reply to a
 * sign-in request and checks what the app stores. Both tests reach the backend through the proxy
 * that AppHost.startBackend sets, and the Alipay test adds the https proxy before its binding
 * request goes out.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.CheckBox;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.feed.UserCoinManager;
import app.home.session.SessionManager;
import app.wxapi.WxEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.plugin.ServiceManager;
import app.pub.main.ui.dialog.withdraw.WithdrawTipActivity;
import cn.app.dialer.R;

/** Login, the account session and the WeChat / Alipay binding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * Runs once for the class; startBackend keeps one backend per JVM and resets the http proxy
     * properties each time, so another class's changes don't leak in.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void bindingAlipayAsksForTheAgreementThenReportsToTheCaller() throws Exception {
        // The login call below only makes sense for a session that is already signed in, which the
        // next assert checks.
        AppHost host = RewardsTest.signedIn();
        assertTrue(ServiceManager.getUserPlugin().isLoggedIn());
        // Each answer the login plugin gives lands here as "ok:msg", so the test can check both
        // its order and its count.
        List<String> results = new ArrayList<>();
        // what a page's bindAuthPlatform("alipay") asks of the login plugin
        ServiceManager.getLoginPlugin().login(host.top(), "alipay", (ok, msg) -> results.add(ok + ":" + msg));
        // One second of app time lets the tip screen open; settle returns whatever activity is
        // then on top.
        Activity tip = host.settle(Duration.ofSeconds(1));
        assertEquals(WithdrawTipActivity.class, tip.getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("支付宝提现立马到账"));
        // without the agreement ticked, nothing happens
        host.tap("支付宝提现");
        // Settling here gives an unticked tap time to do anything; the top screen and the empty
        // results then show that it did nothing.
        host.settle(Duration.ofSeconds(1));
        assertEquals(WithdrawTipActivity.class, host.top().getClass());
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
        // ticked: Alipay's platform app id, the backend's signature, Alipay's auth, then the backend binds the account
        AppHost.serveHttps();
        AccountBindingTest.installAlipay(host);
        // The next Alipay authorisation is approved for this user id.
        AccountBindingTest.alipayAnswer = AccountBindingTest.approval("alipay-user-1");
        ((CheckBox) tip.findViewById(R.id.cbx_privacy)).setChecked(true);
        host.tap("支付宝提现");
        // Five seconds of app time, then more until the callback fires, within AppHost's
        // two-minute real-time limit.
        host.settle(Duration.ofSeconds(5), () -> !results.isEmpty());
        assertEquals(List.of("true:支付宝绑定成功"), results);
        // The coin manager's config flags Alipay as bound only once the backend has accepted the
        // binding.
        assertEquals(1, UserCoinManager.getInstance().getConfig().alipay);

        // a page's logout: the session ends
        SessionManager.getInstance().logout(host.top(), false);
        host.settle();
        assertFalse(ServiceManager.getUserPlugin().isLoggedIn());
    }

    /** WeChat's public signing certificate, which the OpenSDK checks before it trusts WeChat. */
    static final String WECHAT_CERT =
            "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    /**
     * Turns WeChat's reply into a sign-in only when WeChat is installed with its certificate and
     * approves; the stored openid shows the outcome.
     */
    @Test
    public void weChatsAnswerToTheSignInRequestSignsTheUserInWithTheirWeChatAccount() {
        AppHost host = RewardsTest.signedIn();
        // WeChat is installed, signed with its certificate
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(host.app().getPackageManager()).installPackage(wechat);
        // a refusal signs no one in
        answer(host, -4, null);
        host.settle(Duration.ofSeconds(2));
        // The entry screen doesn't stay open after handling the refusal.
        assertFalse(host.isOpen(WxEntryActivity.class));
        // No openid is stored for a refusal.
        assertEquals("", QfqPreferencesUtil.getString(host.app(), "login_wx_openid"));
        // an approval's auth code gets the user's WeChat account
        Intent approval = answer(host, 0, "wechat-code-1");
        // The SDK addresses the entry by name; resolving it shows that it is an activity-alias
        // whose target is WxEntryActivity, the class AppHost.start actually builds.
        ActivityInfo entry = host.app().getPackageManager().resolveActivity(approval, 0).activityInfo;
        assertEquals(WxEntryActivity.class.getName(), entry.targetActivity);
        // The openid arrives from a background request, so this waits for the "wx_" prefix rather
        // than for a fixed time.
        host.settle(Duration.ofSeconds(2), () -> QfqPreferencesUtil.getString(host.app(), "login_wx_openid").startsWith("wx_"));
        assertTrue(QfqPreferencesUtil.getString(host.app(), "login_wx_openid").startsWith("wx_"));
    }

    /** WeChat's answer to the sign-in request, as it sends it: the OpenSDK's message to <package>.wxapi.WXEntryActivity. */
    private static Intent answer(AppHost host, int errCode, String code) {
        // The response is serialised with the OpenSDK's own toBundle, so the app reads it exactly
        // as it would read WeChat's.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addressed to this app's package; the SDK builds the component of the entry activity from
        // it.
        args.targetPkgName = host.app().getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=wx0000000000000000";
        args.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        // send reports whether the SDK could start the intent; false would mean it found no entry
        // activity.
        assertTrue(MMessageActV2.send(host.app(), args));
        // peek leaves the started intent queued, so the host can still act on it afterwards.
        return shadowOf(host.app()).peekNextStartedActivity();
    }
}
