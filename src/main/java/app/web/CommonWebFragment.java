/*
 * Hosts a web page in a fragment built on BaseWebFragment. When the view is created it adjusts the
 * web view's settings from the app's RequestConfig, and page scripts get a JsBridge object.
 * onResume, onPause and onHiddenChanged all go through updateVisible, which keeps the visible flag
 * and calls onFragmentVisible only when the state really changes. Page configuration turns
 * pull-to-refresh on or off depending on whether the web view is scrolled to its top.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.home.core.AppContext;

import sdk.web.fragment.BaseWebFragment;
import ad.reward.model.ButtonResponse;
import app.ads.view.RefreshWebView;

import app.config3.RequestConfig;

import app.bridge.JsBridge;

import app.util2.ScreenStatusChecker;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends BaseWebFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Starts false, so the first onResume of a shown fragment counts as a change and calls
     * onFragmentVisible(true).
     */
    public boolean visible;   //网页是否显示


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);

        // Defaults to true, so text zoom stays pinned when there is no config, no extra JSON, or
        // no KEEP_WEB_FONT_SCALE key.
        boolean keepFontScale = true;
        RequestConfig requestConfig = AppContext.getInstance().getRequestConfig();
        if (requestConfig != null){

            if (requestConfig.isAutoReport()){
                // Compatibility mode lets the WebView load some insecure content inside secure
                // pages. It is set only when isAutoReport is true.
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            if (requestConfig.getExtraJson() != null) {
                keepFontScale = requestConfig.getExtraJson().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }

        if (keepFontScale){
            // A text zoom of 100 percent stops page text from scaling with the system font size.
            getWebView().getSettings().setTextZoom(100);
        }
        ScreenStatusChecker.noopView(getWebView());

        return layout;
    }

    /**
     * Stores the new state first, then calls reloadIfVisible when shown and reloadPage when
     * hidden. A direct call skips the change check in updateVisible.
     */
    public void onFragmentVisible(boolean show) {
        this.visible = show;

        if (visible) {
            reloadIfVisible();
        } else {
            reloadPage();
        }
    }


    /**
     * Fragment显示/隐藏状态改变时的回调函数
     *
     * @param hidden 是否被隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        //添加Js交互对象
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }


    @Override
    public void applyPageConfig(ButtonResponse buttonResponse) {
        // Runs the parent setup first. A null response or null button info counts as allowing
        // pull-to-refresh, so only an explicit false skips the setup below. If the page is already
        // scrolled, refresh is disabled at once. The web view must be a RefreshWebView for the
        // casts to succeed.
        super.applyPageConfig(buttonResponse);
        // 从页面配置接口返回禁止下拉刷新, 则直接走父类逻辑
        boolean hasPullToRefresh = buttonResponse == null || buttonResponse.getButtonInfo() == null || buttonResponse.getButtonInfo().hasPullToRefresh();

        // 下拉刷新逻辑
        if (getSwipeRefreshLayout() != null && hasPullToRefresh) {
            // 开启下拉刷新, 需要判断当前webview是否已经在顶部
            if (getWebView().canScrollVertically(-1)) {
                // 有滚动条, 禁用下拉刷新
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            // 添加滚动事件监听, 距顶部0时, 开启下拉刷新. 距顶部>0时禁用下拉刷新.
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // This runs again on every scroll event. canScrollVertically(-1) is true away from
                // the top, so scrolling from 0 to 40 disables refresh once, and the isEnabled
                // checks stop repeated calls.
                boolean canScroll = getWebView().canScrollVertically(-1);
                if (canScroll) {
                    // 有滚动条, 禁用下拉刷新
                    if (getSwipeRefreshLayout().isEnabled()) {
                        ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
                    }
                } else {
                    // 已在顶部, 开启下拉刷新
                    if (!getSwipeRefreshLayout().isEnabled()) {
                        ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
                    }
                }
            });
        }
    }

    /**
     * Removes repeated notifications: onPause followed by onHiddenChanged(true) fires
     * onFragmentVisible(false) only once.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Returns the same constant for any arguments, as checkpointId does.
     */
    public static float checkpointRatio(boolean flag, int first, int second, int third) {
        return 0.97783804F;
    }

    public static long checkpointId(boolean flag, long id, String tag) {
        return -3606429902713260442L;
    }

}
