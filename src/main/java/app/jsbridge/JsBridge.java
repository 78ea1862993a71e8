/*
 * The DRQFQ bridge of the SDK's X5 web page (com.adsdk.core.impl.ui.web.WebViewFragment): the full
 * page bridge, whose scripts for the page go into the page's X5 web view. The page has no WeChat
 * binding, ad views over it or back handling of its own, so those events go nowhere.
 */
package app.jsbridge;

import androidx.fragment.app.Fragment;

import app.advert.JsBridgeListener;
import app.ui.events.EventListener;
import sdk.vendor.client.core.web.page.WebPage;

public class JsBridge extends InteractionAd {

    public JsBridge(Fragment page) {
        super(page, new EventListener() {
            @Override
            public void onName(String name) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSource(JsBridgeListener adEvent) {
            }

            @Override
            public void onLabel(String script) {
                com.tencent.smtt.sdk.WebView webView = ((WebPage) page).getWebView();
                if (webView != null) {
                    webView.post(() -> webView.loadUrl(script.startsWith("javascript:") ? script : "javascript:" + script));
                }
            }

            @Override
            public void onDone() {
            }
        });
    }
}
