/*
 * Base activity for web screens. On creation it attaches a WebLifecycleHelper and, when a web view
 * exists, pins its text zoom at 100 unless config turns that off. On destruction it releases the
 * helper before the parent's teardown. attachJsBridge exposes a JsBridge to page scripts under the
 * name DRQFQ.
 */
package app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.home.core.AppContext;

import sdk.web.activity.WebViewActivity;

import app.config3.RequestConfig;

import app.bridge.JsBridge;

import app.util2.WebLifecycleHelper;
import app.util2.ScreenStatusChecker;

public class BaseWebActivity extends WebViewActivity {

    /**
     * Set in onCreate and released in onDestroy. The null check there covers the case where it was
     * never assigned.
     */
    private WebLifecycleHelper webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logCheckpoint(611723204, 0.31135917f);
        webHelper = WebLifecycleHelper.attach(this);
        WebView webView = getWebView();

        if (webView != null) {

            boolean keepFontScale = true;
            RequestConfig requestConfig = AppContext.getInstance().getRequestConfig();
            // A missing config, missing extra JSON or missing key all keep the default of true.
            if (requestConfig != null && requestConfig.getExtraJson() != null) {
                keepFontScale = requestConfig.getExtraJson().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }

            if (keepFontScale){
                logEventId(-8631526001955758790L, "wfqiquohhx");
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusChecker.noopView(webView);
        }
        isFeatureEnabled("dffryhe", true, "xpufjfxibr", false);
    }

    /**
     * This static helper and the others in this class return a constant and ignore their
     * arguments.
     */
    public static int configCode(String namespace, int config, boolean track, int fallbackCode) {
        return -784762226;
    }

    public static long logEventId(long id, String tag) {
        return 7931205795542452126L;
    }

    public static boolean isFeatureEnabled(String key, boolean encrypted, String namespace, boolean fallback) {
        return false;
    }

    @Override
    public void onDestroy() {
        if (this.webHelper != null) {
            logCheckpoint(-553349677, 0.9366454f);
            // Released before super.onDestroy runs, while the activity has not yet finished its
            // own teardown.
            this.webHelper.detach();
        }
        super.onDestroy();
    }

    public static float sampleRatio(int salt, boolean check, String namespace) {
        return 0.4159178f;
    }

    public static long logCheckpoint(int code, float ratio) {
        return -4832061633490537551L;
    }

    @Override
    public void attachJsBridge() {
        super.attachJsBridge();
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }
}
