package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import org.json.JSONObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.feed.UserCoinManager;
import app.plugin.ServiceManager;

/**
 * A page's requests to bind WeChat (the sign-in request and the mini-program launch reach WeChat's OpenSDK) and
 * the Alipay binding's rules. Alipay is played by its installed app as the real Alipay SDK finds it: a package
 * signed with Alipay's public key (the SDK's own copy) whose pay service answers the auth request.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountBindingTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** WeChat's provider that the OpenSDK asks to open a mini program: it keeps what it was asked. */
    public static class WeChatProvider extends ReadOnlyProvider {
        static final List<String[]> launches = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.getPath().equals("/launchWXMiniprogram")) launches.add(args);
            return null;
        }
    }

    /** What Alipay's pay service answers next, and the auth requests it got. */
    static String alipayAnswer;
    static final List<String> alipayAsked = new ArrayList<>();

    /** Alipay's answer when the user approves: the auth code of their Alipay account. */
    static String approval(String authCode) {
        return "resultStatus={9000};memo={};result={success=true&result_code=200&auth_code=" + authCode + "&user_id=2088000000000001}";
    }

    /** Alipay's app as its SDK finds it: installed, signed with Alipay's key, its pay service answering the auth request. */
    static void installAlipay(AppHost host) {
        // a certificate holding Alipay's public key (the SDK checks the key only): WeChat's, its 1024-bit key swapped
        int at = AccountTest.WECHAT_CERT.indexOf("02818100") + 8;
        String cert = AccountTest.WECHAT_CERT.replace(AccountTest.WECHAT_CERT.substring(at, at + 256),
                com.alipay.sdk.m.j.a.b.c);
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.versionCode = 200;
        alipay.versionName = "10.2.0";
        alipay.signatures = new Signature[]{new Signature(cert)};
        shadowOf(host.app().getPackageManager()).installPackage(alipay);
        com.alipay.android.app.IAlixPay.Stub service = new com.alipay.android.app.IAlixPay.Stub() {
            public String Pay(String request) { alipayAsked.add(request); return alipayAnswer; }
            public String pay02(String request, java.util.Map extras) { return Pay(request); }
            public String test() { return ""; }
            public void registerCallback(com.alipay.android.app.IRemoteServiceCallback callback) { }
            public void unregisterCallback(com.alipay.android.app.IRemoteServiceCallback callback) { }
            public String prePay(String request) { return ""; }
            public void deployFastConnect() { }
            public boolean manager(String request) { return false; }
            public int getVersion() { return 3; }
            public void r03(String a, String b, java.util.Map c) { }
            public void registerCallback03(com.alipay.android.app.IRemoteServiceCallback callback, String a, java.util.Map c) { }
        };
        shadowOf(host.app()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.eg.android.AlipayGphone.IAlixPay").setPackage("com.eg.android.AlipayGphone"),
                new android.content.ComponentName("com.eg.android.AlipayGphone", "com.alipay.android.app.MspService"), service);
    }

    @Test
    public void weChatRequestsReachWeChatOnceInstalledAndAlipayBindsNoDeniedOrTakenAccount() throws Exception {
        AppHost host = RewardsTest.signedIn();
        List<String> results = new ArrayList<>();
        // what a page's bindWechatOnly (type 1) asks of the login plugin: without WeChat, the page hears so
        ServiceManager.getLoginPlugin().authorize(host.top(), 1, (ok, msg) -> results.add(ok + ":" + msg));
        assertEquals(List.of("false:绑定微信取消,没有微信"), results);

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(AccountTest.WECHAT_CERT)};
        shadowOf(host.app().getPackageManager()).installPackage(wechat);
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        int before = host.systemScreens().size();
        ServiceManager.getLoginPlugin().authorize(host.top(), 1, (ok, msg) -> results.add(ok + ":" + msg));
        host.settle();
        // the OpenSDK's sign-in request goes to WeChat's entry screen
        Intent request = host.systemScreens().get(before);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals(1, request.getIntExtra("_wxapi_command_type", 0));
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));

        // bindWechat("xcx") (type 3): WeChat is asked to open the app's mini program with the user's web host
        ServiceManager.getLoginPlugin().authorize(host.top(), 3, (ok, msg) -> results.add(ok + ":" + msg));
        host.settle();
        String[] launch = WeChatProvider.launches.get(0);
        assertEquals("YOUR_MINI_PROGRAM_ID", launch[1]);
        assertTrue(launch[2], launch[2].startsWith("pages/xnkad2/a?a=1&_token="));
        assertEquals(List.of("false:绑定微信取消,没有微信", "true:null", "true:null"), results);

        // Alipay: a user who turns the auth down binds nothing
        AppHost.serveHttps();
        installAlipay(host);
        results.clear();
        alipayAnswer = "resultStatus={6001};memo={用户取消};result={}";
        ServiceManager.getLoginPlugin().authorize(host.top(), 2, (ok, msg) -> results.add(ok + ":" + msg));
        host.settle(Duration.ofSeconds(5), () -> results.size() == 1);
        // an Alipay account that another phone's user has bound already is refused
        String other = new JSONObject(AppHost.fetch("http://test.api.example/Account/Login?deviceId=another-phone"))
                .getJSONObject("ext").getString("token");
        AppHost.fetch("http://test.api.example/Share/BindAlipay?code=alipay-user-2&token=" + other);
        alipayAnswer = approval("alipay-user-2");
        ServiceManager.getLoginPlugin().authorize(host.top(), 2, (ok, msg) -> results.add(ok + ":" + msg));
        host.settle(Duration.ofSeconds(5), () -> results.size() == 2);
        assertEquals(List.of("false:用户中途取消", "false:2：该支付宝已绑定其他账号"), results);
        // the auth request that Alipay got carries the platform app id and the backend's signature
        assertTrue(alipayAsked.get(0), alipayAsked.get(0).matches("apiname=com.alipay.account.auth&app_id=2021\\d{12}&.*&sign=.+"));
        assertEquals(0, UserCoinManager.getInstance().getConfig().alipay);
    }
}
