/*
 * Shows whether setting the ringtone worked, using the same result layout as the other popups. The
 * result picks the rotating image, the icon, the title and which feed ad code is loaded. A single
 * OK button only dismisses the popup, and the result does not lead to any other action.
 */
package app.dialer.main.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 铃声结果弹窗
 *
 */
public class RingSettingResultPopup extends BaseResultPopup {

    public RingSettingResultPopup(Context context, boolean isSuccess) {
        super(context);

        // The extra rotating image is visible only on success.
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        int resId = isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure;
        setRotateImage(R.id.setRotate2Iv, resId);
        // The title text is chosen by the result and written into tv01 through the base helper.
        String title = isSuccess ? "铃声设置成功！" : "铃声设置失败";
        setTextById(R.id.tv01, title);
        ringDelay(-1158649311, false, 0.8399953245703058);
        Button btn = findViewById(R.id.btn01);
        btn.setText("确定");
        QfqFunctionUtil.setClickEvent(btn, () -> onOkClick());

        // Success and failure load different feed ad codes, which are separate from the call-show
        // popup codes.
        String adId = isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed";
        showFeed(adId);
        ringScale("lnlsgu", -760715892, true, "aeul");

        setOutSideDismiss(false);
    }

    private void onOkClick() {
        dismiss();
    }

    /**
     * ringScale and ringDelay return fixed values and ignore their arguments.
     */
    public static float ringScale(String s, int i, boolean b, String s1) {
        return 0.48133975F;
    }

    public static double ringDelay(int i, boolean b, double v) {
        return 0.7471477686804189D;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }
}
