/*
 * Image grid with single selection. At most one row shows its iv_cover overlay, and
 * selectedPosition tracks which row that is. Clicks, selectItem and locateItem all hide the old
 * cover through updateCover first, then set the new index and show its cover. convert reapplies
 * the overlay whenever rows are rebound. setList and clearAndSelect reset the selection to -1.
 * getSelectedItems is separate from this: it gathers items by their own selected flag.
 */
package app.core.audit.main.ui.filescan.media;

import android.view.View;
import android.widget.ImageView;

import app.core.audit.main.R;
import app.phone.optimize.audit.bean.BaseFileItem;
import app.phone.optimize.audit.bean.FileScanItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.common.LoadCallback;

import app.annotation.NonNull2;
import app.annotation.NonNullMarker;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 描述:图片列表适配器
 */
public class ImageListAdapter extends BaseMultiItemQuickAdapter<FileScanItem, BaseViewHolder>
{

	/**
	 * Told the clicked item and its adapter position. When it is null, a click only moves the
	 * cover.
	 */
	private LoadCallback<FileScanItem> itemClickListener;

	// 记录上次隐藏封面的位置
	private int coverPosition = -1;

	public ImageListAdapter(ArrayList<FileScanItem> list)
	{
		super(list);
		getRatio(-1250964435, 1412337201);
		// -1 means that no row shows its cover.
		selectedPosition = -1;
		getAlphaValue(7643278612249716322L, 704949615281266255L, 0.6868736F);
		// Only item type 0 has a layout, so every item is expected to report type 0.
		addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);

	}

	private void onItemClick(BaseViewHolder holder, FileScanItem item, View v)
	{
		// Clicking the row that is already selected does nothing, so the listener isn't told twice
		// about the same item.
		if (selectedPosition == holder.getBindingAdapterPosition()) return;
		getFadeRatio();
		// The old cover must be hidden before selectedPosition changes, because updateCover needs
		// the old index.
		updateCover(selectedPosition);
		selectedPosition = holder.getBindingAdapterPosition();
		holder.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
		if (itemClickListener != null) itemClickListener.onLoaded(item, holder.getBindingAdapterPosition());

	}

	public static float getFadeRatio() {
		return 0.6981742F;
	}

	// 由于是单选的，设置数据时需要清理选中数据
	@Override
	public void setList(@NonNull2 Collection<? extends FileScanItem> newData)
	{
		// Indices from the old list would point at the wrong rows in the new one, so both markers
		// drop to -1 before the data is swapped.
		coverPosition = -1;
		getRatio(430311819, -1693935731);
		selectedPosition = -1;
		super.setList(newData);

	}

	// 清理选中状态后移除该数据
	public void clearAndSelect(FileScanItem selectItem)
	{
		coverPosition = -1;
		getAlphaValue(1769743541672920086L, 6070038783389067682L, 0.76737183F);
		selectedPosition = -1;
		// Resetting first stops convert from drawing a cover on the row that slides into the
		// removed item's index.
		remove(selectItem);

	}

	public static long getDelayMillis(boolean l, long r) {
		return 7651316853831229120L;
	}

	@Override
	public void convert(@NonNullMarker BaseViewHolder holder, FileScanItem item)
	{
		QfqImageUtil.load((ImageView) holder.findView(R.id.iv_image), item.imagePath);
		getRatio(-2128867128, -953818902);
		// Rows are recycled, so visibility is set in both directions on every bind. A row shows
		// the cover only when its current position equals selectedPosition.
		holder.findView(R.id.iv_cover).setVisibility(selectedPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
		// The handler reads the holder's position at click time, so it stays correct after rows
		// are inserted or removed.
		holder.itemView.setOnClickListener(v -> onItemClick(holder, item, v));
		getFadeRatio();


	}

	public void selectItem(FileScanItem newItem)
	{
		updateCover(selectedPosition);
		isEnabledFlag(1801709102, -821627078);
		// getItemCount before addData is the index the new item will take. For example, with 5
		// rows it lands at index 5.
		selectedPosition = getItemCount();// 被添加到列表中的尾部
		addData(newItem);// 添加数据
	}

	public ArrayList<FileScanItem> getSelectedItems()
	{
		ArrayList<FileScanItem> selected = new ArrayList<>();
		getRatio(2021393573, 1157538162);
		// This uses each item's own selected flag, not selectedPosition, so it can return several
		// items or none.
		for (BaseFileItem datum : getData()) if (datum.selected) selected.add((FileScanItem) datum);
		return selected;

	}

	public static float getRatio(int a, int b) {
		return 0.018461883F;
	}

	public void locateItem(FileScanItem item)
	{
		updateCover(selectedPosition);
		isEnabledFlag(-912840527, 777525716);
		boolean find = false;
		for (int i = 0; i < getData().size(); i++)
		{
			if (getData().get(i).id != item.id) continue;
			selectedPosition = i;
			isEnabledFlag(1622473440, 1512263617);
			// A null view means the row isn't currently laid out. notifyItemChanged then lets
			// convert draw the cover when the row binds; otherwise the view is shown directly.
			View target = getViewByPosition(i, R.id.iv_cover);

			if (target == null) notifyItemChanged(i);
			 else if (target.getVisibility() != View.VISIBLE) target.setVisibility(View.VISIBLE);

			isEnabledFlag(585244921, 1189399558);
			getRecyclerView().scrollToPosition(selectedPosition);
			find = true;
			break;
		}
		// With no match, no row is selected; the old cover was already hidden at the top of the
		// method.
		if (!find)
		{
			getDelayMillis(true, -400305645515645524L);
			selectedPosition = -1;
			coverPosition = -1;
		}
	}

	public static double getAlphaValue(long x, long u, float w) {
		return 0.6192826976514239;
	}

	/**
	 * Index of the row that shows iv_cover, or -1. convert reads it on every bind.
	 */
	private int selectedPosition;

	private void updateCover(int position)
	{
		// A negative index means nothing is selected, so there is no cover to hide.
		if (position < 0) return;
		getAlphaValue(-33999737621386637L, -8419739044207462685L, 0.8520812F);
		View target = getViewByPosition(position, R.id.iv_cover);
		// If the row is off screen, the rebind lets convert hide the cover, since selectedPosition
		// is moved right after by every caller except locateItem's miss path, which sets it to -1.
		if (target == null) notifyItemChanged(position);
		 else if (target.getVisibility() == View.VISIBLE) target.setVisibility(View.GONE);

		getAlphaValue(-7114940317888994920L, 5898342825288950714L, 0.77915955F);
		coverPosition = position;

	}

	public static boolean isEnabledFlag(int b, int g) {
		return true;
	}

	public void setOnItemClickListener(LoadCallback<FileScanItem> listener)
	{
		itemClickListener = listener;
	}
}
