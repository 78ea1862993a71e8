/*
 * Plays a looping video chosen by the type extra. It offers a play/pause toggle, a seek bar
 * measured in whole seconds, current and total time labels, and a native feed ad. The player
 * reports progress through a listener that moves the seek bar and time label unless the user is
 * dragging, which the seeking flag tracks. When the user lets go of the thumb, the player seeks in
 * milliseconds. The seek bar stays disabled until the player is prepared and its max is known.
 * Playback starts in onResume, pauses in onPause, and the player is released in onDestroy.
 */
package app.dialer.guide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.app.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import ads.nativefeed.NativeFeedAdView;

import app.dialer.popup.VideoPlayerView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.dialer3.DurationFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatVideoActivity extends BaseActivity2
{
	private int type = 1;
	private ImageView backButton;
	private ImageView playStatusIcon;
	private TextView currentTimeText;
	private TextView durationText;
	private SeekBar seekBar;
	private VideoPlayerView videoView;
	private NativeFeedAdView nativeFeedView;

	//是否正在拖动进度条
	private boolean seeking =false;

	@Override
	public int getStatusBarColor()
	{
		return 0;
	}

	@Override
	public void initPage(Bundle savedInstanceState)
	{
		if (getIntent() != null)
		{
			// A missing extra falls back to type 1. A value other than 1 or 2 leaves videoUrl
			// null, and setupVideo then does nothing.
			type =getIntent().getIntExtra("type", 1);
		}

		initViews();
		bindListeners();
		setupVideo();
		loadNativeAd();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.pub_call_show_activity_wechat_video;
	}

	private void initViews()
	{
		backButton = findViewById(R.id.iv_back);
		playStatusIcon = findViewById(R.id.iv_play_status);
		currentTimeText = findViewById(R.id.tv_video_now_time);
		durationText = findViewById(R.id.tv_video_all_time);
		seekBar = findViewById(R.id.seekBar);
		nativeFeedView = findViewById(R.id.native_feed);

		videoView = findViewById(R.id.video_view);
	}

	private void bindListeners()
	{
		QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

		QfqFunctionUtil.setClickEvent(playStatusIcon, () -> togglePlayback());

		// Disabled until onPrepared sets the max, so the user cannot drag over an unknown
		// duration.
		seekBar.setEnabled(false);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				if (fromUser)
				{
					if (currentTimeText != null)
					{
						// Only user drags update the label here; progress set by the player is
						// shown through onProgress instead.
						currentTimeText.setText(DurationFormatter.formatDuration(progress));
					}
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
				seeking = true;
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				seeking = false;

				if (videoView != null && videoView.getMediaPlayer() != null)
				{
					// Progress is in whole seconds, so it is scaled to milliseconds: progress 75
					// seeks to 75000.
					videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
				}
			}
		});
	}

	private void setupVideo()
	{
		String videoUrl = null;

		if (type == 1)
		{
			videoUrl = "https://res.media-host.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
		}
		else if (type == 2)
		{
			videoUrl = "https://res.media-host.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
		}

		if (!StringUtils.isEmpty(videoUrl))
		{
			if (videoView != null)
			{
				videoView.setVideoPath(videoUrl);
				videoView.setLooping(true);

				videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.ProgressListener()
				{
					@Override
					public void onProgress(float percent, long currentPosition)
					{
						// Converts milliseconds to whole seconds by truncation: 75999 becomes 75,
						// matching the seek bar's units.
						int position = (int) (currentPosition / 1000);

						// Skipped while dragging, so player updates do not pull the thumb away
						// from the user's finger.
						if (seekBar != null && !isSeeking(WechatVideoActivity.this))
						{
							seekBar.setProgress(position);
						}

						if (currentTimeText != null && !isSeeking(WechatVideoActivity.this))
						{
							currentTimeText.setText("" + DurationFormatter.formatDuration(position));
						}
					}
				});

				// The prepared listener is attached before prepare is called, so it is in place
				// when preparation finishes.
				if (videoView.getMediaPlayer() != null)
				{
					videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener()
					{
						@Override
						public void onPrepared(IMediaPlayer mp)
						{
							if (videoView.getMediaPlayer() != null)
							{
								// Sizes the texture view to the video's width and height before
								// playback starts.
								videoView.layoutVideo(videoView.getTextureView(), videoView.getMediaPlayer().getVideoWidth(), videoView.getMediaPlayer().getVideoHeight());

								videoView.getMediaPlayer().start();
							}

							seekBar.setEnabled(true);

							// The duration in milliseconds is cast to int and then divided: 125400
							// gives a max of 125 seconds.
							int maxProgress =(int)videoView.getMediaPlayer().getDuration() / 1000;

							seekBar.setMax(maxProgress);

							if (getDurationText(WechatVideoActivity.this) != null)
							{
								getDurationText(WechatVideoActivity.this).setText("" + DurationFormatter.formatDuration(maxProgress));
							}
						}
					});
				}

				videoView.prepare();
			}
		}
	}

	private void loadNativeAd()
	{
		if (nativeFeedView != null)
		{
			nativeFeedView.loadAd();
		}
	}

	private void onBackClick()
	{
		finish();
	}

	private void togglePlayback()
	{
		if (videoView != null)
		{
			if (videoView.isPlayingVideo())
			{
				videoView.pausePlayback();
				// The icon shows the action the next tap will perform: play while paused, pause
				// while playing.
				playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_play);
			}
			else
			{
				videoView.startPlayback();
				playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
			}
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		if (videoView != null)
		{
			videoView.release();
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();

		if (videoView != null)
		{
			// Paused here and restarted in onResume, so leaving the page stops the video.
			videoView.pausePlayback();
		}
	}

	public static boolean isSeeking(WechatVideoActivity activity)
	{
		return activity.seeking;
	}

	public static boolean setSeeking(WechatVideoActivity activity, boolean seeking)
	{
		activity.seeking = seeking;
		return seeking;
	}

	public static TextView getDurationText(WechatVideoActivity activity)
	{
		return activity.durationText;
	}

	public static SeekBar getSeekBar(WechatVideoActivity activity)
	{
		return activity.seekBar;
	}

	public static VideoPlayerView getVideoView(WechatVideoActivity activity)
	{
		return activity.videoView;
	}

	public static TextView getCurrentTimeText(WechatVideoActivity activity)
	{
		return activity.currentTimeText;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		if (videoView != null)
		{
			videoView.startPlayback();
		}
	}
}
