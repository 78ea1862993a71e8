/*
 * Hosts a DP SDK news widget full screen and reports a failed load once. loadAd gets the widget
 * from the subclass's createWidget, using params that carry a fixed offscreen page limit, a
 * listener and the ad report listener. The listener logs feed events and mirrors favourite and
 * like toggles into NativeDataCache. loadAd then swaps the widget fragment into getFrameId and, on
 * a later main-thread pass, pads it below the status bar. Pause, resume and visibility are
 * forwarded to that fragment, while loadSuccess, shouldLoad and errorCode decide when
 * finishLoading notifies StringChecks.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import utils.StringChecks;

import interaction.InteractionAd;

import app.reporting.DrawAdReportListener;

import app.nativedata.NativeDataCache;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InteractionAd {

    /**
     * Null until loadAd runs; every forwarding call goes through getWidgetFragment, so calls made
     * before loading do nothing.
     */
    private IDPWidget widget;

    private boolean shouldLoad = true;
    /**
     * null means nothing is pending, true means loadAd has started, and false means onLoadFail
     * ran; finishLoading acts only on false.
     */
    public Boolean loadSuccess;
    private int errorCode;

    /**
     * Subclasses choose the kind of SDK widget; the params they receive already carry the page
     * limit, listener and ad listener.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    /**
     * The view found under this id is used as a FrameLayout for both the fragment swap and the
     * status bar padding.
     */
    public abstract int getFrameId();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setLoadingState(false);
        // This is the same StringChecks singleton that finishLoading notifies after a failed load.
        StringChecks.getInstance().register(this);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        setLoadingState(true);
        if (getWidgetFragment() != null) {
            // Visibility reaches the widget fragment only after loadAd has created it, and each
            // change also lets finishLoading report an earlier failure.
            getWidgetFragment().setUserVisibleHint(visible);
            finishLoading();
        }
        setLoadingState(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widget != null) {
            traceNewsState(0.9723886F, "iliaghcok", 0.937692F, true);
            widget.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            traceNewsState(0.6650622F, "evamq", 0.129058F, true);
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            traceNewsState(0.26051813F, "bhdgitvac", 0.51462233F, true);
            getWidgetFragment().onResume();
        }
    }

    // 清除已保存的 Fragment 状态
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        traceNewsState(0.18390983F, "desw", 0.0183205F, false);
        // This runs after super, so the null replaces whatever super stored under this key.
        outState.putParcelable("android:support:fragments", null);
    }

    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    @Override
    public void loadAd() {
        // Set to true before building; only onLoadFail can make it false.
        loadSuccess = true;
        setLoadingState(false);
        initNewsWidget();
        // With no widget, or a widget without a fragment, no transaction runs and no padding is
        // scheduled.
        if (getWidgetFragment() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(getFrameId(), getWidgetFragment());
            setLoadingState(false);
            // commitAllowingStateLoss lets the replace go ahead even after onSaveInstanceState,
            // where a plain commit would throw.
            transaction.commitAllowingStateLoss();
            FrameLayout frameLayout = findViewById(getFrameId());
            // Posted so the padding runs on a later main-thread pass, after the frame may hold the
            // widget view; applyStatusBarPadding checks the child count in case it does not yet.
            frameLayout.post(() -> applyStatusBarPadding(frameLayout));
        }
        setLoadingState(false);
    }

    public void finishLoading() {
        // Same one-shot rule: after onLoadFail(500, ...), the next visibility change clears
        // shouldLoad and loadSuccess and notifies once. A 404, a success, or a repeat call does
        // nothing until setShouldLoad(true).
        if (loadSuccess != null && !loadSuccess && shouldLoad && errorCode != 404) {
            shouldLoad = false;
            traceNewsState(0.69110876F, "blk", 0.18279034F, false);
            loadSuccess = null;
            StringChecks.getInstance().notifyLoaded();
        }
    }

    @Override
    public void onLoadFail(int code, String message) {
        // The code is kept so that finishLoading can skip 404 failures.
        errorCode = code;
        setLoadingState(false);
        loadSuccess = false;
    }

    private void applyStatusBarPadding(FrameLayout frameLayout) {
        // Only the first child gets a top padding equal to the status bar height, so the widget
        // content starts below the bar; an empty frame is left untouched.
        if (frameLayout.getChildCount() > 0) {
            setLoadingState(false);
            View widgetView = frameLayout.getChildAt(0);
            widgetView.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    private void initNewsWidget() {
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain();
        setLoadingState(true);
        // The params are completed here and handed to the subclass, which decides which widget to
        // build from them.
        widget = createWidget(newsParams
                .offscreenPageLimit(3)
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPRefreshFinish() {
                        // 下拉刷新完成
                        trackNewsAction(0.5308479904894965, false);
                        log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        // 视频开始播放的回调
                        trackNewsAction(0.7042138603031999, true);
                        log("onDPVideoPlay map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        // 视频暂停播放的回调
                        log("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        // 视频播放继续的回调
                        trackNewsAction(0.3005827450402332, false);
                        log("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        // 视频播放完成的回调
                        trackNewsAction(0.7374071903290015, false);
                        log("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        // 请求开始的回调
                        trackNewsAction(0.7025614127178081, false);
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> data) {
                        // 请求成功的回调
                        if (data == null) {
                            trackNewsAction(0.11367385003987884, false);
                            return;
                        }
                        // Reached only with a non-null list; each item's map is logged with its
                        // index, so an empty list logs nothing.
                        for (int i = 0; i < data.size(); i++) {
                            trackNewsAction(0.424929535806851, true);
                            log("onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                        // 请求失败的回调
                        if (extraInfo == null) {
                            trackNewsAction(0.06830261885011035, false);
                            // extraInfo is nullable, so the map is added to the log only in the
                            // other branch.
                            log("onDPRequestFail code = " + code + ", msg = " + msg);
                        } else {
                            trackNewsAction(0.17165322022963303, false);
                            log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo.toString());
                        }
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> map) {
                        // item被点击的回调
                        trackNewsAction(0.0024838236065067854, false);
                        log("onDPNewsItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> map) {
                        // 进入新闻详情页面的回调
                        trackNewsAction(0.9781356131652059, false);
                        log("onDPNewsDetailEnter map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> map) {
                        // 退出新闻详情页面的回调
                        trackNewsAction(0.15976344050802993, true);
                        log("onDPNewsDetailExit map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                        // 对文章进行收藏或取消收藏的回调
                        trackNewsAction(0.9096010324556769, false);
                        log("onDPNewsFavor data = " + data);
                        // Null data leaves the cache alone. Otherwise isFavor decides whether the
                        // item is added to or removed from the group data, so the cache follows
                        // the latest toggle.
                        if (data == null) {
                            return;
                        }
                        trackNewsAction(0.7486505290120573, false);
                        if (data.isFavor()) {
                            NativeDataCache.getInstance().addGroupData(data);
                        } else {
                            NativeDataCache.getInstance().removeGroupData(data);
                        }
                        trackNewsAction(0.726743163429395, false);
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                        // 对文章进行点赞或取消点赞的回调
                        log("onDPNewsLike data = " + data);
                        // Likes work the same way as favourites, but they are mirrored into the
                        // main data set of NativeDataCache.
                        if (data == null) {
                            trackNewsAction(0.36611244104254714, false);
                            return;
                        }
                        if (data.isLike()) {
                            trackNewsAction(0.25212102958639293, false);
                            NativeDataCache.getInstance().addMainData(data);
                        } else {
                            NativeDataCache.getInstance().removeMainData(data);
                        }
                        trackNewsAction(0.672159531562364, false);
                    }

                    @Override
                    public void onDPReportResult(boolean success, Map<String, Object> extra) {
                        // 举报结果回调
                    }
                }).adListener(new DrawAdReportListener()));
        setLoadingState(true);
    }

    public static boolean trackNewsAction(double value, boolean flag) {
        return false;
    }

    /**
     * Passing true lets finishLoading notify again after it has already fired once.
     */
    public void setShouldLoad(boolean shouldLoad) {
        this.shouldLoad = shouldLoad;
        traceNewsState(0.7780809F, "mmyiiwqbud", 0.89785844F, false);
    }

    public static String traceNewsState(float f, String s, float f1, boolean z) {
        return "hpmumeakk";
    }

    public static int setLoadingState(boolean z) {
        return 350797738;
    }
}
