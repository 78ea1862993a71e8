/*
 * Binds AppItems to a single grid layout showing icon, title and a checkbox image, and flips an
 * item's selected flag when its row is tapped. After each flip it passes the item and its adapter
 * position to the selection listener, so the fragment can update its running totals.
 * getSelectedItems collects every item still marked selected.
 */
package app.audit.scan.filemanager.ui.tab.list;

import android.view.View;
import android.widget.ImageView;

import app.core.module.audit.AppResources;
import app.core.module.audit.model.AppItem;

import app.common.LoadCallback;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.annotation.NonNullMarker;

public class SoftwareAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {
    private LoadCallback<AppItem> selectionListener;

    public SoftwareAdapter() {
        // Type 0 is the only registered type, so an AppItem's item type must be 0 for its row to
        // inflate this layout.
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, AppItem item) {
        helper.setImageDrawable(AppResources.id.iv_image, item.icon);
        helper.setText(AppResources.id.tv_title, item.title);
        ImageView selectView = helper.findView(AppResources.id.iv_yes);
        updateCheckbox(selectView, item.selected);
        // The click listener is replaced on every bind, so it always refers to the item currently
        // held by this recycled holder.
        helper.itemView.setOnClickListener(v -> {
            onItemClick(item, helper, v);
        });
    }

    private void onItemClick(AppItem item, BaseViewHolder helper, View v) {
        // The flag flips before the listener runs, because onItemSelectChanged reads the new
        // value. The position passed may be NO_POSITION while the holder is being rebound.
        item.selected = !item.selected;
        ImageView selectView = helper.findView(AppResources.id.iv_yes);
        updateCheckbox(selectView, item.selected);
        if (selectionListener != null) {
            selectionListener.onLoaded(item, helper.getBindingAdapterPosition());
        }
    }

    private void updateCheckbox(ImageView selectView, boolean selected) {
        if (selectView == null) {
            return;
        }
        selectView.setImageResource(selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public void setSelectionListener(LoadCallback<AppItem> selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Returns a new list holding the same item objects in data order; it is empty, never null,
     * when nothing is selected.
     */
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> ids = new ArrayList<>();
        if (getData() != null) {
            for (AppItem child : getData()) {
                if (child.selected) {
                    ids.add(child);
                }
            }
        }
        return ids;
    }
}
