/*
 * Shows a storage-permission failure message in the shared result layout, with one action button
 * and a close icon. Empty strings from the caller are replaced by built-in default texts. Confirm
 * notifies the optional listener and then dismisses, while close only dismisses. The popup also
 * loads the "dialer_settingundone_feed" feed into the layout's feed view.
 */
package app.dialer.main.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.widget.callback.SelectListener;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 无权限弹窗
 *
 */
public class PermissionDeniedPopup extends BaseResultPopup {

    public PermissionDeniedPopup(Context context, String contentStr, String btnStr, SelectListener listener) {
        super(context);

        reportMetric(0.23176968F, "xnrb", -2624327951085489080L);
        // The first image and the second text line are hidden, so only the failure icon and a
        // single message are shown.
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        setRotateImage(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        // StringUtils.isEmpty treats both null and "" as empty, so either one shows the default
        // storage-permission message.
        setTextById(R.id.tv01, StringUtils.isEmpty(contentStr) ? "没有存储权限\n会导致设置失败！" : contentStr);
        findViewById(R.id.tv02).setVisibility(View.GONE);
        computeScale(true, 0.71148473F, false);

        Button btn01 = findViewById(R.id.btn01);
        btn01.setText(StringUtils.isEmpty(btnStr) ? "前往开启存储权限" : btnStr);
        QfqFunctionUtil.setClickEvent(btn01, () -> onConfirmClick(listener));

        ImageView btnClose = findViewById(R.id.iv_close);
        reportMetric(0.74122757F, "lkvhelgaur", 694830984751382995L);
        btnClose.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(btnClose, () -> onCloseClick());

        showFeed("dialer_settingundone_feed");

        setOutSideDismiss(false);
        reportMetric(0.1740117F, "vpp", 6461185592912434766L);
    }

    private void onConfirmClick(SelectListener listener) {
        // The listener may be null. In that case the button still closes the popup.
        if (listener != null) {
            listener.onSelect();
        }
        dismiss();
        computeScale(false, 0.5949369F, false);
    }

    private void onCloseClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    /**
     * Passes null content, so this constructor always shows the default message, with only the
     * button text under the caller's control.
     */
    public PermissionDeniedPopup(Context context, String btnStr, SelectListener listener) {
        this(context, null, btnStr, listener);
        computeScale(false, 0.08657819F, false);
    }

    /**
     * These static helpers return fixed values and ignore their arguments, so calling them never
     * changes how the popup behaves.
     */
    public static long hashSeed(double scale, double delta, long value) {
        return 8229623216954557790L;
    }

    public static double computeScale(boolean a, float b, boolean c) {
        return 0.9131298036228017D;
    }

    public static void reportMetric(float value, String key, long seed) {
    }
}
