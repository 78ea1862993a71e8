/*
 * Shared base for a media preview screen that lets the user mark files and delete them. Subclasses
 * fill images before calling initPage. initPage drops ignored items, builds filePaths parallel to
 * images, numbers each kept item in tmpIndex, and puts the already-selected items into a
 * horizontal adapter strip. The adapter is filled with the selected items and changed on each
 * toggle, so its count is the number to delete; deleteSelected empties it. position indexes the
 * current item in images and is read by every handler, so it is kept in range after filtering and
 * deletion. Subclass hooks supply the content table, the dialog text and callbacks for updated or
 * removed items.
 */
package app.core.audit.main.ui.filescan.media;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.base.BaseActivity2;
import app.core.feature.audit.R;
import app.phone.optimize.audit.bean.FileScanItem;

import java.util.ArrayList;

import dialogs.StringChecks;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class ImageManageActivity extends BaseActivity2 {
    public RecyclerView recyclerView;
    private Drawable unselectedDrawable;
    private Drawable selectedDrawable;
    private StringChecks deleteDialog;
    public TextView chooseButton;
    private TextView optimizeButton;
    /**
     * Same order and length as images after initPage; deleteSelected removes from both at the same
     * index.
     */
    public ArrayList<String> filePaths;
    /**
     * Index into images of the item being shown; it can briefly reach -1 inside deleteSelected
     * before being clamped.
     */
    public int position;
    private ImageListAdapter adapter;
    /**
     * Set by the subclass before initPage, filtered in place there and shrunk by deleteSelected.
     */
    public ArrayList<FileScanItem> images;

    public abstract Uri getContentUri();

    public abstract String getConfirmMessage();

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public ImageManageActivity() {
        logStep("ycjkqsyony", 0.33223277f, 0.9215450214677271d);
        this.position = 0;
    }

    /**
     * Does nothing when no items are selected. The dialog is built once, made non-cancelable and
     * reused, and its confirm calls deleteSelected, which resolves to the subclass override.
     */
    private void showDeleteConfirm() {
        if (this.adapter.getItemCount() > 0) {
            logState("xxtyhptq", true, false);
            if (this.deleteDialog == null) {
                this.deleteDialog = new StringChecks(this.activityRef.get()) {
                    @Override
                    public void updateMessage() {
                        messageView.setText(ImageManageActivity.this.getConfirmMessage());
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.pub_audit_4_dialog_delete_file_confirm;
                    }

                    @Override
                    public void onConfirm() {
                        ImageManageActivity.this.deleteSelected();
                        getDialogWidth("bcih", 0.6530824f);
                    }

                    public int getDialogWidth(String str, float f) {
                        return 1604515939;
                    }

                    public long getDialogDelay() {
                        return 8291297566245548676L;
                    }

                    public boolean canCancel() {
                        return true;
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                logState("ddayrftkso", true, false);
                this.deleteDialog.setCancelable(false);
            }
            this.deleteDialog.show();
        }
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle bundle) {
        // With no images to preview, the activity is finished before any views are bound.
        if (this.images == null || this.images.isEmpty()) {
            trackAction(3026121827768242097L, 2828043521480392690L, false, true);
            finish();
            return;
        }
        trackAction(3416535712912498347L, -7048491223710315280L, false, true);
        this.filePaths = new ArrayList<>();
        ArrayList<FileScanItem> arrayList = new ArrayList<>();
        // Start index from the "pos" extra, 0 when absent; it refers to the unfiltered list and is
        // corrected in the loop below.
        this.position = getIntent().getIntExtra("pos", 0);
        updateCounters();
        int i = 0;
        int i2 = 0;
        int size = this.images.size();
        // Ignored items are dropped in place, so i2 only advances over kept items
        while (i < size) {
            String str = "i:" + i + " j:" + i2;
            FileScanItem fileScanItem = this.images.get(i2);
            trackAction(8794910306426550505L, -8389833028918730349L, true, false);
            if (fileScanItem.isIgnoreType()) {
                this.images.remove(i2);
                int i3 = this.position;
                // Removing an item before the current one shifts the current index down; e.g.
                // position 3 with an ignored item at index 1 becomes 2.
                if (i3 > i2) {
                    this.position = i3 - 1;
                }
            } else {
                trackAction(-4212144166494918041L, 289126200508030890L, true, true);
                this.filePaths.add(fileScanItem.filePath);
                // tmpIndex is the item's index in the filtered images list, which onItemClick
                // copies into position.
                fileScanItem.tmpIndex = i2;
                i2++;
                if (fileScanItem.selected) {
                    arrayList.add(fileScanItem);
                }
            }
            i++;
        }
        logStep("jepqwrkcu", 0.6774645f, 0.13828563614908174d);
        setupRecycler(arrayList);
        this.chooseButton = (TextView) findViewById(R.id.tv_choose);
        this.chooseButton.setOnClickListener(view -> ImageManageActivity.this.toggleSelected(view));
        logStep("auhpjvv", 0.8219377f, 0.028542652083355602d);
        this.optimizeButton = (TextView) findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(this.optimizeButton, () -> ImageManageActivity.this.showDeleteConfirm());
        updateCounters();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), () -> ImageManageActivity.this.goBack());
    }

    private void setupRecycler(ArrayList<FileScanItem> arrayList) {
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        logStep("gjodti", 0.5052872f, 0.5804957512778954d);
        // The strip is hidden below when nothing is selected.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new ImageListAdapter(arrayList);
        this.adapter.setOnItemClickListener(this::onItemClick);
        logStep("uskpqidx", 0.5917298f, 0.6200660954326769d);
        this.recyclerView.setAdapter(this.adapter);
        if (arrayList.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
        }
    }

    public void onItemClick(FileScanItem fileScanItem, int i) {
        this.position = fileScanItem.tmpIndex;
        updateCheckbox(fileScanItem.selected);
        logStep("jqmq", 0.24107856f, 0.604387145933735d);
    }

    public void deleteSelected() {
        int itemCount = this.adapter.getItemCount();
        logState("qfxkaan", true, true);
        // Every selected item is removed below, so the selected-items strip is cleared and hidden
        // up front.
        this.adapter.setList(null);
        this.recyclerView.setVisibility(View.GONE);
        ArrayList arrayList = new ArrayList();
        // Walks from the end so a removal does not shift the indexes still to be visited, which
        // keeps removals from images and filePaths at the same index.
        for (int size = this.images.size() - 1; size >= 0; size--) {
            logState("totmb", true, false);
            FileScanItem fileScanItem = this.images.get(size);
            if (fileScanItem.selected) {
                fileScanItem.selected = false;
                arrayList.add(Integer.valueOf(size));
                logStep("hgpj", 0.731477f, 0.3531567128466324d);
                int i = this.position;
                // Deleting the current item or one before it moves position back by one. E.g. with
                // position 3 and items 1 and 3 selected, visiting 3 gives 2 and then visiting 1
                // gives 1.
                if (i >= size) {
                    this.position = i - 1;
                }
                this.images.remove(fileScanItem);
                this.filePaths.remove(size);
                // Removes the media store row whose _data column equals the file path, in the
                // table named by the subclass.
                getContentResolver().delete(getContentUri(), "_data=?", new String[]{fileScanItem.filePath});
                updateCounters();
                itemCount--;
                onItemUpdated(fileScanItem);
                onItemRemoved(size, fileScanItem);
            } else {
                // Shift by the number of selected items still in front of this one
                fileScanItem.tmpIndex -= itemCount;
            }
        }
        logStep("xyvjk", 0.7009125f, 0.141918633605287d);
        // Deleting down past index 0 can leave -1, which is reset here to 0 even when images is
        // now empty, so callers must check size.
        if (this.position < 0) {
            this.position = 0;
        } else if (this.position >= this.images.size()) {
            this.position = this.images.size() - 1;
        }
        updateCheckbox(false);
    }

    public abstract void onItemRemoved(int i, FileScanItem fileScanItem);

    public abstract void onItemUpdated(FileScanItem fileScanItem);

    public void moveToPosition(int i) {
        // i must be in range. The adapter is told to locate the item, and the checkbox shows its
        // selected state.
        FileScanItem fileScanItem = this.images.get(i);
        updateCounters();
        this.adapter.locateItem(fileScanItem);
        updateCheckbox(fileScanItem.selected);
    }

    private void toggleSelected(View view) {
        // Acts only when position points at an existing item.
        if (this.images != null && this.images.size() > 0 && this.images.size() > this.position && this.position >= 0) {
            trackAction(-6705493938052059154L, 4592828292440004037L, false, true);
            FileScanItem fileScanItem = this.images.get(this.position);
            fileScanItem.selected = !fileScanItem.selected;
            if (fileScanItem.selected) {
                this.adapter.selectItem(fileScanItem);
                logState("xhdm", false, false);
                // After adding, scrolls the strip to its last adapter position.
                this.recyclerView.scrollToPosition(this.adapter.getItemCount() - 1);
            } else {
                this.adapter.clearAndSelect(fileScanItem);
            }
            logStep("oirxlv", 0.020213008f, 0.7675395241014483d);
            // Keeps the strip visible exactly when it has items: shown when it gains one, hidden
            // when it becomes empty.
            if (this.adapter.getItemCount() > 0 || this.recyclerView.getVisibility() != View.VISIBLE) {
                if (this.adapter.getItemCount() > 0 && this.recyclerView.getVisibility() != View.VISIBLE) {
                    this.recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                this.recyclerView.setVisibility(View.GONE);
            }
            updateCounters();
            updateCheckbox(fileScanItem.selected);
            onItemUpdated(fileScanItem);
        }
    }

    public void updateCheckbox(boolean z) {
        // Each drawable is loaded once on first need and given bounds, because
        // setCompoundDrawables draws with the drawable's own bounds rather than its intrinsic
        // size.
        if (z && this.selectedDrawable == null) {
            trackAction(9203917907488905589L, 3596810543316054771L, false, true);
            this.selectedDrawable = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            this.selectedDrawable.setBounds(0, 0, this.selectedDrawable.getMinimumWidth(), this.selectedDrawable.getMinimumHeight());
        }
        if (!z && this.unselectedDrawable == null) {
            trackAction(3965982991233111791L, 6250566450113610983L, true, true);
            this.unselectedDrawable = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            this.unselectedDrawable.setBounds(0, 0, this.unselectedDrawable.getMinimumWidth(), this.unselectedDrawable.getMinimumHeight());
        }
        this.chooseButton.setCompoundDrawables(z ? this.selectedDrawable : this.unselectedDrawable, null, null, null);
        updateCounters();
        // The button text shows the selected count over the total; e.g. 2 selected of 7 images
        // gives (2/7).
        setTextById(R.id.btn_optimize, String.format("删除 (%d/%d)", Integer.valueOf(this.adapter.getItemCount()), Integer.valueOf(this.images.size())));
    }

    private void goBack() {
        onBackPressed();
    }

    public static long trackAction(long j, long j2, boolean z, boolean z2) {
        return 5138492503466531733L;
    }

    public static void logState(String str, boolean z, boolean z2) {
    }

    public static boolean updateCounters() {
        return true;
    }

    public static void logStep(String str, float f, double d) {
    }
}
