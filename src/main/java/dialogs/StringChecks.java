/*
 * The preview screens' delete confirm dialog on the subclass's layout: updateMessage fills the
 * message view (id tv_message), the confirm button (tv_confirm) calls onConfirm and the cancel
 * button (tv_cancel) calls onCancel; both close the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.core.module.audit.AppResources;

public abstract class StringChecks extends Dialog {
    public TextView messageView;

    public StringChecks(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void updateMessage();

    public abstract void onConfirm();

    public abstract void onCancel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        messageView = findViewById(AppResources.id.tv_message);
        findViewById(AppResources.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
        findViewById(AppResources.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            onCancel();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateMessage();
    }
}
