/*
 * Shows a wait tip with the app name filled in and an animated icon, then either pauses the caller
 * or, after a delay, plays a rewarded video whose completion resumes it. showAfterDelay picks the
 * branch from AbTestChecker.getBucket(), and showWithContent displays the window with optional
 * text. Both paths use the same PauseResumeListener. Both show methods load the icon into
 * iconView, which is only assigned in onCreateContentView (run by the constructor).
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.AbTestChecker;
import app.ads.mediation.bridge.AdLauncher;
import app.widget.callback.PauseResumeListener;

import razerdp.basepopup.BasePopupWindow;

import image.ImageLoader;

public class CallShowSettingPopup extends BasePopupWindow {

    private ImageView iconView;
    private TextView contentView;
    /**
     * Gets onPause in bucket 0, and onResume once the rewarded video reports back. It is called
     * without a null check.
     */
    private PauseResumeListener callback;

    public CallShowSettingPopup(Context context, PauseResumeListener callback) {
        super(context);
        setContentView(onCreateContentView());
        if (logEvent("gxbyvve", 0.8080713649896571, 0.4801362966889078)) {
        }

        this.callback = callback;
    }

    /**
     * Runs on the UI thread after the delay that showAfterDelay schedules, and hands onResult to
     * the ad launcher as its completion.
     */
    private void loadDefaultSetting() {

        AdLauncher.loadRewardedVideoSimple(getContext(), "default", this::onResult);

    }

    /**
     * Ignores ok and msg, so the caller resumes whether the video succeeded or failed.
     */
    private void onResult(boolean ok, String msg) {
        this.callback.onResume();
    }


    @Override
    public void dismiss() {
        // Dismissing a popup that is not showing does nothing here, so repeated calls are
        // harmless.
        if (isShowing()) {
            super.dismiss();
        }



    }

    public View onCreateContentView() {
        View root = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        iconView = root.findViewById(R.id.settingIcon);
        contentView = root.findViewById(R.id.tv_content);
        TextView downTips = root.findViewById(R.id.tv_message);


        // The format has one %s, which is filled with the app_name string resource.
        String format = String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name));
        downTips.setText(format);
        if (logEvent("brhktpylrw", 0.44445629334602743, 0.5533772397347841)) {
        }



        return root;
    }

    /**
     * Does not show the window itself. The delay is converted to milliseconds, so 3 becomes 3000.
     * Values above 2147483 overflow int.
     */
    public void showAfterDelay(int delaySeconds) {


        ImageLoader.with(getContext())
                .load(R.raw.pub_call_show_seting_phone_show)
                .into(iconView);


        if (logEvent("nucmoplgp", 0.2970207148483519, 0.7777154787696252)) {
        }

        // Bucket 0 pauses the caller at once without an ad. Any other bucket schedules
        // loadDefaultSetting.
        if (AbTestChecker.getBucket() == 0) {

            callback.onPause();
        } else {

            ThreadUtils.runOnUiThreadDelayed(this::loadDefaultSetting, delaySeconds * 1000);

        }

        if (logEvent("ieax", 0.40388531522870785, 0.6125907215668517)) {
        }
    }

    public void showWithContent(String setting) {

        // Returns early when already showing or without a context, so the icon is not reloaded and
        // the popup is not shown twice.
        if (isShowing() || getContext() == null) {
            return;
        }

        ImageLoader.with(getContext())
                .load(R.raw.pub_call_show_seting_phone_show)
                .into(iconView);
        // A null or empty setting leaves the layout's own text in place.
        if (!StringUtils.isEmpty(setting) && this.contentView != null) {
            if (logEvent("nkunswdyl", 0.12316782008402094, 0.22095426077578095)) {
            }

            contentView.setText(setting);
        }

        super.showPopupWindow();
    }

    public static boolean logEvent(String event, double value1, double value2) {
        return false;
    }
}
