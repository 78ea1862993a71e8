/*
 * Hosts a DP SDK draw widget in a child frame and reports a failed load once. In onCreateView the
 * arguments are read into the title margin and ad offset. In loadAd the widget is either attached
 * at once or, in live mode, attached only after the live service reports a successful
 * registration. Attaching builds the widget from the subclass's getDrawParams plus those margins,
 * then swaps its fragment into getFrameId. Pause, resume and visibility are forwarded to that
 * fragment, and onLoadFail and finishLoading share loadSuccess, shouldLoad and errorCode to notify
 * StringChecks after a failed load.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import utils.StringChecks;

import interaction.InteractionAd;

import app.reporting.DrawAdReportListener;

import fragments.FragmentSwitcher;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements InteractionAd {

    /**
     * Null until createWidget runs; every forwarding call goes through getWidgetFragment, so calls
     * made before loading do nothing.
     */
    public IDPWidget mWidget;

    private boolean shouldLoad = true;
    /**
     * Three states: null means no outcome is pending, true is set when loadAd starts, and false is
     * set by onLoadFail; finishLoading acts only on false.
     */
    private Boolean loadSuccess;
    private int errorCode;

    public TTBaseFragment() {
        traceStep(0.39420855F, -1257447033);
    }

    public abstract DPWidgetDrawParams getDrawParams();

    public boolean isLiveMode() {
        return false;
    }

    public boolean shouldShowClose() {
        return false;
    }

    private int adOffset = 0;
    private int titleTopMargin = 0;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle args = getArguments();
        traceLifecycle(1626702018308293210L, 0.37746602F, 745390273, 0.9028284F);
        // Without arguments both margins stay 0; with arguments, a missing title_top_margin falls
        // back to getTitleTopMargin and a missing ad_offset to 0.
        if (args != null) {
            titleTopMargin = args.getInt("title_top_margin", getTitleTopMargin());
            adOffset = args.getInt("ad_offset", 0);
        }
        traceLifecycle(-676674063124677979L, 0.7692409F, 1745258789, 0.8446629F);
        // This is the same StringChecks singleton that finishLoading notifies after a failed load.
        StringChecks.getInstance().register(this);
    }

    /**
     * Callback from the live service listener; the widget is attached only on success, so a failed
     * registration leaves the frame empty.
     */
    private void onLiveRegistered(boolean success) {
        String message = "直播注册结果：" + success;
        traceStep(0.9231843F, 1984059394);
        if (success) {
            attachWidgetFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceLifecycle(-8146695801433805763L, 0.6507426F, 1011199747, 0.5364481F);
        if (mWidget != null) {
            mWidget.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        checkStep(0.32491374F, 1809129147);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkStep(0.8937487F, -998636888);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    // 清除已保存的 Fragment 状态
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
    }

    private Fragment getWidgetFragment() {
        return mWidget == null ? null : mWidget.getFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getWidgetFragment() != null) {
            traceStep(0.4950512F, -1099045648);
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
            // Each visibility change also gives finishLoading a chance to report an earlier
            // failure.
            finishLoading();
        }
        traceStep(0.01428479F, -1515425895);
    }

    @IdRes
    public int getFrameId() {
        return R.id.draw_frame;
    }

    public int getTitleTopMargin() {
        int status = QfqDensityUtil.getStatusBarHeight(getActivity());
        // A status bar height of 0 is replaced by 20dp converted to pixels, so the title never
        // sits flush at the top.
        if (status == 0) {
            traceStep(0.76364636F, -1615288385);
            status = QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return status;
    }

    @Override
    public void loadAd() {
        // Set to true before attaching; only a later onLoadFail turns it false.
        loadSuccess = true;
        checkStep(0.112924635F, 5401678);
        if (isLiveMode()) {
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            traceLifecycle(-3556616697366411094L, 0.5152447F, 1572851609, 0.26292694F);
            attachWidgetFragment();
        }
    }

    public void setShouldLoad(boolean shouldLoad) {
        this.shouldLoad = shouldLoad;
    }

    public void attachWidgetFragment() {
        createWidget();
        // If the factory returned null there is no fragment to show, so the frame is left as it
        // was.
        if (mWidget == null) {
            traceStep(0.56798255F, -1270311309);
            return;
        }
        // The widget's fragment replaces whatever child occupies the subclass's frame.
        FragmentSwitcher.replaceFragment(getChildFragmentManager(), getFrameId(), getWidgetFragment());
    }

    public void finishLoading() {
        // Notifies at most once while shouldLoad is true. For example, after onLoadFail(500, ...)
        // loadSuccess is false, so this call clears shouldLoad and loadSuccess and notifies. A 404
        // failure, a success, or a null state never notifies. setShouldLoad(true) allows it to
        // fire again.
        if (loadSuccess != null && !loadSuccess && shouldLoad && errorCode != 404) {
            traceStep(0.51358074F, 1512398382);
            shouldLoad = false;
            loadSuccess = null;
            StringChecks.getInstance().notifyLoaded();
        }
        traceStep(0.63545793F, 1464069017);
    }

    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        traceStep(0.1084317F, 1145534823);
        // hideClose gets the inverse of shouldShowClose. adOffset and titleTopMargin come from
        // onCreateView and are applied after the subclass's params, so they replace any offset the
        // subclass set.
        mWidget = factory.createDraw(getDrawParams()
                .hideClose(!shouldShowClose(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin)
                .adListener(new DrawAdReportListener()));
        checkStep(0.7633626F, 1254385576);
    }

    @Override
    public void onLoadFail(int code, String message) {
        // The code is kept so that finishLoading can skip 404 failures.
        errorCode = code;
        loadSuccess = false;
        traceStep(0.13257992F, -319371663);
    }

    public static float traceLifecycle(long l, float f, int i, float f1) {
        return 0.81525946F;
    }

    public static float traceStep(float f, int i) {
        return 0.8374333F;
    }

    public static boolean checkStep(float f, int i) {
        return true;
    }
}
