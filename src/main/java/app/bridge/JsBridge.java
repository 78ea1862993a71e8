/*
 * The DRQFQ bridge of the plain web screens (BaseWebActivity, CommonWebFragment): the full page
 * bridge of app.jsbridge2.JsBridge, its events going to the page's host. The binding and ad pages
 * (JsWebActivity, WebBindFragment) get the binding callback, the ad views over the page and the
 * page's own back handling; any other host gets the scripts that answer the page.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.advert.JsBridgeListener;
import app.ui.events.EventListener;
import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.JsWebActivity;
import fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview.WebBindFragment;
import sdk.web.activity.WebViewActivity;
import sdk.web.fragment.BaseWebFragment;

public class JsBridge extends app.jsbridge2.JsBridge {

    public JsBridge(Activity activity) {
        super(activity, hostOf(activity));
    }

    public JsBridge(Activity activity, Fragment fragment) {
        super(fragment, hostOf(fragment));
    }

    private static EventListener hostOf(Fragment fragment) {
        if (fragment instanceof WebBindFragment) {
            WebBindFragment page = (WebBindFragment) fragment;
            return new Host(page::startBind, page::cancelClosing, page::updateAd, page::executeJs, page::markClosing);
        }
        BaseWebFragment page = (BaseWebFragment) fragment;
        return new Host(name -> { }, () -> { }, ad -> { }, page::evaluateJs, () -> { });
    }

    private static EventListener hostOf(Activity activity) {
        if (activity instanceof JsWebActivity) {
            JsWebActivity page = (JsWebActivity) activity;
            return new Host(page::bindWechat, page::cancelClosing, page::showAdvert, page::evaluateJs, page::markClosing);
        }
        return new Host(name -> { }, () -> { }, ad -> { }, script -> {
            WebView webView = ((WebViewActivity) activity).getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(script.startsWith("javascript:") ? script : "javascript:" + script));
            }
        }, () -> { });
    }

    private interface Action<T> {
        void run(T value);
    }

    /** The host's handlers of the bridge's events. */
    private static final class Host implements EventListener {
        private final Action<String> name;
        private final Runnable start;
        private final Action<JsBridgeListener> source;
        private final Action<String> label;
        private final Runnable done;

        Host(Action<String> name, Runnable start, Action<JsBridgeListener> source, Action<String> label, Runnable done) {
            this.name = name;
            this.start = start;
            this.source = source;
            this.label = label;
            this.done = done;
        }

        @Override
        public void onName(String value) {
            name.run(value);
        }

        @Override
        public void onStart() {
            start.run();
        }

        @Override
        public void onSource(JsBridgeListener adEvent) {
            source.run(adEvent);
        }

        @Override
        public void onLabel(String value) {
            label.run(value);
        }

        @Override
        public void onDone() {
            done.run();
        }
    }
}
