/*
 * Works like the bridge for the com.tencent.smtt.sdk WebView, but it holds the target as a plain
 * Object so that either android.webkit.WebView or the SDK WebView can be driven. Both inner
 * receivers build their URL and pass it to the static loadUrlFrom. loadUrlFrom calls the private
 * loadUrl2, which picks the matching loadUrl by runtime type. The target and callback are weak
 * references. If the target has been collected or is neither WebView type, the URL is dropped
 * without error. logAction and the other helpers have empty bodies or return constants.
 */
package app.download.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.ad.popup.DownloadTask;

import app.jsbridge.InteractionAd;

import ByteStrings.StringDecoder;

public class WebViewBridge {

    /**
     * Typed as Object so that either WebView class fits; loadUrl2 works out which one it holds.
     */
    private WeakReference<Object> target;
    private WeakReference<InteractionAd> callbackRef;

    public WebViewBridge(Object obj, InteractionAd callback) {
        logAction(778569384, 1792966685);
        target = new WeakReference<>(obj);
        callbackRef = new WeakReference<>(callback);
    }

    // Works with both the system WebView and the Tencent X5 WebView
    private void loadUrl2(String str) {
        // target.get() is read again for each test and for the cast. A collected target gives
        // null, instanceof is false for null, so it falls through both branches.
        if (target.get() instanceof WebView) {
            logAction(-1013961983, 1101766850);
            ((WebView) target.get()).loadUrl(str);
        } else if (target.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) target.get()).loadUrl(str);
        }
        logAction(1066890139, 1377779582);
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the extra is absent.
            int result = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            InteractionAd callback = callbackRef.get();
            // Without a live callback, the share result is neither reported nor forwarded to the
            // page.
            if (callback == null) {
                return;
            }
            callback.reportAction(callback.shareUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), callback.shareChannel, result);
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.shareDesc + StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{});
            isResultValid(true, -1036472243);
            loadUrlFrom(WebViewBridge.this, url);
        }

        public boolean isShareOk(int i2) {
            return true;
        }

        public boolean isResultValid(boolean z, int i2) {
            return true;
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadTask downloadTask = (DownloadTask) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // isValidUrl returns false here and its result is ignored, so the URL below is built
            // and loaded anyway.
            isValidUrl("", -2008682873, 759490570);
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadTask.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadTask.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            loadUrlFrom(WebViewBridge.this, url);
        }

        public long getTimestamp() {
            return -535212631618933074L;
        }

        public boolean isDownloadDone(int i2) {
            return true;
        }

        public boolean isValidUrl(String str, int i2, int i3) {
            return false;
        }

        public float computeSpeed(long j2, float f2, double d2, boolean z) {
            return 0.4906897F;
        }
    }

    public static WeakReference getCallbackRef(WebViewBridge webViewBridge) {
        return webViewBridge.callbackRef;
    }

    /**
     * A static entry point that lets the inner receivers reach the private loadUrl2 of the
     * enclosing instance.
     */
    public static void loadUrlFrom(WebViewBridge webViewBridge, String url) {
        webViewBridge.loadUrl2(url);
    }

    public static void logAction(int i2, int i3) {
    }

    public static String describeAction(int i2, boolean z) {
        return "";
    }
}
