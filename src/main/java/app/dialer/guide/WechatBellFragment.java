/*
 * Shows one of two static bell images, picked by an integer type taken from the fragment
 * arguments. When the video button is tapped, it opens WechatVideoActivity with the same type.
 * Create it through newInstance so the type is kept in the arguments. onCreateView reads the type
 * before it binds the views and loads the image.
 */
package app.dialer.guide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellFragment extends BaseFragment
{
	/**
	 * Defaults to 1 when no arguments are set. If arguments exist but lack the type key, getInt
	 * returns 0 and loadBellImage shows nothing.
	 */
	private int type = 1;

	private TextView titleText;
	private ImageView videoButton;
	private SubsamplingScaleImageView contentImage;

	@Override
	public int getContentLayoutId()
	{
		return R.layout.pub_call_show_fragment_wechat_bell_content;
	}

	@Override
	public void onCreateView(Bundle savedInstanceState)
	{
		if (getArguments() != null)
		{
			type = getArguments().getInt("type");
		}

		initViews();
		bindListeners();
		loadBellImage();
	}

	private void initViews()
	{
		titleText = findViewById(R.id.tv_title);
		videoButton = findViewById(R.id.iv_video);
		contentImage = findViewById(R.id.iv_content);
		// Zoom is disabled so the user cannot pinch-scale the image.
		contentImage.setZoomEnabled(false);
	}

	private void bindListeners()
	{
		QfqFunctionUtil.setClickEvent(videoButton, () -> openVideoPage());
	}

	private void loadBellImage()
	{
		if (type == 1)
		{
			contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
		}
		else if (type == 2)
		{
			contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
		}
	}

	private void openVideoPage()
	{
		Intent intent = new Intent(getContext(), WechatVideoActivity.class);
		intent.putExtra("type", type);

		startActivity(intent);
	}

	public static WechatBellFragment newInstance(int type)
	{
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);

		WechatBellFragment fragment = new WechatBellFragment();
		fragment.setArguments(bundle);

		return fragment;
	}
}
