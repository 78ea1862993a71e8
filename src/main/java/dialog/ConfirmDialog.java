/*
 * A confirm dialog on the subclass's layout: its message view (id tv_message) is bound by
 * bindView, the confirm button (tv_confirm) calls onConfirm and the cancel button (tv_cancel)
 * dismisses; either way onDismissed follows.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.core.module.audit.AppResources;

public abstract class ConfirmDialog extends Dialog {
    public TextView messageView;
    public TextView confirmMessageView;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void onConfirm();

    public abstract void onDismissed();

    public abstract void bindView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        messageView = findViewById(AppResources.id.tv_message);
        confirmMessageView = messageView;
        findViewById(AppResources.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
        findViewById(AppResources.id.tv_cancel).setOnClickListener(v -> dismiss());
        setOnDismissListener(d -> onDismissed());
    }

    @Override
    protected void onStart() {
        super.onStart();
        bindView();
    }
}
