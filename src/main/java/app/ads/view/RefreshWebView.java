/*
 * A web view from the com.tencent.smtt SDK that enables JavaScript, DOM storage and file access
 * and hands every download to DownloadUtils. A paired SwipeRefreshLayout can pull to refresh only
 * while the page is scrolled to the top. As a ResultCallbackString it loads URLs either directly
 * or posted to its message queue. When the main page fails, it shows an error view with an image
 * and a title, telling no-network failures apart from four specific error codes. The owner must
 * supply the refresh layout and errorView before scroll and error handling can use them.
 */
package app.ads.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.app.sdk.R;

import app.util.DownloadUtils;
import util.StatusBarUtils;

import web.ResultCallbackString;

import ByteStrings.StringDecoder;

public class RefreshWebView extends WebView implements ResultCallbackString {

    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    /**
     * Must be assigned before a main-page load error reaches onLoadError, which uses it without a
     * null check.
     */
    public NetworkErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadUtils.startDownload(getContext(), url);
            }
        });
    }

    private void configureSettings() {
        WebSettings ws = getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setAllowFileAccess(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        ws.setDisplayZoomControls(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setMixedContentMode(1);
        ws.setBlockNetworkImage(false);
        initDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Refresh is allowed only at the very top and only when the owner enabled it, so a pull in
        // mid-page scrolls the page instead of refreshing.
        if (refreshLayout == null) return;
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean refreshEnabled) {
        this.refreshLayout = refreshLayout;
        this.refreshEnabled = refreshEnabled;
        // The flag is applied now because no scroll event may arrive before the first pull.
        refreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void openUrl(String url) {
        this.loadUrl(url);
    }

    @Override
    public void postLoadUrl(final String url) {
        // Posting defers the load to this view's message queue, so callers on other threads can
        // use it.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public void onLoadError(Context context, int errorCode, String failingUrl) {
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {//子资源地址加载错误
            return;
        }
        // With no connection, the no-network image and title are shown whatever the error code.
        if (!StatusBarUtils.isNetworkConnected(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            byte[] data = new byte[]{
            };
			String key = new String(new byte[]{});
            errorView.errorTitle.setText(StringDecoder.decode(data,key.getBytes()));
        } else {
            // With a connection, only these four codes show the 404 image; any other code leaves
            // the error view as it was.
            if (errorCode == -4 || errorCode == -8 ||
                    errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                byte[] data = new byte[]{
				};
				String key = new String(new byte[]{});
				errorView.errorTitle.setText(StringDecoder.decode(data,key.getBytes()));
            }
        }
    }
}
