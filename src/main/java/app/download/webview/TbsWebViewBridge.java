/*
 * Relays two kinds of broadcast into URLs loaded into a WebView from com.tencent.smtt.sdk. The
 * constructor keeps the WebView and the InteractionAd callback only through weak references, so
 * the bridge never keeps either alive. Each inner receiver reads those references again on every
 * broadcast and skips work for whatever has been collected. WxShareResultReceiver reports the
 * share result to the callback and then loads a URL that carries shareDesc and the result.
 * DownloadReceiver loads a URL that carries the task's pgCallback and progress. Both receivers are
 * inner classes, so they can only be created from a bridge instance.
 */
package app.download.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ad.popup.DownloadTask;

import app.jsbridge.InteractionAd;

import ByteStrings.StringDecoder;

public class TbsWebViewBridge {

    private WeakReference<WebView> webViewRef;
    private WeakReference<InteractionAd> callbackRef;

    public static float computeScale(int i2, boolean z) {
        return 0.5110565F;
    }

    public static long computeTimeout(boolean z, long j2, long j3, int i2) {
        return -770978873832531347L;
    }

    public TbsWebViewBridge(WebView webView, InteractionAd callback) {
        computeScale(-1678080684, true);
        webViewRef = new WeakReference<>(webView);
        callbackRef = new WeakReference<>(callback);
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives 0, which is then reported and put into the URL like any other
            // result.
            int result = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            InteractionAd callback = callbackRef.get();
            // With the callback collected, nothing happens at all: no report and no URL load.
            if (callback == null) {
                return;
            }
            callback.reportAction(callback.shareUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), callback.shareChannel, result);
            parseRatio("");
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.shareDesc + StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{});
            WebView webView = webViewRef.get();
            // The WebView is checked on its own, so the report above still runs after the WebView
            // is gone.
            if (webView != null) {
                webView.loadUrl(url);
            }
        }

        public float parseRatio(String str) {
            return 0.20027632F;
        }

        public String buildLabel(float f2, String str, boolean z) {
            return "mamu";
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives null, and the pgCallback read below throws.
            DownloadTask downloadTask = (DownloadTask) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isReady("");
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadTask.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadTask.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(url);
            }
        }

        public boolean isReady(String str) {
            return true;
        }
    }

    /**
     * These accessors hand out the weak references themselves, so callers must null-check get()
     * just as the receivers do.
     */
    public static WeakReference getCallbackRef(TbsWebViewBridge tbsWebViewBridge) {
        return tbsWebViewBridge.callbackRef;
    }

    public static WeakReference getWebViewRef(TbsWebViewBridge tbsWebViewBridge) {
        return tbsWebViewBridge.webViewRef;
    }
}
