/*
 * Shows a web page in a refreshable WebView under a toolbar whose colours, title and back, close
 * and refresh buttons come from a JSON config. onCreate fills the view fields in initViews before
 * applyConfig and loadUrl use them. The config string and URL come from the intent on first start
 * and from the saved bundle after recreation, and onSaveInstanceState writes them back under the
 * same decoded keys. The WebViewClient drives the progress bar and error view, keeps one request
 * header in referer, reloads URLs with either of two prefixes in place with that header, and hands
 * other URLs to an external app.
 */
package app.ads.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ads.sdk.AppResources;
import app.ads.sdk.ui.model.ExtWebConfig;
import app.ads.view.WebViewWithRefresh;
import app.sdk.core.ad.ui.popup.BaseOrientationActivity;

import app.util.StatusBarUtil;
import app.util.StringUtils2;

import ByteStrings.StringDecoder;

public class ExtWebActivity extends BaseOrientationActivity {

    /**
     * Set to this in the constructor and passed to showLoadError from the client callbacks.
     */
    private Context context;
    private WebViewWithRefresh webView;
    private ProgressBar progressBar;
    private TextView titleView;
    private ImageView refreshIv;
    private ImageView backIv;
    private RelativeLayout toolbarLayout;
    private ImageView closeIv;
    private String url;
    /**
     * Null until an intercepted request carries the header; each later request carrying it
     * overwrites the value.
     */
    private String referer;
    /**
     * Stays null when no config string is supplied, and applyConfig then changes nothing.
     */
    private ExtWebConfig config;

    public ExtWebActivity() {
        context = this;
    }

    private void applyEnterAnimation() {
        // Runs right after super.onCreate so the custom enter transition replaces the default one.
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyEnterAnimation();
        setContentView(AppResources.layout.qfq_activity_ext_web);
        // Default status bar colour; applyConfig may replace it when the config names a colour.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);

        // Must run before applyConfig and loadUrl, which both use the view fields it assigns.
        initViews();

        String configStr;
        // A non-null bundle means the activity is being recreated, so the values saved by
        // onSaveInstanceState take priority over the intent.
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A null or empty string leaves config null instead of parsing it.
        if (!StringUtils2.isEmpty(configStr)) {
            config = new Gson().fromJson(configStr, ExtWebConfig.class);
        }

        applyConfig(config);
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The config goes back to JSON so onCreate can parse it the same way as the intent extra;
        // a null config is stored as null and later skipped as empty.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config == null ? null : new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    private void initViews() {
        webView = findViewById(AppResources.id.tbsWebview);
        backIv = findViewById(AppResources.id.back_iv);
        closeIv = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        progressBar = findViewById(AppResources.id.tbsProgress);
        refreshIv = findViewById(AppResources.id.refresh_iv);
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        // The error view has to be assigned before its reloadButton is reached on the next step.
        webView.errorView = findViewById(AppResources.id.netErrorView);


        webView.errorView.reloadButton.setOnClickListener(createNetErrorRetryListener());
        refreshIv.setOnClickListener(createRefreshListener());
        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView webView, String url) {
                // Hidden on finish and shown again by onPageStarted, so it is visible only while a
                // page loads.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Hiding the error view at each start clears a previous failure once a retry
                // begins loading.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload and the older one taking an errorCode both pass the code and
                // failing URL to showLoadError.
                webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> requestHeaders = request.getRequestHeaders();
                // Remember the header so it can be sent again on in-page navigation
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // shouldInterceptRequest runs for subresources as well as pages, so referer
                    // holds the value from the most recent request that carried the header.
                    referer = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The string overload of super returns null here, so the WebView loads the
                // resource normally.
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs starting with either decoded prefix stay in this WebView, loaded with an
                // extra header map.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> h = new HashMap<>();
                    // With no referer stored, the map is sent empty.
                    if (!TextUtils.isEmpty(referer)) {
                        h.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, h);
                    } else {
                        view.loadUrl(url, h);
                    }
                } else {
                    // Other schemes are handed to an app that can open them
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no installed app resolves the intent, the link is dropped without any
                    // message.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // setFlags replaces every flag on the intent with this single constant.
                        intent.setFlags(270532608);
                        startActivity(intent);
                    }
                }
                // Returning true stops the WebView from loading the URL itself in every case;
                // in-view loads happen only through the loadUrl calls above.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showLoadError(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // i is the load progress from 0 to 100.
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page title replaces any title that applyConfig set from the config.
                titleView.setText(title);
            }
        });

    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised string, and the catch
     * then skips every later step; a bad status bar colour therefore leaves the toolbar and
     * buttons in their layout state.
     */
    public void applyConfig(ExtWebConfig config) {
        if (config != null) {
            try {
                if (config.getStatusbar() != null) {
                    if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                if (config.getToolbar() != null) {
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar colour falls back to the same SDK background colour the
                        // status bar gets in onCreate.
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space, so the other
                        // toolbar views stay where they are.
                        backIv.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the WebView history first and closes the activity only when no
                // earlier page remains.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitToBottom();
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation baseRotateAnimation = AnimationUtils.loadAnimation(ExtWebActivity.this, AppResources.anim.qfq_360_anim_rotate);
                // The rotation plays on the tapped icon while the page reloads.
                v.startAnimation(baseRotateAnimation);
                webView.reload();
            }
        };
    }


    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading triggers onPageStarted, which hides the error view again.
                webView.reload();
            }
        };
    }
}
