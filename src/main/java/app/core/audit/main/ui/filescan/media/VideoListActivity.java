/*
 * Full-screen video list built on BaseFileListActivity. Video entries come from the shared
 * VideoDataHolder into images, and each one is shown as a thumbnail page inside a ListPlayerView.
 * initPage fills the list, runs the base setup, then wires the player: adapter, play-event
 * listener, page-switch listener, paths and the start index. The inherited position field is the
 * shared cursor. Page swipes write it, while clicks and deletions read it to move the player. The
 * player follows the activity lifecycle: pause, resume and release.
 */
package app.core.audit.main.ui.filescan.media;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.core.audit.main.R;
import app.phone.optimize.audit.bean.FileScanItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.widget.ListPlayerView;

import store.VideoDataHolder;

import app.video.player.PlayerListener;
import app.video.player.VodPlayer;

import app.annotation.NonNull2;
import app.annotation.NonNullMarker;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 描述:视频列表
 */
public class VideoListActivity extends ImageManageActivity
{

	/**
	 * Assigned in initPage. The lifecycle methods null-check it before use.
	 */
	private ListPlayerView playerView;

	/**
	 * 适配器
	 */
	private RecyclerView.Adapter adapter = new RecyclerView.Adapter()
	{
		// A raw adapter handed to playerView.setup. It reads the activity's images list on every
		// call, so its count and bindings follow whatever list images holds at that moment.
		@NonNull
		@NonNullMarker
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType)
		{
			// BaseViewHolder serves only as a plain holder here; item views are looked up through
			// findView.
			return new BaseViewHolder(LayoutInflater.from(parent.getContext())
					.inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull @NonNullMarker RecyclerView.ViewHolder holder, int pos)
		{
			// Binds only the thumbnail from the item's imagePath for the row at pos.
			QfqImageUtil.load((ImageView) findView(holder, R.id.iv_bg), images.get(pos).imagePath);
			adapterId(true, 0.55729574F, 8889286488884167378L, 699995026);

		}

		private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int id)
		{
			return holder.itemView.findViewById(id);
		}

		@Override
		public int getItemCount()
		{
			// Reads images at call time, so it depends on initPage having assigned images first.
			return images.size();

		}

		public double adapterRatio(double s, long r, boolean j) {
			return 0.019069584583524035;
		}

		public float adapterScale(boolean t, float b, float j, float m) {
			return 0.028480291F;
		}

		public long adapterId(boolean p, float q, long h, int v) {
			return -8569332826089676634L;
		}

		public boolean adapterFlag(float d, String a, boolean s) {
			return true;
		}

		public void adapterNotify(float o, long b) {
		}
	};

	@Override
	public String getConfirmMessage()
	{
		return "确定清除选中的视频吗";

	}

	@Override
	public void initPage(@Nullable @NonNull2 Bundle savedInstanceState)
	{
		// images is filled before super.initPage and before the player is set up, because the
		// adapter's getItemCount and onBindViewHolder read it.
		images = VideoDataHolder.getInstance().getVideoList();
		measureScale(-987830724);
		super.initPage(savedInstanceState);
		playerView = findViewById(R.id.view_video);
		playerView.setScrollPreviousEnable(true);
		playerView.setup(adapter, new PlayerListener()
		{
			@Override
			public void onNetStatus(RecyclerView.ViewHolder holder, VodPlayer vodPlayer, Bundle bundle)
			{

			}

			@Override
			public void onPlayEvent(RecyclerView.ViewHolder holder, VodPlayer vodPlayer, int type, Bundle bundle)
			{
				// Event types 2007 and 2006 leave playback untouched; only 2004 acts, pausing the
				// player while resumed is true.
				switch (type)
				{
					case 2007:
					{
						eventHint();
						break;
					}
					case 2006:
					{
						eventHint();
						break;
					}
					case 2004:
					{
						if (paused) playerView.pause();
						break;
					}
				}
			}

			public String eventHint() {
				return "jfhfvdhn";
			}
		});
		trackEvent(true, "cruvjlqy", 0.08476144F, 0.3286335213701127);
		// A swipe in the player calls onPagerSwitch, which stores the new index in position and
		// moves the list to it.
		playerView.setPagerListener((holder, pos, type) -> onPagerSwitch(holder, pos, type));
		measureScale(77250946);
		// The player gets its paths and start index only after the adapter and both listeners are
		// attached.
		playerView.setPaths(filePaths);
		playerView.setCurrent(position);
	}

	@Override
	public void onItemClick(FileScanItem item, int pos)
	{
		super.onItemClick(item, pos);
		// The player moves to position only after the base class has handled the click, so it
		// follows whatever position the base class left.
		playerView.setCurrent(position);
		computeSeed(1363000733);

	}

	@Override
	public void onItemUpdated(FileScanItem item)
	{
		// Keeps the shared holder's copy of the item in step with the change made on this screen.
		VideoDataHolder.getInstance().updateItem(item);
		trackEvent(true, "rrvxubk", 0.5123585F, 0.9636301857709214);

	}

	@Override
	public void onItemRemoved(int pos, FileScanItem item)
	{
		// Drops the page at pos from the player so its pages stay aligned with the list indices.
		playerView.removeItem(pos);

	}

	@Override
	public int getLayoutId()
	{
		return R.layout.pub_audit_4_file_scan_video_list_activity;
	}

	@Override
	public Uri getContentUri()
	{
		return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Playback stops whenever the screen leaves the foreground. onResume restarts it and
		// onDestroy releases the player after super.
		if (playerView != null) playerView.pause();
		buildTag(false);

	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (playerView != null) playerView.resume();

	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (playerView != null) playerView.release();
		trackEvent(true, "pfduipex", 0.43954337F, 0.09843831443444484);

	}

	private void onPagerSwitch(RecyclerView.ViewHolder holder, int pos, int scrollState)
	{
		// With a null or empty list, page changes are ignored and position stays unchanged.
		if (images == null || images.isEmpty()) return;
		computeSeed(-1921137);
		// position is updated before moveToPosition, so the stored cursor matches the page the
		// player now shows.
		position = pos;
		moveToPosition(pos);

	}

	public static int computeSeed(int k) {
		return -1650454009;
	}

	@Override
	public void deleteSelected()
	{
		// After the base class deletes the items, the player either moves to position or resets.
		// For example, with 2 videos left and position 1 it shows index 1; with none left it
		// returns to its initial state.
		super.deleteSelected();
		buildTag(true);
		// 切换到下一个，此时播放器需要滚动
		if (images.size() != 0 && position >= 0) playerView.setCurrent(position);
		 else playerView.reset(); // 如若没了,重置为初始
		measureScale(-250026521);


	}

	public static double measureScale(int e) {
		return 0.8239670932052011;
	}

	public static String buildTag(boolean p) {
		return "jjaqxn";
	}

	public static void trackEvent(boolean d, String b, float k, double o) {
	}

	/**
	 * Static accessor that returns the given instance's player view.
	 */
	public static ListPlayerView getPlayerView(VideoListActivity j) {
		return j.playerView;
	}
}
