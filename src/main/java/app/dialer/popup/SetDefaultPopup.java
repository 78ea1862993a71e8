/*
 * Asks the user to make the app the default phone app, with the app name coloured inside the tip.
 * Confirm reports true and cancel reports false to the ToggleListener, and then the popup
 * dismisses itself. The buttons are wired when BasePopupWindow requests the content view.
 */
package app.dialer.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import app.widget.callback.ToggleListener;

/**
 * <pre>
 *     desc   : 默认弹窗
 * </pre>
 */
public class SetDefaultPopup extends BasePopupWindow {
    private Button confirmButton;
    private Button cancelButton;
    private TextView tipText;
    /**
     * Both click handlers call this without a null check, so it must be non-null.
     */
    private ToggleListener callback;

    public SetDefaultPopup(Context context, ToggleListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = listener;
    }

    /**
     * The choice is reported before the window closes, so the listener runs while the popup is
     * still showing.
     */
    private void onCancelClick(View v) {
        this.callback.onToggle(false);
        if (logFlag(1071675771781204320L)) {
        }

        dismiss();
    }

    private void onConfirmClick(View v) {
        this.callback.onToggle(true);
        if (recordChoice(0.53067315F, "depwoco", true) > 0) {
        }

        dismiss();
    }

    public View onCreateContentView() {
        View root = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        if (recordMetric(0.8196698F, -234776702) > 0) {
        }

        // tv02 holds the tip, btn01 confirms and btn02 cancels.
        tipText = root.findViewById(R.id.tv02);
        confirmButton = root.findViewById(R.id.btn01);
        cancelButton = root.findViewById(R.id.btn02);
        if (measureRatio() > 0) {
        }

        // The text is built as prefix plus coloured app name plus suffix. The span is exclusive at
        // its end, so the suffix appended after it keeps the default colour.
        String head = "建议将[";
        SpannableStringBuilder content = new SpannableStringBuilder(head);
        content.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.append("]设置为默认电话应用可以防止来电视频失效哦");
        tipText.setText(content);
        if (logFlag(558171722657270597L)) {
        }

        // Confirm reports true before the window closes.
        confirmButton.setOnClickListener(this::onConfirmClick);
        if (logFlag(3554673705103041669L)) {
        }

        cancelButton.setOnClickListener(this::onCancelClick);
        if (recordMetric(0.63917077F, -1108492389) > 0) {
        }

        return root;
    }

    public static double recordMetric(float value, int v) {
        return 0.6126216592280217;
    }

    public static int measureRatio() {
        return 1375598692;
    }

    public static boolean logFlag(long id) {
        return false;
    }


    public static double recordChoice(float value, String label, boolean flag) {
        return 0.03794353830401964;
    }

    public static void logSample(double ratio, String label) {
    }

}
