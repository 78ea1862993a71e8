/*
 * Base fragment of the app's web tabs and pages. It opens the URL of the argument
 * "ext_webView_from_url" in a RefreshWebView inside a pull-to-refresh layout, applies the JSON
 * page config of "ext_webView_pageconfig", and lets subclasses add page bridges in
 * addJsInterfaces before the page loads. Links with other schemes go to the system. While the
 * page has asked to handle back itself (markClosing), back presses go to its onBack() until it
 * gives back control (cancelClosing). The web view is paused while the fragment is hidden.
 */
package sdk.web.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import ad.reward.model.ButtonResponse;
import app.ads.view.RefreshWebView;

import vch.qqf.common.utils.QfqStringUtil;

public class BaseWebFragment extends Fragment {

    public static final String ARG_URL = "ext_webView_from_url";
    public static final String ARG_PAGE_CONFIG = "ext_webView_pageconfig";

    private SwipeRefreshLayout swipeRefreshLayout;
    private RefreshWebView webView;

    private final OnBackPressedCallback pageBackCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            evaluateJs("javascript:onBack()");
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, pageBackCallback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        webView = new RefreshWebView(context, null);
        swipeRefreshLayout.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(swipeRefreshLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(() -> webView.reload());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openOutside(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        addJsInterfaces();
        Bundle args = getArguments();
        String pageConfig = args == null ? null : args.getString(ARG_PAGE_CONFIG);
        applyPageConfig(QfqStringUtil.fromJson(pageConfig, ButtonResponse.class));
        String url = args == null ? null : args.getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
    }

    private boolean openOutside(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
            // no app for that scheme
        }
        return true;
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Hook for subclasses to add their page bridges; the page loads after it.
     */
    public void addJsInterfaces() {
    }

    /**
     * Pull-to-refresh is on unless the page config's button info turns it off.
     */
    public void applyPageConfig(ButtonResponse buttonResponse) {
        boolean pullToRefresh = buttonResponse == null || buttonResponse.getButtonInfo() == null
                || buttonResponse.getButtonInfo().hasPullToRefresh();
        webView.setSwipeRefreshLayout(swipeRefreshLayout, pullToRefresh);
    }

    /**
     * The fragment became visible: the web view's timers and media run again.
     */
    public void reloadIfVisible() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * The fragment was hidden: the web view is paused.
     */
    public void reloadPage() {
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Runs a script in the page; the "javascript:" prefix is added when missing.
     */
    public void evaluateJs(String script) {
        if (TextUtils.isEmpty(script) || webView == null) {
            return;
        }
        final String url = script.startsWith("javascript:") ? script : "javascript:" + script;
        final WebView view = webView;
        view.post(() -> view.loadUrl(url));
    }

    /**
     * The page handles back presses itself from now on.
     */
    public void markClosing() {
        pageBackCallback.setEnabled(true);
    }

    /**
     * The page is done with back: control returns and the pending back press is carried out.
     */
    public void cancelClosing() {
        pageBackCallback.setEnabled(false);
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * A reward video asked for by the page started playing.
     */
    public void handleCallStarted() {
        evaluateJs("javascript:QFQ.onVideoAdShow()");
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
