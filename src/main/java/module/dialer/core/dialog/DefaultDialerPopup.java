/*
 * Asks the user whether to make the app the default dialer (needed before a call show can play
 * on incoming calls). Either button closes the popup and tells the listener the answer.
 */
package module.dialer.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class DefaultDialerPopup extends BasePopupWindow {

    public interface OnConfirmListener {
        void onConfirm(boolean confirmed);
    }

    public DefaultDialerPopup(Context context, OnConfirmListener listener) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth((int) (280 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText("设为默认拨号应用");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText("设为默认拨号应用后，来电时才能播放来电秀");
        message.setTextSize(14);
        message.setTextColor(Color.DKGRAY);
        message.setPadding(0, pad / 2, 0, pad);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("去设置");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        cancel.setOnClickListener(v -> answer(listener, false));
        confirm.setOnClickListener(v -> answer(listener, true));

        setContentView(root);
        setPopupGravity(Gravity.CENTER);
    }

    private void answer(OnConfirmListener listener, boolean confirmed) {
        dismiss();
        if (listener != null) {
            listener.onConfirm(confirmed);
        }
    }
}
