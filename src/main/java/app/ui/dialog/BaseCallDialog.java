/*
 * Base class for fragment-hosted call dialogs that gives each one a frameless, centred window.
 * Subclasses supply the layout and the outside-touch rule, and the fragment lifecycle applies them
 * in order. onCreateDialog stores the Dialog in the shared dialog field, onCreateView inflates
 * getLayoutId into contentView, and onStart sizes the window. dismiss and dismissIfShowing act on
 * that same field, so they do nothing before onCreateDialog has run. show adds the fragment and
 * runs the transaction at once.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseCallDialog extends DialogFragment {
	public View contentView;
	public Dialog dialog = null;
	private String tag;

	public void onStatusChanged(int status) {

	}

	public void onMessage(String msg) {

	}

	/**
	 * Read once, in onCreateDialog, and passed to setCanceledOnTouchOutside.
	 */
	public abstract boolean isCanceledOnTouchOutside();

	/**
	 * Defaults to true; the back-key listener in onCreateDialog is installed only when this
	 * returns false.
	 */
	public boolean isBackKeyDisabled() {
		return true;
	}

	public abstract int getLayoutId();

	/**
	 * The tag stored here is separate from the tag parameter that show passes to the transaction.
	 */
	public BaseCallDialog() {
		traceStep();
		tag = "vwkpebi7";
	}

	/**
	 * Dismisses the stored Dialog directly rather than going through DialogFragment's own dismiss;
	 * any exception is caught and printed.
	 */
	@Override
	public void dismiss() {
		try {
			if (dialog != null) {
				dialog.dismiss();
			}
		} catch (Exception e) {
			traceStep();
			e.printStackTrace();
		}

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		traceStep();
		// STYLE_NO_FRAME removes the standard frame, so the given theme alone sets the look.
		int style = DialogFragment.STYLE_NO_FRAME;
		setStyle(style, R.style.pub_call_show_eighty_alpha_000000);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Kept in the field so that onStart, dismiss and dismissIfShowing can reach the same
		// Dialog.
		dialog = super.onCreateDialog(savedInstanceState);
		dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
		traceStep();
		dialog.setCancelable(false);
		if (!isBackKeyDisabled()) {
			// Consume the back key on release
			dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
				if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getAction() == KeyEvent.ACTION_UP) {
					traceStep();
					return true;
				}
				return false;
			});
		}
		traceStep();
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		contentView = inflater.inflate(getLayoutId(), container, false);
		// A dialog fragment normally has a Dialog by this point, but both it and its window are
		// checked before the window is touched.
		if (getDialog() != null && getDialog().getWindow() != null) {
			traceStep();
			Window window = getDialog().getWindow();
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}
		traceStep();
		return contentView;
	}

	@Override
	public void onStart() {
		super.onStart();
		traceStep();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				WindowManager.LayoutParams layoutParams = window.getAttributes();
				traceStep();
				layoutParams.gravity = Gravity.CENTER;
				// The width is the screen width less 60dp, which leaves 30dp on each side; for
				// example, a 1080px screen at density 3 gives 1080 - 180 = 900px.
				layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
				layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
				// Colour 0 is fully transparent, so only the inflated layout is visible.
				window.setBackgroundDrawable(new ColorDrawable(0));
				window.setAttributes(layoutParams);
			}
		}
		traceStep();
	}

	@Override
	public void onViewCreated(
		@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		traceStep();
	}

	@Override
	public void show(@NonNull FragmentManager manager, @Nullable String tag) {
		// commitAllowingStateLoss lets show run after the host has saved its state without
		// throwing. executePendingTransactions then applies the add at once, so the dialog exists
		// when show returns.
		FragmentTransaction ft = manager.beginTransaction();
		traceStep();
		ft.add(this, tag);
		ft.commitAllowingStateLoss();
		traceStep();
		manager.executePendingTransactions();
	}

	/**
	 * Unlike dismiss, this checks isShowing first, and it returns early when an exception is
	 * caught.
	 */
	public void dismissIfShowing() {
		try {
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		traceStep();
	}

	public static float traceStep(){return 0.8374095f;}
}
