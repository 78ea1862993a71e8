/*
 * Shows a dialog whose message depends on an integer type and, when the user taps the operation
 * area, reports that type through Callback. It returns false from isCanceledOnTouchOutside, and
 * both of its buttons dismiss it. Callers must use showWithType so that type is stored before the
 * view exists. onViewCreated then binds the views, wires the clicks and fills in the message.
 */
package app.dialer.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ui.dialog.BaseCallDialog;

import app.annotation.NonNullMarker;
import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdTipsDialerDialog extends BaseCallDialog
{
	private static final String TAG = AdTipsDialerDialog.class.getSimpleName();

	/**
	 * Set only by showWithType. If the plain show is used it stays 0, and updateDesc sets no text.
	 */
	private int type;

	private TextView descView;
	private ConstraintLayout operationLayout;
	private TextView thinkAgainView;

	@Override
	public boolean isCanceledOnTouchOutside()
	{
		return false;
	}

	@Override
	public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NonNull2 Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		initViews();
		setClickListeners();
		// Must run after initViews, because updateDesc writes into descView.
		updateDesc();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
	}

	public void showWithType(FragmentManager manager, String tag, int type)
	{
		this.type = type;

		super.show(manager, tag);
	}

	private void initViews()
	{
		descView = contentView.findViewById(R.id.tv_desc);
		operationLayout = contentView.findViewById(R.id.cl_operation);
		thinkAgainView = contentView.findViewById(R.id.tv_think_again);
	}

	private void setClickListeners()
	{
		QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClick());
		QfqFunctionUtil.setClickEvent(thinkAgainView, () -> onCancelClick());
	}

	private void updateDesc()
	{
		String desc = null;

		// Only types 1 and 2 have a message. Any other value leaves desc null, so the isEmpty
		// check skips setText.
		if (type == 1)
		{
			desc = "【来电秀】功能需观看视频哦";
		}
		else if (type == 2)
		{
			desc = "【微信铃声】功能需观看视频后解锁";
		}

		if (!StringUtils.isEmpty(desc))
		{
			if (descView != null)
			{
				descView.setText(desc);
			}
		}
	}

	private void onOperationClick()
	{
		// Callback is optional; without one the tap only dismisses the dialog.
		if (callback != null)
		{
			callback.onTypeSelected(type);
		}

		dismiss();
	}

	private void onCancelClick()
	{
		dismiss();
	}

	private Callback callback;

	public void setCallback(Callback callback)
	{
		this.callback = callback;
	}

	public interface Callback
	{
		void onTypeSelected(int type);
	}
}
