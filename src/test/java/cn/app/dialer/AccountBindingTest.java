package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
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

import java.util.ArrayList;
import java.util.List;

import app.plugin.ServiceManager;

/** A page's requests to bind WeChat: the sign-in request and the mini-program launch reach WeChat's OpenSDK. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountBindingTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** WeChat's provider that the OpenSDK asks to open a mini program: it keeps what it was asked. */
    public static class WeChatProvider extends ContentProvider {
        static final List<String[]> launches = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.getPath().equals("/launchWXMiniprogram")) launches.add(args);
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void signInAndMiniProgramRequestsReachWeChatOnceItIsInstalled() {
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
    }
}
