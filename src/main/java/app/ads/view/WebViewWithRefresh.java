/*
 * WebView that runs the same settings setup from both constructors and routes page downloads to
 * DownloadUtils. When configured, it enables pull-to-refresh only while scrolled to the very top.
 * showLoadError shows a NetworkErrorView when the main page fails to load. The host must call
 * setSwipeRefreshLayout for refresh control and must assign errorView before showLoadError meets a
 * matching error. load and loadUrlDelayed implement ResultCallbackString; the second defers
 * loadUrl through the view's message queue.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.AppResources;

import app.util.DownloadUtils;
import app.util.NetworkUtils;

import ByteStrings.StringDecoder;

import callback.ResultCallbackString;

public class WebViewWithRefresh extends WebView implements ResultCallbackString {


    /**
     * 下拉刷新布局
     */
    private SwipeRefreshLayout swipeRefreshLayout;


    /**
     * true：只在webview滑动到最顶端时开启下拉刷新
     * false：关闭下拉刷新
     */
    private boolean refreshAtTop;

    /**
     * 网络错误view
     */
    public NetworkErrorView errorView;

    private Activity activity;

    public WebViewWithRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDefaultScale();
        // The cast requires an Activity context; inflating this view with any other context throws
        // ClassCastException.
        activity = (Activity) getContext();
        computeOffset(true, true);
        initSettings();
    }

    /**
     * 监听webview滑动，实现webview滑动到最顶端，才开启下拉刷新
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        computeOffset(false, true);
        // The refresh layout stays null until setSwipeRefreshLayout is called, so scroll events
        // before that are ignored.
        if (swipeRefreshLayout == null) {
            return;
        }
        if (refreshAtTop) {
            //scrollY == 0 && refreshAtTop  为true，只当view滑动到顶端时，才开启下拉刷新 ,否则只要滑动，就不会开启下拉刷新
            swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshAtTop);
        } else {
            // With refreshAtTop false, every scroll keeps pull-to-refresh disabled.
            swipeRefreshLayout.setEnabled(false);
        }
    }


    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Every download the page starts is passed to DownloadUtils with only its URL; the
                // user agent, disposition, MIME type and length are not passed on.
                DownloadUtils.startDownload(getContext(), url);
            }
        });
        scaleValue(0.24688F, -1507769910, -835909134);
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
        computeOffset(false, true);
        // 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport honours the page's viewport meta tag, and overview mode on the next line
        // zooms content out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        scaleValue(0.604599F, -1748828160, 1760242652);
        webSettings.setLoadsImagesAutomatically(true);
        // DOM storage lets pages use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        //不支持双击放大功能和多点触控
        webSettings.setSupportZoom(false);
        computeOffset(false, false);
        //隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // HTTPS pages cannot load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        computeOffset(true, false);
        webSettings.setBlockNetworkImage(false);
        setupDownloadListener();
        getDefaultScale();
    }

    /**
     * 设置 SwipeRefreshLayout 控件
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshAtTop) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        getDefaultScale();
        this.refreshAtTop = refreshAtTop;
        // The flag is applied at once, before any scroll. After that, onScrollChanged keeps the
        // enabled state in step with the scroll position.
        swipeRefreshLayout.setEnabled(refreshAtTop);
    }

    /**
     * 加载链接
     */
    @Override
    public void load(String url) {
        loadUrl(url);
        isReady();
    }

    @Override
    public void loadUrlDelayed(String url) {
        // post queues loadUrl on the view's UI-thread handler, so it runs after the current call
        // returns rather than inside it.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
        computeOffset(true, true);
    }

    /**
     * 显示网络错误
     */
    public void showLoadError(Context context, int errorCode, String url) {
        // Errors for any URL other than the page's original URL, such as a failed subresource, are
        // ignored. TextUtils.equals counts two nulls as equal.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            emptyString();
            return;
        }
        // No connectivity takes precedence over the error code, so the network-failure image and
        // text are shown whatever the code is.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            scaleValue(0.8588862F, 2020269718, 1098747409);
            // 网络连接失败
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION
                || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_IO) {
            computeOffset(true, false);
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        scaleValue(0.1996091F, 868604447, -1999010027);
    }

    public WebViewWithRefresh(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleValue(0.67833954F, -1711795861, -1493604460);
        // This constructor does the same setup as the two-argument one, including the Activity
        // cast.
        activity = (Activity) getContext();
        computeOffset(true, false);
        initSettings();
    }

    public static boolean isReady() {
        return true;
    }

    public static float getDefaultScale() {
        return 0.368356F;
    }

    public static double computeOffset(boolean isEnabled, boolean hasView) {
        return 0.9139371828056764;
    }

    public static String emptyString() {
        return "";
    }

    public static float scaleValue(float defaultScale, int contentWidth, int scale) {
        return 0.061662197F;
    }
}
