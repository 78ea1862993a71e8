/*
 * Hosts the ringtone market page in a WebView with JavaScript and DOM storage enabled and a
 * RingSettingBridge object exposed to the page. Links with the listed app schemes, and web links
 * to hosts other than the market's, go to the system; everything else stays in the WebView. On
 * creation it also requests remote config and, depending on it, loads a full-screen or rewarded
 * video ad. When the fragment is hidden it stops playback in the page; 700 ms after it becomes
 * visible, it tries once per instance to show RingtoneGuideView over the anchor view.
 */
package app.pub.ringtone.ui.ringtone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.pub.ringtone.AppResources;
import com.example.app.ui.base.BaseFragment;

import org.json.JSONObject;

import app.ads.mediation.bridge.AdLauncher;
import app.plugin.ServiceManager;

import ringtone.RingSettingBridge;

/**
 * 铃声市场列表页：内嵌 WebView，打开铃声市场首页。
 */
public class RingtoneListFragment extends BaseFragment {
    private WebView webView;
    private RingSettingBridge jsBridge;

    private boolean guideShown;
    private static final String MARKET_URL = "https://iring.diyring.cc/friend/YOUR_PARTNER_ID";
    public static RingtoneListFragment newInstance() {
        // Arguments start as an empty bundle.
        Bundle args = new Bundle();
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = (WebView) findViewById(AppResources.id.webview);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true); //开启本地dom存储
        webSettings.setJavaScriptEnabled(true);
        // Fixing text zoom at 100 keeps the system font scale from resizing the page text.
        webSettings.setTextZoom(100);
        // Lets page media play without a user gesture.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        jsBridge = new RingSettingBridge(this);
        // The page reaches the bridge through this global name, so renaming it breaks the page
        // script's calls.
        webView.addJavascriptInterface(jsBridge, "KuYinExt");
        webView.loadUrl(MARKET_URL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 第三方应用的scheme及站外网页交给系统打开，其余在WebView内加载
                try {
                    // Example: an https link on the market's own host fails isExternalWebUrl and
                    // loads in place, while a link to any other host is sent out through
                    // ACTION_VIEW.
                    if (url.startsWith("weixin://") /*微信*/
                            || url.startsWith("alipays://") /*支付宝*/
                            || url.startsWith("mailto:") /*邮件*/
                            || url.startsWith("tel:")   /*拨号*/
                            || url.startsWith("dianping://")/*大众点评*/
                            || url.startsWith("tbopen://") /*淘宝*/
                            || url.startsWith("openapp.jdmobile://") /*京东*/
                            || url.startsWith("tmast://")
                            || url.startsWith("pinduoduo://") /*拼多多*/
                            || isExternalWebUrl(url))
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If starting the intent throws, for instance because no app handles it, the
                    // exception is swallowed and returning true still stops the WebView from
                    // loading the URL.
                    e.printStackTrace();
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());

        loadAdConfig();
    }

    private static boolean isExternalWebUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        boolean web = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        // A URL without a host makes getHost return null, and equalsIgnoreCase(null) is false, so
        // such http(s) URLs count as external.
        return web && !Uri.parse(MARKET_URL).getHost().equalsIgnoreCase(uri.getHost());
    }

    private void loadAdConfig() {
        ServiceManager.getConfigPlugin().requestConfig(adConfig -> {
            handleRingAdConfig(adConfig);
        });
    }

    private void handleRingAdConfig(JSONObject adConfig) {
        // Any level may be absent, and a missing object at any level leaves the switch off, so no
        // ad is loaded.
        JSONObject ringConfig = adConfig == null ? null : adConfig.optJSONObject("ad_config");
        JSONObject aSetting = ringConfig == null ? null : ringConfig.optJSONObject("ringWriteSettingPermission");
        // 权限开关：是否开启
        boolean switchOnOff = aSetting != null && aSetting.optBoolean("onoff");
        if (!switchOnOff) {
            return;
        }
        // 1全屏视频，否则激励视频
        boolean fullScreen = aSetting != null && aSetting.optInt("fullScreen") == 1;
        if (fullScreen) {
            AdLauncher.loadFullScreenVideo(getActivity(), "dialer_settingringtone_fullscreen", null);
        } else {
            AdLauncher.loadRewardedVideoSimple(getActivity(), "dialer_settingringtone_reward", null);
        }
    }

    /**
     * 可见时延迟展示引导浮层，不可见时停止播放。
     */
    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (webView != null) {
            if (!isVisibleToUser) {
                // 不可见时停止网页内播放
                webView.loadUrl("javascript:KY.ine.stopPlay();");
            }
            if (isVisibleToUser) {
                // Each time the fragment becomes visible a new delayed attempt is posted, and
                // showGuideOnce filters out the repeats.
                handler.postDelayed(() -> showGuideDelayed(), 700);
            }
        }
    }

    private void showGuideDelayed() {
        showGuideOnce();
    }

    private void showGuideOnce() {
        // The delayed callback can run after the fragment has been detached or hidden again, hence
        // these checks. guideShown limits attempts to one per instance, while the flag stored by
        // RingtoneGuideView limits display across launches.
        if (!isAdded() || !visible || guideShown) {
            return;
        }
        guideShown = true;
        RingtoneGuideView.showIfNeeded(getActivity(), findViewById(AppResources.id.v_anchor));
    }

    public boolean handleBackPress() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            // False means the WebView used the back press to step back through its history; true
            // means there is no history left and the caller should handle back.
            return false;
        }
        return true;
    }
}
