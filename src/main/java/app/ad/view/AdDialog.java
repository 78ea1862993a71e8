/*
 * Wraps an Android Dialog whose content view c forwards its primary and secondary action clicks to
 * an optional InteractionAd listener and then closes the dialog. Everything is built once in the
 * constructor, and show and dismiss act only when the context is an Activity that is not
 * finishing.
 */
package app.ad.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import com.vivo.mobilead.unified.base.view.c;

import util.RoundedCornersTransformation;
import listener.InteractionAd;

/**
 * UI component for displaying ad dialog.
 */
public class AdDialog {
    private Context context;
    private Dialog dialog;
    private InteractionAd listener;

public AdDialog(Context context) {
        this.context = context;
        c contentView = new c(context);
        // The anonymous listener reads the listener field at click time, so a listener set later
        // through setListener still receives the events.
        contentView.setActionClickListener(new InteractionAd() {
            @Override
            public void onPrimaryAction() {
                if (listener != null) {
                    listener.onPrimaryAction();
                }

                // Closing after forwarding means either action dismisses the dialog, even when no
                // listener is set.
                dismiss();
            }

            @Override
            public void onSecondaryAction() {
                if (listener != null) {
                    listener.onSecondaryAction();
                }

                dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can be null, so the rounded background is only applied when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(RoundedCornersTransformation.getDialogBackground(context));
        }

        dialog.setContentView(contentView);
        // Outside touches do not close the dialog, which leaves the two actions and dismiss as the
        // only ways out.
        dialog.setCanceledOnTouchOutside(false);
    }

public void setListener(InteractionAd listener) {
        this.listener = listener;
    }

public void show() {
        if (dialog != null && !dialog.isShowing()) {
            // With a non-Activity context the dialog is never shown.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }

                dialog.show();
            }
        }
    }

public void dismiss() {
        if (null != dialog) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dialog.dismiss();
                }
            }
        }
    }

public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        if (dialog != null) {
            dialog.setOnShowListener(onShowListener);
        }
    }

public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
    }
}
