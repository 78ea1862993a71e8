/*
 * Hosts a single ShowDetailFragment, passing it the Bundle that the launching Intent carries under
 * the argument_bundle extra. It also keeps the screen on for as long as the page is alive.
 */
package app.dialer.guide;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.annotation.NonNull2;

public class ShowDetailActivity extends BaseActivity2
{
	private FrameLayout container;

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
	public void onDestroy()
	{
		super.onDestroy();

		if (getWindow() != null)
		{
			// Clears the keep-screen-on flag that initPage adds, so the effect ends with this
			// activity.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void initPage(@Nullable @NonNull2 Bundle savedInstanceState)
	{
		if (getWindow() != null)
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		initViews();
		// Requires initViews first, because the fragment is added into container by its id.
		addDetailFragment();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.pub_call_show_activity_new_show_detail;
	}

	private void initViews()
	{
		container = findViewById(R.id.container);
	}

	private void addDetailFragment()
	{
		// Stays null if there is no intent or no such extra, and newInstance receives that null as
		// it is.
		Bundle bundle = null;

		if (getIntent() != null)
		{
			bundle = getIntent().getBundleExtra("argument_bundle");
		}

		ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);

		if (getSupportFragmentManager().findFragmentById(container.getId()) == null)
		{
			FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
		}
	}
}
