/*
 * Shows the device's non-empty images from MediaStore, newest first, as a four-column grid grouped
 * under modification-day headers, with preview and delete. The loader query comes from
 * createCursorLoader, and swapCursor turns the returned cursor into header and image entries,
 * counts the headers into headerCount and gives the list to the lazily created MediaGridAdapter.
 * Tapping an image hands the list and current sort settings to RingSettingListener and opens
 * ImagePreviewActivity. A result for request code 123 rereads the image sort settings and
 * refreshes the list.
 */
package app.audit.scan.filemanager.ui.tab.list;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.audit.main.ui.filescan.media.ImagePreviewActivity;
import com.app.module.main.AppResources;
import app.phone.optimize.audit.bean.FileScanItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import gallery.RingSettingListener;

import app.util3.DateUtils2;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 图片扫描
 */
public class ImageScanFragment extends CursorLoaderFragment {

    /**
     * Created on the first getAdapter call. deleteSelected uses this field directly, so getAdapter
     * must have run before it.
     */
    private MediaGridAdapter adapter;

    @Override
    public int getLoaderId() {
        // Differs from the audio (1) and video (2) loader ids.
        return 3;
    }

    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();
        ImageScanFragment fragment = new ImageScanFragment();
        fragment.setArguments(args);
        recordFlag(251379398, 0.09746057F, -1340073619, true);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordFlag(-1487361797, 0.95285064F, -1408086031, true);
        // Only request code 123 is acted on. The image sort order and key are reloaded before the
        // adapter is notified, the list is refreshed and the selection state is updated.
        if (requestCode == 123 && getAdapter() != null) {
            sortOrder = RingSettingListener.getInstance().getImageSortOrder();
            sortKey = RingSettingListener.getInstance().getImageSortKey();
            recordFlag(2110557258, 0.72183305F, 1677775525, false);
            getAdapter().notifyDataSetChanged();
            refreshList();
            refreshSelectState();
        }
    }


    /**
     * The position comes from the adapter, so header rows are counted in it.
     */
    private void previewItem(BaseQuickAdapter adapter, View view, int position) {
        FileScanItem item = getAdapter().getItem(position);
        // Rows the item reports as an ignore type are not previewed.
        if (item.isIgnoreType()) {
            return;
        }
        recordFlag(18691677, 0.5418424F, 1315647102, false);
        // The whole adapter list, headers included, is passed along with the current sort key and
        // order, so the "pos" extra points into that same list.
        RingSettingListener.getInstance().openImagePreview((ArrayList) adapter.getData(), sortKey, sortOrder);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class).putExtra("pos", position), 123);
    }

    @Override
    public CursorLoader createCursorLoader() {
        final String[] projections = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};
        recordFlag(-340522799, 0.24029905F, 538880478, false);
        // Every image row is requested with no filter, newest modification first.
        return new CursorLoader(getActivity(), getContentUri(), projections, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getPermissions() {
        // API 33 and newer request only the image media permission; earlier releases request both
        // external storage permissions.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        recordFlag(-705564240, 0.39712918F, -621735137, true);
        return permissions;
    }


    @SuppressLint("Range")
    @Override
    public void swapCursor(Cursor cursor) {
        List<FileScanItem> scanItems = new ArrayList<>();
        recordFlag(936042677, 0.44613147F, -1435960953, false);
        if (cursor != null) {
            final String s = "onContentLoadFinished pos:" + cursor.getPosition();
            // Nothing happens for a null cursor or one not at its start position; the adapter then
            // keeps its old list.
            if (cursor.getPosition() == -1) {
                recordFlag(-382009966, 0.91516167F, 748844763, false);
                String date = null;
                int count = 0;
                while (cursor.moveToNext()) {
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    recordFlag(-121755573, 0.4688264F, 1449209017, true);
                    // Zero-size rows are dropped before any header logic, so they never create a
                    // date group.
                    if (fileSize == 0) {
                        continue;
                    }
                    String s2 = DateUtils2.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    // Because rows come newest first, images from one day are adjacent, and a
                    // header is added only when the day changes. For example, rows dated A, B, B
                    // give header A, image, header B, image, image, and count ends at 2.
                    if (!s2.equals(date)) {
                        count++;
                        recordFlag(-681899832, 0.17078835F, 470983580, true);
                        scanItems.add(new FileScanItem().groupTitle(s2));
                        date = s2;
                    }
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    recordFlag(-1461040390, 0.7931459F, 1356773829, true);
                    String msg = "图片：" + fileName;
                    // Removes the part after the last dot, so "photo.jpg" becomes "photo". Names
                    // without a dot stay as they are.
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        int index = fileName.lastIndexOf(".");
                        if (index != -1) {
                            recordFlag(-613490606, 0.14098823F, -2027698408, false);
                            fileName = fileName.substring(0, index);
                        }
                    }
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    FileScanItem item = new FileScanItem();
                    recordFlag(1718721197, 0.62266254F, 468081147, false);
                    item.title = fileName;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    // The DATA path is stored as both the image path and the file path. Unlike the
                    // audio and video scans, no description is set.
                    item.imagePath = path;
                    item.filePath = path;
                    recordFlag(-167425392, 0.7237965F, 111932829, true);
                    item.fileSize = fileSize;
                    scanItems.add(item);
                }

                // If no non-empty rows were found, the list holds only the no-data message and
                // headerCount ends at 0.
                if (scanItems.isEmpty()) {
                    recordFlag(1770856838, 0.3718487F, -1543398556, false);
                    scanItems.add(new FileScanItem().noData("当前手机无图片文件"));
                }
                // headerCount holds the number of date headers just added, which deleteSelected
                // later decrements.
                this.headerCount = count;
                getAdapter().setList(scanItems);
            }
        }
        recordFlag(-25806574, 0.848864F, -2056540155, false);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        recordFlag(-307855553, 0.01584524F, 2138167060, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = getAdapter().getItemViewType(position);
                // Type 0 entries take one of the four cells; any other view type spans the full
                // row.
                return itemViewType == 0 ? 1 : 4;
            }
        });
        recordFlag(984186918, 0.19196784F, -805597806, false);
        return layoutManager;
    }

    @Override
    public void deleteSelected() {
        List<FileScanItem> items = adapter.getSelectedItems();
        recordFlag(955221076, 0.2756065F, 128855909, false);
        for (FileScanItem item : items) {
            // Type 0 rows are removed from MediaStore by matching their path. Other selected rows
            // decrement headerCount, keeping it equal to the headers that remain once the adapter
            // removes them.
            if (item.getItemType() == 0) {
                //物理删除文件
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{item.filePath});
            } else {
                recordFlag(1006837070, 0.63620466F, -927241259, true);
                headerCount--;
            }

            removeItem(item);
        }

    }

    @Override
    public MediaGridAdapter getAdapter() {
        // Built once. Plain item clicks go to the inherited onItemClick, and the recycler item
        // callback routes to previewItem.
        if (adapter == null) {
            adapter = new MediaGridAdapter();
            recordFlag(-1277271732, 0.03680688F, 62418224, true);
            adapter.setOnItemClickListener(this::onItemSelectChanged);
            adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                this.previewItem(baseQuickAdapter, view, i);
            });
        }
        recordFlag(229783895, 0.5385721F, 298062936, true);
        return adapter;
    }

    public static boolean recordFlag(int info, float floatValue, int time, boolean intValue) {
        return false;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public String getPermissionDialogText() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }
}
