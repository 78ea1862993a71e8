/*
 * Switches between two WechatBellFragment tabs, type 1 and type 2, inside one container, driven by
 * a RadioGroup, and loads a native feed ad. Each fragment is created lazily, kept in a field and
 * reused. Switching hides the other tab's fragment by tag, then either adds or shows the chosen
 * one, so each tab keeps its state. The first tab is shown at start without waiting for a radio
 * change event.
 */
package app.dialer.guide;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.example.app.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import ads.nativefeed.NativeFeedAdView;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellGuideActivity extends BaseActivity2
{
	private ImageView backButton;
	private RadioGroup radioGroup;

	private FrameLayout container;

	private WechatBellFragment bellFragment;
	private WechatBellFragment exclusiveBellFragment;

	private NativeFeedAdView nativeFeedView;

	@Override
	public int getStatusBarColor()
	{
		return 0;
	}

	@Override
	public boolean shouldPadContent()
	{
		return false;
	}

	@Override
	public void initPage(Bundle savedInstanceState)
	{
		initViews();
		bindListeners();
		// initContent must follow initViews, since it uses container and nativeFeedView.
		initContent();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.pub_call_show_activity_wechat_bell_guide;
	}

	private void initViews()
	{
		backButton = findViewById(R.id.iv_back);
		radioGroup = findViewById(R.id.radio_group);

		container = findViewById(R.id.container);

		nativeFeedView = findViewById(R.id.native_feed);
	}

	private void bindListeners()
	{
		QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				if (checkedId == R.id.rb_wechat_bell)
				{
					switchTab(WechatBellGuideActivity.this, 1);
				}
				else if (checkedId == R.id.rb_wechat_exclusive_bell)
				{
					// Any other checked id is ignored.
					switchTab(WechatBellGuideActivity.this, 2);
				}
			}
		});
	}

	private void initContent()
	{
		nativeFeedView.loadAd();
		showBellFragment(1);
	}

	private void onBackClick()
	{
		finish();
	}

	private void showBellFragment(int type)
	{
		if (type == 1)
		{
			// Hiding by tag also runs before the other fragment has been added. The tags used here
			// must match the ones passed to add below.
			QfqFragmentUtil.hide(this, "wechatExclusiveBell");

			if (bellFragment == null)
			{
				bellFragment = WechatBellFragment.newInstance(1);
			}

			// A fragment that is already added is only shown again, so the same instance is never
			// added twice.
			if (!bellFragment.isAdded())
			{
				QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
			}

			else
			{
				QfqFragmentUtil.show(this, "wechatBell");
			}
		}
		else if (type == 2)
		{
			QfqFragmentUtil.hide(this, "wechatBell");

			if (exclusiveBellFragment == null)
			{
				exclusiveBellFragment = WechatBellFragment.newInstance(2);
			}

			if (!exclusiveBellFragment.isAdded())
			{
				QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
			}
			else
			{
				QfqFragmentUtil.show(this, "wechatExclusiveBell");
			}
		}
	}

	/**
	 * Static entry point to showBellFragment, used by the radio listener.
	 */
	public static void switchTab(WechatBellGuideActivity activity, int type)
	{
		activity.showBellFragment(type);
	}
}
