/*
 * Hosts a web page in an X5 WebView inside a fragment, with a toolbar, web clients, JS bridge
 * objects and local broadcast receivers, and loads a start URL once user info is available.
 * onCreate reads the URL and an optional JSON layout config from saved state or arguments.
 * onCreateView builds the bridges and handler, binds views, applies the config, registers
 * receivers and share callbacks, then loads. The urlLoaded flag makes loadInitialUrl load once
 * until onConfigReceived clears it. File chooser requests from the page are kept as callbacks and
 * answered in onActivityResult, and registrations from onCreateView are undone in onDestroyView
 * and onDestroy.
 */
package com.adsdk.core.impl.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.adsdk.core.AppResources;
import app.download.webview.WebViewBridge;
import app.ad.popup.BannerInfo;
import app.ad.popup.CallbackParams;
import app.ad.popup.PopupInfo;
import ad.reward.model.LayoutConfig;
import ad.reward.model.UserInfo;
import app.ads.view.RefreshWebView;
import app.reward.dialog.CoinPullDialogActivity;
import app.reward.dialog.GiftPullDialogActivity;

import util.CallbackDispatcher;
import app.util.Constants;
import app.util.DeviceInfoBuilder;
import app.util.LoginLauncher;
import app.util.StringUtils2;

import common.CommonUtils;

import ads.loader.CallbackRegistry;
import ads.loader.LockedHandler;
import ads.loader.RequestHelper;

import app.AbTestChecker;

import app.jsbridge.JsBridge;
import app.jsbridge.WebJsBridge;

import page.PageHost;

import ads.AccountApi;
import ads.AdManager;

import ByteStrings.StringDecoder;

import adsdk.AdSdkManager;

import drawable.RequestQueueFactory;

/**
 * 手机端网页容器 Fragment，基于腾讯 X5 的 TbsWebView。
 * 负责页面加载、JS Bridge 注册、WebView 回调处理等。
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements PageHost, CommonUtils {

    /**
     * Key for the current URL in the default MMKV store; readArguments and onConfigReceived write
     * it, and getStartUrl reads it back.
     */
    private static final String URL_CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Raised by reloadIfVisible and reset to zero by onConfigReceived; onBecomeVisible runs its
     * load only while it is above zero.
     */
    private int pendingReloadCount = 0;
    private RelativeLayout toolbarLayout;
    private LayoutConfig pageConfig;
    /**
     * Set to true only in onBecomeVisible; while false, onPause, onResume and reloadIfVisible skip
     * all WebView work.
     */
    private boolean isVisibleToUser;
    private JsBridge commonJsInterface;
    private WebJsBridge jsBridge;
    private Activity activity;
    private ImageView backImageView;
    private ImageView refreshImageView;
    private ImageView loadingImageView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RefreshWebView webView;
    private TextView titleTextView;
    private ImageView closeImageView;
    /**
     * Guards loadInitialUrl so the page loads once; onConfigReceived clears it to allow a fresh
     * load.
     */
    private boolean urlLoaded;
    /**
     * Single-URI chooser callback stored by the openFileChooser variants and cleared after it
     * receives a value.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-URI chooser callback stored by onShowFileChooser and cleared in
     * handleFileChooserResult after delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private RequestQueueFactory loadingDrawable;
    /**
     * Created in onCreateView and used for the five-second loading timeout and the delayed ad
     * display, so both paths need onCreateView to have run.
     */
    private LockedHandler handler;
    private String url;
    private String referer;
    /**
     * Hash of url set in loadShareContent; it is the CallbackRegistry key that cleanUpShareUrl
     * later removes.
     */
    private String encodedUrl;
    private WebViewBridge.DownloadReceiver downloadReceiver;
    private WebViewBridge.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Last params given to attachBridge; onActivityResult replays them when request code 17
     * returns.
     */
    private CallbackParams pendingBridge;
    /**
     * Request code shared by openImagePicker and both result handlers.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    public WebViewFragment() {
        super();
        // The fragment starts invisible, and only onBecomeVisible changes that.
        this.isVisibleToUser = false;
    }

    /** 刷新按钮旋转动画 + 重新加载页面 */
    @NonNull
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override public void onClick(@NonNull View v) {
                // The rotation only animates the tapped view; the reload starts at once and does
                // not wait for the animation.
                Animation anim = AnimationUtils.loadAnimation(activity, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(anim);
                getWebView().reload();
            }
        };
    }

    private void loadInitialUrl() {
        // Later calls return here, for example a second user-info callback, until urlLoaded is
        // reset.
        if (urlLoaded) return;
        // Without a layout config the URL comes from getStartUrl, which is the cached value or a
        // host constant; with a config the url field is loaded directly, even if it is blank.
        if (pageConfig == null) {
            webView.loadUrl(getStartUrl());
        } else {
            webView.loadUrl(url);
        }
        urlLoaded = true;
    }

    private void openImagePicker() {
        // Any failure to start the picker is swallowed, so the stored chooser callback stays
        // pending until a later result arrives.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The result returns through onActivityResult with this request code.
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception exception) {
        }
    }

    /** 返回按钮监听 */
    @NonNull
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
            }
        };
    }

    /**
     * Expects jsBridge, commonJsInterface and handler to exist already: addJsInterfaces at the end
     * registers the bridges, and the web clients call setLoadingVisible, which posts to handler.
     */
    private void bindViews(@NonNull View contentView) {
        toolbarLayout = contentView.findViewById(AppResources.id.toolbar_rl);
        webView = contentView.findViewById(AppResources.id.tbsWebview);
        backImageView = contentView.findViewById(AppResources.id.back_iv);
        closeImageView = contentView.findViewById(AppResources.id.close_iv);
        titleTextView = contentView.findViewById(AppResources.id.title_tv);
        refreshImageView = contentView.findViewById(AppResources.id.refresh_iv);
        loadingImageView = contentView.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = contentView.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may enable it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are attached before the listeners below, so the
        // retry listener has a button to bind to.
        webView.errorView = contentView.findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton = contentView.findViewById(AppResources.id.reloadPageBtn);
        backImageView.setOnClickListener(createBackClickListener());
        closeImageView.setOnClickListener(createCloseClickListener());
        refreshImageView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());
        // On SDK 25 or lower, on devices StringUtils2 reports as legacy, a system WebView is read
        // from a declared field by reflection and given a plain Android client; otherwise the X5
        // client below is set. A reflection failure is swallowed, and then no custom client is
        // installed.
        if (StringUtils2.getSdkVersion() <= 25 && StringUtils2.isLegacyDevice()) {
            try {
                Field f = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                f.setAccessible(true);
                WebView w = (WebView) f.get(webView);
                w.setWebViewClient(new android.webkit.WebViewClient() {
                    // This client handles only page finish and URL overrides; it has no
                    // page-start, error or request-interception handlers.
                    @Override public void onPageFinished(WebView view, String url) {
                        setLoadingVisible(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs that start with either prefix load inside the WebView, with the
                        // captured referer added as a header when known; any other URL goes to the
                        // system as an Intent.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            // Both branches load the same way; the header map stays empty when no
                            // referer has been captured.
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                getWebView().loadUrl(url, extraHeaders);
                            } else {
                                getWebView().loadUrl(url, extraHeaders);
                            }
                            return true;
                        } else {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            // When no activity can handle the Intent, LoginLauncher is started
                            // instead, and the URL is still reported as handled.
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                LoginLauncher.launch(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(270532608);
                                startActivity(intent);
                            }
                            // Every branch returns true, so the WebView never runs its default
                            // navigation for these URLs.
                            return true;
                        }
                    }
                });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                // Each page start shows the loading spinner and hides any earlier error view.
                @Override public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    setLoadingVisible(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // Stops both the loading animation and the swipe indicator, so a
                    // pull-to-refresh ends when the page does.
                    setLoadingVisible(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Passes the error code and failing URL to RefreshWebView for its error
                    // display.
                    webView.onLoadError(activity, error.getErrorCode(), request.getUrl().toString());
                }

                @Override @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    // This local url shadows the field; only the referer field changes here.
                    String url = request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    // Each intercepted request that carries this header updates referer, so later
                    // overridden loads reuse the latest value; the request itself goes on
                    // unchanged.
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                // Routes URLs the same way as the legacy client, but loads through the WebView
                // passed in rather than through getWebView().
                @Override public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> emptyHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            emptyHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            view.loadUrl(url, emptyHeaders);
                        } else {
                            view.loadUrl(url, emptyHeaders);
                        }
                        return true;
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            LoginLauncher.launch(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(270532608);
                            startActivity(intent);
                        }
                        return true;
                    }
                }

                // Older error callback form, forwarded like the request-based one so both paths
                // show the error view.
                @Override public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webView.onLoadError(activity, errorCode, failingUrl);
                }

                @Override public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    // Leaves SSL errors to the default handling of the superclass.
                    super.onReceivedSslError(view, handler, error);
                }

            });
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
            // Keeps the callback for onActivityResult and returns true to mark the chooser as
            // handled; openImagePicker offers only image content.
            @Override public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                WebViewFragment.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }
            // Each openFileChooser variant stores the single-URI callback, and a new request
            // overwrites any pending one.
            @Override public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                uploadMessage = uploadFile;
                openImagePicker();
            }
            public void openFileChooserSingle(ValueCallback<Uri> uploadFile) {
                uploadMessage = uploadFile;
                openImagePicker();
            }
            public void openFileChooserWithAccept(ValueCallback uploadFile, String acceptType) {
                uploadMessage = uploadFile;
                openImagePicker();
            }
        });
        // The bridges are added after the clients are set, so pages loaded later see both
        // interfaces.
        addJsInterfaces();
    }

    /**
     * Both receivers share one WebViewBridge around the WebView and commonJsInterface, so this
     * must run after bindViews and after commonJsInterface is created. They are registered with
     * LocalBroadcastManager, so only in-process broadcasts reach them.
     */
    private void registerReceivers() {
        WebViewBridge bridge = new WebViewBridge(webView, commonJsInterface);
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);
        wxShareResultReceiver = bridge.new WxShareResultReceiver();
        IntentFilter f3 = new IntentFilter();
        f3.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, f3);
    }

    /**
     * VISIBLE starts an animated drawable, created once and then reused, and schedules a hide
     * after 5000 ms; any other value stops the drawable if it exists. Exceptions, for example from
     * a null handler, are printed and ignored.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingImageView.setVisibility(visibility);
            // Reads the visibility back instead of using the argument, so the animation starts
            // only when the view is actually visible.
            if (loadingImageView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new RequestQueueFactory(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingImageView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 5 秒后自动隐藏加载动画
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        // The delayed runnable moves to the UI thread to touch the view, so
                        // activity must still be set when it fires.
                        activity.runOnUiThread(new Runnable() {
                            @Override public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                RequestQueueFactory drawable = loadingDrawable;
                if (drawable != null) {
                    drawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                getWebView().reload();
            }
        };
    }

    /**
     * Does nothing unless loadShareContent set encodedUrl and url is non-blank; otherwise it
     * removes both registrations, the plain hash key and the prefixed key.
     */
    private void cleanUpShareUrl() {
        if (encodedUrl == null) return;
        if (StringUtils2.isBlank(url)) return;
        String encoded = encodedUrl;
        CallbackRegistry.getInstance().unregister(encoded);
        CallbackRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + encoded);
    }

    /**
     * A null config leaves the layout as bindViews set it. Otherwise the toolbar is moved below
     * the status bar or notch, and the button info, when present, decides the refresh icon and
     * pull-to-refresh.
     */
    public void applyPageConfig(LayoutConfig config) {
        if (config == null) return;
        try {
            applyStatusBar();
            // The cast requires a FrameLayout parent; any other parent throws, and the catch below
            // skips the rest of the setup.
            FrameLayout.LayoutParams rlParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
            // Notch devices use the notch height as the top margin; other devices use the status
            // bar height.
            int statusBarHeight = AbTestChecker.isNotchDevice(activity) ? AbTestChecker.getNotchHeight(activity) : AbTestChecker.getStatusBarHeight(activity);
            rlParams.topMargin = statusBarHeight;
            toolbarLayout.setLayoutParams(rlParams);
            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshImageView.setVisibility(View.VISIBLE);
                } else {
                    refreshImageView.setVisibility(View.GONE);
                }
                // Returning here leaves pull-to-refresh disabled, as bindViews set it.
                if (swipeRefreshLayout == null) {
                    return;
                }
                if (config.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    // A pull loads a fixed script or URL instead of calling reload; onPageFinished
                    // then stops the spinner.
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override public void onRefresh() {
                            getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the pageConfig field, not the argument of applyPageConfig; in onCreateView the two are
     * the same object.
     */
    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            StringUtils2.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only forwards to the superclass; isVisibleToUser is still driven only by
        // onBecomeVisible.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; listeners, receivers and
        // runOnUiThread calls all use this reference.
        this.activity = (Activity)context;
    }

    @Override
    public Activity getHostActivity() { return activity; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the views exist, so url and pageConfig are ready when
        // onCreateView applies them.
        readArguments(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges and handler are created before bindViews because it registers the bridges
        // and the web clients post to the handler.
        commonJsInterface = new JsBridge(this);
        jsBridge = new WebJsBridge(this);
        jsBridge.setPage(this);
        handler = new LockedHandler();
        View contentView = inflateLayout(inflater);
        bindViews(contentView);
        applyPageConfig(pageConfig);
        // When restoring from saved state without a token in AdSdkManager, the activity is
        // finished, but the rest of this setup still runs.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }
        // Order matters: receivers need the bound WebView, loadShareContent sets the encodedUrl
        // that cleanUpShareUrl relies on, and the load runs last.
        registerReceivers();
        loadShareContent();
        ensureLoggedInAndLoad();
        return contentView;
    }

    private View inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout params are not resolved against any
        // container.
        return inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
    }

    /**
     * With user info cached the page loads now; otherwise it loads only after fetchUserInfo
     * succeeds, and a failure leaves the page unloaded with no retry.
     */
    private void ensureLoggedInAndLoad() {
        if (AdManager.getInstance().getUserInfo() == null) {
            AdManager.getInstance().fetchUserInfo(new AccountApi.PaymentRequest() {
                @Override public void onSuccess(UserInfo info, String message) {
                    loadInitialUrl();
                }
                @Override public void onFailure(String error) {
                }
            });
        } else {
            loadInitialUrl();
        }
    }

    /**
     * Registers two callbacks under keys built from the url hash: the first loads a script built
     * from the shared content and the url, the second loads a fixed script. A blank url skips both
     * and leaves encodedUrl null.
     */
    private void loadShareContent() {
        if (!StringUtils2.isBlank(url)) {
            String urlKey = encodedUrl = DeviceInfoBuilder.hashHex(url);
            CallbackRegistry.getInstance().register(urlKey, new CallbackRegistry.ResultCallback() {
                @Override public void onResult(final String shareContent) {
                    getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareContent + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + encodedUrl, new CallbackRegistry.ResultCallback() {
                @Override public void onResult(String cachedResult) {
                    getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * 读取页面配置 JSON 与 URL，URL 非空时写入缓存。
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        // Saved state takes priority over arguments; without saved state, args must be non-null or
        // this throws.
        Bundle args = getArguments();
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Caching the url here lets getStartUrl return it later.
        if (!StringUtils2.isBlank(this.url)) {
            MMKV.defaultMMKV().encode(URL_CACHE_KEY, this.url);
        }
        if (!StringUtils2.isBlank(configJson)) {
            // Malformed JSON makes Gson throw here, which is not caught in onCreate.
            this.pageConfig = new Gson().fromJson(configJson, LayoutConfig.class);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume reach the WebView only after the page has been marked visible.
        if (this.isVisibleToUser && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        // registered with each view in onCreateView
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        // Both unregister calls use the activity from onAttach, and super runs last, so the
        // receivers are removed before the view is torn down.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes this page's CallbackRegistry entries before destruction, so later results no
        // longer reach this fragment's WebView.
        cleanUpShareUrl();
        super.onDestroy();
    }


    /**
     * A cached URL in MMKV wins, and MMKV keeps it across fragment instances. Otherwise
     * ALT_START_URL is used when settings exist and report verified, and START_URL in every other
     * case.
     */
    private String getStartUrl() {
        String realUrl = MMKV.defaultMMKV().decodeString(URL_CACHE_KEY);
        if (!StringUtils2.isBlank(realUrl)) {
            return realUrl;
        }

        String debugHost = Constants.ALT_START_URL;
        String formalHost = Constants.START_URL;
        String host = AdSdkManager.getInstance().settings != null && AdSdkManager.getInstance().settings.isVerified() ?
                debugHost : formalHost;
        return host;
    }

    public void reloadIfVisible() {
        // The counter rises on every call, even when nothing loads, so calls made while hidden
        // still cause one load in onBecomeVisible: two hidden calls leave 2, and becoming visible
        // loads once.
        pendingReloadCount++;
        if (webView != null && isVisibleToUser) {
            if (pendingReloadCount > 0) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds a script from fn and status and loads it on the UI thread, so callers may be on any
     * thread, but activity must be attached.
     */
    @Override
    public void callJs(String fn, int status) {
        final String callScript = StringDecoder.decode(new byte[]{}, new byte[]{}) + fn + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                getWebView().loadUrl(callScript);
            }
        });
    }

    public void reloadPage() {
        // The null check makes this a no-op before onCreateView has bound the WebView.
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void attachBridge(CallbackParams params) {
        // Keeps the params so that request code 17 in onActivityResult can dispatch them again.
        pendingBridge = params;
        CallbackDispatcher.dispatch(params, this);
    }

    @Override
    public void onActionResult(int type, String jsonData) {
        // Type 1 parses PopupInfo and opens CoinPullDialogActivity; type 2 parses BannerInfo and
        // opens GiftPullDialogActivity; other types are ignored. Both then show an ad through
        // jsBridge after adConfig.time seconds, so a time of 3 schedules it 3000 ms later.
        if (type == 1) {
            if (!StringUtils2.isBlank(jsonData)) {
                try {
                    final PopupInfo videoInfo = new PopupInfo();
                    videoInfo.jsonToObject(new JSONObject(jsonData));
                    if (!StringUtils2.isBlank(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoInfo);
                        intent.setClass(getActivity(), CoinPullDialogActivity.class);
                        startActivity(intent);
                    }
                    // adConfig is read after the dialog has started, so a missing adConfig throws
                    // here and the ad is skipped while the dialog stays open.
                    handler.postDelayed(new Runnable() {
                        @Override public void run() {
                            jsBridge.showVideoAdWithType(videoInfo.adConfig.adType, videoInfo.adConfig.adCode, null);
                        }
                    }, videoInfo.adConfig.time * 1000);

                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!StringUtils2.isBlank(jsonData)) {
                try {
                    final BannerInfo bannerInfo = new BannerInfo();
                    bannerInfo.jsonToObject(new JSONObject(jsonData));
                    if (!StringUtils2.isBlank(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bannerInfo);
                        intent.setClass(getActivity(), GiftPullDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override public void run() {
                            jsBridge.showVideoAdWithType(bannerInfo.adConfig.adType, bannerInfo.adConfig.adCode, null);
                        }
                    }, bannerInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    public void onConfigReceived(String templateUrl, String json) {
        // Empty inputs or a null Gson result show a toast and keep the current state.
        if (TextUtils.isEmpty(templateUrl) || TextUtils.isEmpty(json)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        this.pageConfig = new Gson().fromJson(json, LayoutConfig.class);
        if (this.pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Replaces the url, caches it, and resets the reload counter and urlLoaded, so the load
        // below uses the new url; pageConfig is now non-null, so loadInitialUrl takes its url
        // branch. The layout is not reapplied through applyPageConfig.
        this.pendingReloadCount = 0;
        this.url = templateUrl;
        MMKV.defaultMMKV().encode(URL_CACHE_KEY, this.url);
        this.urlLoaded = false;
        loadInitialUrl();
    }

    @Override
    public void onBecomeVisible() {
        // Only the first transition to visible acts, because no code shown here sets the flag back
        // to false; getActivity is null once the fragment is detached.
        if (!isVisibleToUser) {
            isVisibleToUser = true;
            if (pendingReloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override public void run() {
                        getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void reportDefault() {
        // These reporting methods forward the WebView to RequestHelper; called before
        // onCreateView, they pass null.
        RequestHelper.reportDefault(webView);
    }

    @Override
    public void reportEmpty() {
        RequestHelper.reportEmpty(webView);
    }

    @Override
    public void reportResult(String id, String payload) {
        RequestHelper.reportResult(webView, id, payload);
    }

    @Override
    public void setTitle(String title) {
    }

    /**
     * Both accessors return null rather than this fragment or its activity; getHostActivity is the
     * one that returns the attached activity.
     */
    @Override
    public Fragment getPageFragment() {
        return null;
    }

    @Override
    public Activity getPageActivity() {
        return null;
    }

    public void addJsInterfaces() {
        // Each bridge object is exposed to page JavaScript under its own name, and both must be
        // non-null, which onCreateView ensures by creating them before bindViews.
        webView.addJavascriptInterface((Object)jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface((Object) commonJsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() { return swipeRefreshLayout; }

    public com.tencent.smtt.sdk.WebView getWebView() { return webView; }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (filePathCallback != null) {
                Uri[] results = null;
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
                filePathCallback.onReceiveValue(results);
                // Cleared so that the next chooser request starts fresh.
                this.filePathCallback = null;
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent intent) {
        // For the chooser code it returns early when no callback is pending, and the multi-URI
        // callback takes priority when both are set. The single-URI callback receives the intent
        // data only on RESULT_OK, otherwise null. Request code 17 replays pendingBridge.
        super.onActivityResult(requestCode, resultCode, intent);
        Uri result;
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (null == this.uploadMessage && null == this.filePathCallback) return;
            result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // 重新处理之前保存的回调参数
            attachBridge(pendingBridge);
        }
    }

    /** 关闭按钮监听 */
    @NonNull
    private View.OnClickListener createCloseClickListener() {
        // Close finishes the whole host activity, not just this fragment.
        return new View.OnClickListener() {
            @Override public void onClick(@NonNull View v) {
                activity.finish();
            }
        };
    }

}
