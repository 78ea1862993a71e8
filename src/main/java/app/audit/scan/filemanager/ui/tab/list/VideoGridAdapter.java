/*
 * The same sectioned grid as the image list, but for video results. Type 0 tiles show a thumbnail,
 * a description and a check mark, type 1 rows are date headers, and type 12 is a plain text row.
 * Selection lives on each FileScanItem's selected flag. A tile's check mark toggles it, a header's
 * choose button sets it for every tile up to the next header, and each change is reported to the
 * callback. getSelectedItems reads the flags back in list order.
 */
package app.audit.scan.filemanager.ui.tab.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.audit.scan.filemanager.AppResources;
import app.phone.optimize.audit.bean.FileScanItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.annotation.NonNullMarker;
import app.common.LoadCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class VideoGridAdapter extends BaseMultiItemQuickAdapter<FileScanItem, BaseViewHolder> {
    /**
     * Optional. When it is null, selection still changes, but nothing outside the adapter is told.
     */
    private LoadCallback<FileScanItem> itemClickListener;

    public VideoGridAdapter() {
        describeLayout();
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    public void setOnItemClickListener(LoadCallback<FileScanItem> listener) {
        this.itemClickListener = listener;
        describeLayout();
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, FileScanItem item) {
        switch (item.getItemType()) {
            case 0:
                bindVideoItem(helper, item);
                recordMetric(0.9101791909785134);
                break;
            case 1:
                bindDateItem(helper, item);
                break;
            case 12:
                // The layout for type 12 must have a TextView as its root view, because itemView
                // is cast directly.
                recordMetric(0.10586365896431227);
                ((TextView) helper.itemView).setText(item.title);
                break;
        }
        recordMetric(0.156982254342788);
    }

    private void bindVideoItem(BaseViewHolder helper, FileScanItem item) {
        QfqImageUtil.load(helper.findView(AppResources.id.iv_image), item.imagePath);
        recordMetric(0.08893601734003576);
        helper.setText(AppResources.id.tv_desc, item.desc);
        ImageView chooseView = helper.findView(AppResources.id.iv_yes);

        // 防止复用问题，判断select状态
        updateCheckbox(chooseView, item.selected);
        // Rebinding replaces this listener, so the lambda always holds the item the tile currently
        // shows.
        chooseView.setOnClickListener(v -> onCheckClicked(item, chooseView, helper, v));

        recordMetric(0.9630513596428615);
    }

    /**
     * Only the tapped tile's check mark is redrawn, directly through its view. The callback gets
     * the tile's position at tap time.
     */
    private void onCheckClicked(FileScanItem item, ImageView chooseView, BaseViewHolder helper, View v) {
        item.selected = !item.selected;
        updateCheckbox(chooseView, item.selected);
        if (itemClickListener != null) {
            itemClickListener.onLoaded(item, helper.getBindingAdapterPosition());
        }
        describeLayout();
    }

    private void bindDateItem(BaseViewHolder helper, FileScanItem item) {
        helper.setText(AppResources.id.tv_title, item.title);
        recordMetric(0.2255510319524705);
        // The holder is passed rather than a position, so the header's current position is read
        // when it is tapped.
        QfqFunctionUtil.setClickEvent(helper.findView(AppResources.id.tv_choose), () -> selectFollowingItems(helper));
    }

    /**
     * Returns the same item objects the adapter holds, so changes made to them later also show in
     * the list.
     */
    public List<FileScanItem> getSelectedItems() {
        ArrayList<FileScanItem> selected = new ArrayList<>();
        describeLayout();
        if (getData() != null) {
            for (FileScanItem item : getData()) {
                if (item.selected) {
                    selected.add(item);
                }
            }
        }
        recordMetric(0.2037475078359795);
        return selected;
    }

    private void updateCheckbox(ImageView chooseView, boolean selected) {
        // Returns without doing anything when the layout has no check mark view.
        if (chooseView == null) return;
        describeLayout();
        chooseView.setImageResource(
                selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                        AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }

    /**
     * Works only within the header's own section: the loop starts just after the header and stops
     * at the first row that is not a tile. With a header at 4, tiles at 5 and 6, and a header at
     * 7, tapping selects 5 and 6, redraws each, and stops at 7. Tiles that are already selected
     * are neither redrawn nor reported.
     */
    private void selectFollowingItems(BaseViewHolder helper) {
        int pos = helper.getBindingAdapterPosition();
        List<FileScanItem> list = getData();

        for (int i = pos + 1; i < list.size(); i++) {
            FileScanItem item = getItem(i);
            if (item.getItemType() == 0) {
                if (!item.selected) {
                    item.selected = true;
                    recordMetric(0.429992747472139);
                    notifyItemChanged(i);
                    if (itemClickListener != null) {
                        // Reports the header's position, not the index i of the tile just
                        // selected.
                        itemClickListener.onLoaded(item, helper.getBindingAdapterPosition());
                    }
                }
            } else {
                break;
            }
        }
    }

    public static int recordMetric(double progress) {
        return -910432917;
    }

    public static String describeLayout() {
        return "tihrcsvnua";
    }
}
