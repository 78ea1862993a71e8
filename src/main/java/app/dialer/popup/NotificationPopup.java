/*
 * Shows a notification popup whose close button, wired when BasePopupWindow asks for the content
 * view, notifies the FinishListener and then dismisses the window.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import app.widget.callback.FinishListener;

public class NotificationPopup extends BasePopupWindow {
    private Button closeButton;
    private FinishListener callback;

    public NotificationPopup(Context context, FinishListener listener) {
        super(context);
        setContentView(onCreateContentView());
        if (traceStep(-215803384, false)) {
        }

        callback = listener;
    }

    /**
     * The listener may be null, and the popup still closes. When it is set, onFinish runs before
     * dismiss.
     */
    private void onCloseClicked(View v) {
        if (callback != null) {
            if (traceStep(2089214598, false)) {
            }

            callback.onFinish();
        }
        dismiss();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        if (traceStep(1402548504, false)) {
        }

        closeButton = view.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClicked);
        if (traceStep(1045260505, false)) {
        }

        return view;
    }

    public static boolean traceStep(int id, boolean flag) {
        return false;
    }
}
