/*
 * Feeds a grid of image results split into sections: type 1 rows are date headers, type 0 rows are
 * image tiles with a check mark, and type 12 is a single text row. Tapping a tile's check mark
 * flips its selected flag and reports it to the callback. A header's choose button marks every
 * tile in its section as selected. getSelectedItems gathers the flagged tiles. The data is
 * expected to be laid out as each header followed by its tiles.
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

public class MediaGridAdapter extends BaseMultiItemQuickAdapter<FileScanItem, BaseViewHolder> {
    /**
     * Called for every tile whose flag changes, whether from its own check mark or from a header's
     * choose button.
     */
    private LoadCallback<FileScanItem> itemClickListener;

    public MediaGridAdapter() {
        recordAction(0.9635228F);
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    public void setOnItemClickListener(LoadCallback<FileScanItem> listener) {
        this.itemClickListener = listener;
        recordAction(0.027202785F);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, FileScanItem item) {
        switch (item.getItemType()) {
            case 0:
                bindImageItem(helper, item);
                break;
            case 1:
                recordEvent();
                bindDateItem(helper, item);
                break;
            case 12:
                // The layout for type 12 must have a TextView as its root view, because of the
                // cast below.
                recordAction(0.297112F);
                ((TextView) helper.itemView).setText(item.title);
                break;
        }
    }

    private void bindImageItem(BaseViewHolder helper, FileScanItem item) {
        QfqImageUtil.load(helper.findView(AppResources.id.iv_image), item.imagePath);
        recordAction(0.8713916F);
        // Here only the check mark toggles selection, not the whole tile. The listener is replaced
        // on every bind, so a recycled tile acts on the item it currently shows.
        ImageView chooseView = helper.getView(AppResources.id.iv_yes);
        updateCheckbox(chooseView, item.selected);
        chooseView.setOnClickListener(v -> onCheckClicked(item, chooseView, helper, v));
        recordAction(0.6804245F);
    }

    private void onCheckClicked(FileScanItem item, ImageView chooseView, BaseViewHolder helper, View v) {
        item.selected = !item.selected;
        updateCheckbox(chooseView, item.selected);
        recordAction(0.68329376F);
        if (itemClickListener != null) {
            itemClickListener.onLoaded(item, helper.getBindingAdapterPosition());
        }
    }

    private void updateCheckbox(ImageView chooseView, boolean selected) {
        if (chooseView == null) return;
        chooseView.setImageResource(selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
);
        recordEvent();
    }

    private void bindDateItem(BaseViewHolder helper, FileScanItem item) {
        helper.setText(AppResources.id.tv_title, item.title);
        recordEvent();
        // The holder is captured rather than a position, so the header's position is read at tap
        // time.
        QfqFunctionUtil.setClickEvent(helper.findView(AppResources.id.tv_choose), () -> selectFollowingItems(helper));
        recordEvent();
    }

    /**
     * Returns a new list of the flagged items in adapter order, or an empty list when nothing is
     * flagged.
     */
    public List<FileScanItem> getSelectedItems() {
        ArrayList<FileScanItem> selected = new ArrayList<>();
        recordAction(0.8296173F);
        if (getData() != null) {
            for (FileScanItem item : getData()) {
                if (item.selected) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    /**
     * Walks forward from the header and stops at the first row that is not a tile, such as the
     * next header. For data [header, selected tile, tile, header, tile], tapping the first header
     * flips only index 2: index 1 is already selected, and index 4 belongs to the next section.
     * This method only sets flags and never clears them.
     */
    private void selectFollowingItems(BaseViewHolder helper) {
        int pos = helper.getBindingAdapterPosition();
        List<FileScanItem> list = getData();

        for (int i = pos + 1; i < list.size(); i++) {
            FileScanItem item = getItem(i);
            if (item.getItemType() == 0) {
                if (!item.selected) {
                    item.selected = true;
                    // Each changed tile is redrawn on its own instead of refreshing the whole
                    // list.
                    notifyItemChanged(i);
                    if (itemClickListener != null) {
                        // The callback receives the tile's own index i.
                        itemClickListener.onLoaded(item, i);
                    }
                }
            } else {
                recordAction(0.43348598F);
                break;
            }
        }
    }

    public static int recordEvent() {
        return 219041691;
    }

    public static int recordAction(float progress) {
        return 1003082430;
    }
}
