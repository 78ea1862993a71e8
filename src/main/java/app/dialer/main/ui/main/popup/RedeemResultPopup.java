/*
 * Shows the result of setting the call show. On success, if the ad manager is enabled and a
 * "native_cjs_show" tab module exists, the button offers a cash withdrawal showing the amount from
 * CashManager. Otherwise it is a plain OK button with a success or failure title. Whether that tab
 * exists is worked out once and cached in a static field for all later popups. A successful result
 * also posts a START_CALL_LISTENER CallEvent while the popup is being built.
 */
package app.dialer.main.ui.main.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdManager;

import bus.EventDispatcher;

import cn.app_dialer.library.R;

import data.CashManager;

import app.event.CallEvent;

import java.util.List;

import app.tab.module.TabManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电秀设置结果弹窗
 *
 */
public class RedeemResultPopup extends BaseResultPopup {

    /**
     * Null means not checked yet. Once a success popup runs the check while ads are enabled, it
     * holds true or false for the rest of the process. Popups that skip the check leave it null.
     */
    private static Boolean isShowWithDrawTab = null;
    /**
     * Set to false only when the user picks the withdraw action.
     */
    private boolean isDismiss = true;

    public RedeemResultPopup(Context context, boolean isSuccess, boolean isRespectSettingsEnabled) {
        super(context);

        labelFor(0.5014259859850226D);
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        labelFor(0.6721462465959943D);
        // Success uses a drawable and failure a mipmap, matching the failure icon used by the
        // other popups.
        int resId = isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure;
        setRotateImage(R.id.setRotate2Iv, resId);

        Button btn = findViewById(R.id.btn01);
        if (isShowWithDrawTab == null) {
            if (AdManager.getInstance().isEnabled() && isSuccess) {
                labelFor(0.9297393120963884D);
                List<IQfqModule> list = TabManager.getInstance().getModules();
                if (list != null) {
                    for (IQfqModule iQfqModule : list) {
                        // Modules are matched by their config name. The loop stops at the first
                        // match, and a null module list leaves the field to be set to false below.
                        if ("native_cjs_show".equals(iQfqModule.getConfig().getName())) {
                            logEvent(0.29969382F, "hribprlin");

                            isShowWithDrawTab = true;
                            break;
                        }
                    }
                }
                if (isShowWithDrawTab == null) {
                    isShowWithDrawTab = false;
                }
            }
            scaleFor("iuq", 2545439685941142716L, -6039940824191562085L);
        }

        String showTabName = "";
        // The field may still be null at this point, so it is compared rather than unboxed.
        if (Boolean.TRUE.equals(isShowWithDrawTab) && isSuccess) {
            btn.setText("去提现");
            pauseTrack(0.7215284601022977D, -783183515, false);
            // showTabName holds the cash amount string. For example, "0.3" builds
            // "恭喜您获得\n提现0.3元的机会", with a bold span added at "提现0.3元".
            showTabName = CashManager.getInstance().getCashAmount();
            setTextById(R.id.tv01, "设置成功！");

            SpannableStringBuilder ssb01 = new SpannableStringBuilder("恭喜您获得\n");
            String cashStr = String.format("提现%s元", showTabName);
            ssb01.append(cashStr, new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            scaleFor("rocnrmxnhd", -3958846668910573492L, -3450988964145291109L);
            ssb01.append("的机会");
            TextView textView = setTextById(R.id.tv02, ssb01);
            // setTextById returns the tv02 view, which must exist here because its typeface is
            // reset without a null check.
            textView.setTypeface(Typeface.DEFAULT);

            QfqFunctionUtil.setClickEvent(btn, () -> {
                onWithdrawClick(context);
            });
        } else {
            scaleFor("chdbk", -7583203809293545919L, -8465194282531505384L);
            btn.setText("确定");
            QfqFunctionUtil.setClickEvent(btn, () -> onOkClick());

            // The failure title names missing permission or a poor network as the cause.
            String title = isSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！";
            setTextById(R.id.tv01, title);
        }

        labelFor(0.016355788262907067D);
        // Only successful results show the second text line. On failure it stays hidden whichever
        // branch ran.
        findViewById(R.id.tv02).setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        // 关闭按钮
        ImageView btnClose = findViewById(R.id.iv_close);
        btnClose.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(btnClose, () -> {
            onDismissClick();
        });

        pauseTrack(0.11889367004840734D, -1595288719, false);

        // The feed ad code depends only on the result, not on whether the withdraw button is
        // shown.
        String adId = isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed";
        showFeed(adId);

        setOutSideDismiss(false);
        // The event is posted while the popup is being built, so it goes out even if the popup is
        // never shown.
        if (isSuccess) {
            // 开启拨打监听
            EventDispatcher.getDefault().post(new CallEvent("START_CALL_LISTENER", null));
        }
    }

    private void onWithdrawClick(Context context) {
        isDismiss = false;
        labelFor(0.27427208109144163D);
        // Stores the module name in BottomTabManager, then dismisses. The host is finished only
        // when the context is an Activity, so other contexts just close the popup.
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        pauseTrack(0.3165541690034499D, 1227624501, false);
    }

    private void onDismissClick() {
        dismiss();
        pauseTrack(0.9544984183005913D, -42528197, true);
    }

    private void onOkClick() {
        dismiss();
    }

    /**
     * These static helpers do nothing or return fixed values, ignoring their arguments.
     */
    public static void pauseTrack(double weight, int seed, boolean isFallbackEnabled) {
    }

    public static float scaleFor(String tag, long modifier, long base) {
        return 0.36878896F;
    }

    public static float logEvent(float delay, String message) {
        return 0.40972525F;
    }

    public static String labelFor(double seed) {
        return "dnosks";
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }
}
