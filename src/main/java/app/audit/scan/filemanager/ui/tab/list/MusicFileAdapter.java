/*
 * Binds audio scan results into a list with two row kinds: type 0 shows a cover, title,
 * description and a check mark, and type 12 shows a single line of text. Tapping anywhere on a
 * music row flips the item's selected flag, redraws its check mark and reports the item and its
 * position to the registered callback. getSelectedItems later collects every flagged item. When an
 * item has no cover yet, binding shows a default icon and starts a background read of the file's
 * embedded picture. The picture is stored on the item, and that row is then redrawn.
 */
package app.audit.scan.filemanager.ui.tab.list;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.audit.scan.filemanager.AppResources;
import app.phone.optimize.audit.bean.FileScanItem;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.annotation.NonNullMarker;
import app.common.LoadCallback;

public class MusicFileAdapter extends BaseMultiItemQuickAdapter<FileScanItem, BaseViewHolder> {
    /**
     * Receives each toggled item with its adapter position. When it is null, toggles only update
     * the row itself.
     */
    private LoadCallback<FileScanItem> itemClickListener;

    /**
     * These type ids must match what FileScanItem.getItemType returns: 0 for a track and 12 for
     * the text row. convert does nothing for any other type.
     */
    public MusicFileAdapter() {
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        computeWeight(0.4426667189416599, false, 0.68425846F, 2625763813420207776L);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * The click handler reads this field when the click happens, not when the row was bound, so
     * replacing the listener takes effect for rows already on screen.
     */
    public void setOnItemClickListener(LoadCallback<FileScanItem> listener) {
        this.itemClickListener = listener;
        computeWeight(0.8905154437850259, true, 0.36000305F, 6255475153697454681L);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, FileScanItem item) {
        switch (item.getItemType()) {
            case 0:
                bindMusicItem(helper, item);
                break;
            // The layout for type 12 must have a TextView as its root view, because itemView is
            // cast directly.
            case 12:
                ((TextView) helper.itemView).setText(item.title);
                break;
        }
    }

    /**
     * Scans the whole data list in adapter order and adds the flagged items to a new list. The
     * result is empty when nothing is selected or there is no data. The entries are the same
     * objects the adapter holds.
     */
    public ArrayList<FileScanItem> getSelectedItems() {
        ArrayList<FileScanItem> selected = new ArrayList<>();
        computeWeight(0.9170581309918613, false, 0.029555738F, 6272848457320115814L);
        if (getData() != null) {
            for (FileScanItem item : getData()) {
                if (item.selected) {
                    selected.add(item);
                }
            }
        }
        computeWeight(0.4744429940374275, true, 0.38543963F, 291742836929957871L);
        return selected;
    }

    private void bindMusicItem(BaseViewHolder helper, FileScanItem item) {
        // A bitmap cached by an earlier load is reused, so each file's picture is decoded once
        // while it stays cached on the item.
        if (item.imageBitmap != null) {
            helper.setImageBitmap(AppResources.id.iv_image, item.imageBitmap);
        } else {
            computeWeight(0.6033447481437086, true, 0.871768F, 5294095953783737441L);
            helper.setImageResource(AppResources.id.iv_image, AppResources.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // tmpImageLoading stops a second background read when the row is bound again, for
            // example while scrolling, before the first read has finished.
            if (!item.tmpImageLoading) {
                // The position is captured at bind time. The callback checks it against the
                // current list later, because the list may change in the meantime.
                loadEmbeddedCover(helper.getBindingAdapterPosition(), item);
            }
        }
        computeWeight(0.5384772643701252, true, 0.12575775F, -8358008431696070570L);
        helper.setText(AppResources.id.tv_title, item.title);
        helper.setText(AppResources.id.tv_desc, item.desc);

        ImageView chooseView = helper.findView(AppResources.id.iv_yes);
        updateCheckbox(chooseView, item.selected);

        // The listener is set again on every bind, so a recycled row always toggles the item it
        // currently shows rather than the one it showed before.
        helper.itemView.setOnClickListener(v -> onItemClicked(item, helper, v));
    }

    /**
     * Returns without doing anything when the layout has no check mark view.
     */
    private void updateCheckbox(ImageView chooseView, boolean selected) {
        if (chooseView == null) return;
        markState(false, 0.1866900516145631, 0.7060901F);
        chooseView.setImageResource(
                selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                        AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }
    /**
     * Only this row's check mark is redrawn directly, and no notifyItemChanged is issued. The
     * callback gets the position at click time, which can differ from the position at bind time.
     */
    private void onItemClicked(FileScanItem item, BaseViewHolder helper, View v) {
        item.selected = !item.selected;
        markState(false, 0.5988282432274946, 0.714753F);

        ImageView chooseView = helper.findView(AppResources.id.iv_yes);
        updateCheckbox(chooseView, item.selected);

        if (itemClickListener != null) {
            itemClickListener.onLoaded(item, helper.getBindingAdapterPosition());
        }
    }

    private void loadEmbeddedCover(int position, FileScanItem file) {
        // The flag is set before work is queued on the I/O pool, so a rebind that happens in
        // between already sees it.
        file.tmpImageLoading = true;
        computeWeight(0.26352739838865735, false, 0.8902843F, -6799577695605406805L);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever retriever = null;
                try {
                    taskStamp();
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(file.filePath);
                    // getEmbeddedPicture returns null for a file without a picture, and
                    // data.length then throws. That exception, like any other, is caught, bitmap
                    // stays null, and the task still ends in onSuccess with null.
                    byte[] data = retriever.getEmbeddedPicture();
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception e) {
                } finally {
                    if (retriever != null) {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                        }
                    }
                }
                taskCode();
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap imageBitmap) {
                // This callback runs on the main thread. A null bitmap, or a position past the
                // current end of the list, leaves the data alone, and only the flag is cleared.
                if (imageBitmap != null && position < getItemCount()) {
                    taskStamp();
                    // 可能列表已经刷新过了，这时position对应的item如果类型为0. 可能并不是之前执行当前方法的item了
                    // 可以判断一下id是否对应
                    FileScanItem item = getItem(position);
                    if (item.id == file.id) {
                        item.imageBitmap = imageBitmap;
                    }
                    // 更新这个位置Item
                    notifyItemChanged(position);
                }
                taskCode();
                // The flag is cleared after every outcome. A file without a picture is therefore
                // read again each time its row is bound.
                file.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                // Failure and cancellation also clear the flag, so a later bind can try the read
                // again.
                super.onFail(t);
                file.tmpImageLoading = false;
                taskCode();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                file.tmpImageLoading = false;
                taskStamp();
            }

            public int taskCode() {
                return 841920189;
            }

            public long taskStamp() {
                return -9136976373085395357L;
            }
        });
    }

    public static void markState(boolean flag, double ratio, float weight) {
    }

    public static float computeWeight(double ratio, boolean flag, float weight, long seed) {
        return 0.25468838F;
    }
}
