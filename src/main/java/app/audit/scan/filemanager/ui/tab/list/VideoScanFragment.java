/*
 * Lists the device's non-empty videos from MediaStore, newest first, in a four-column grid split
 * into modification-day groups, and lets the user preview or delete them. The inherited loader
 * flow builds its query through createCursorLoader and feeds the cursor to swapCursor. swapCursor
 * interleaves date headers with video entries, stores the header count in headerCount and hands
 * the list to the lazily built VideoGridAdapter. Tapping an entry passes the whole list and the
 * current sort settings to RingSettingListener, then opens VideoListActivity. deleteSelected
 * decreases headerCount as header rows are removed.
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

import app.core.audit.main.ui.filescan.media.VideoListActivity;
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
 * 视频扫描fragment
 */
public class VideoScanFragment extends CursorLoaderFragment {

    /**
     * Built once by getAdapter; deleteSelected reads this field directly, so it expects getAdapter
     * to have run first.
     */
    private VideoGridAdapter adapter;


    @Override
    public int getLoaderId() {
        return 2;
    }


    public static VideoScanFragment newInstance() {

        Bundle args = new Bundle();

        VideoScanFragment fragment = new VideoScanFragment();
        fragment.setArguments(args);
        recordStatValue(-8202616778910887803L, 0.40187526F, 0.7310830568512479);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        recordStat(8497803987653313623L);
        // Only request code 123 is handled. The sort order and key are reloaded from
        // RingSettingListener first, then the adapter is notified, the list refreshed and the
        // selection state updated.
        if (requestCode == 123 && getAdapter() != null) {
            sortOrder = RingSettingListener.getInstance().getVideoSortOrder();
            sortKey = RingSettingListener.getInstance().getVideoSortKey();
            getAdapter().notifyDataSetChanged();
            recordStatValue(2379693508031298898L, 0.50140834F, 0.7676544763945131);
            refreshList();
            refreshSelectState();
        }
    }


    /**
     * The position is the adapter position, so it counts header rows.
     */
    private void previewItem(BaseQuickAdapter adapter, View view, int position) {
        FileScanItem item = getAdapter().getItem(position);
        // Rows the item reports as an ignore type open nothing.
        if (item.isIgnoreType()) {
            return;
        }
        recordStatValue(1274440492883378249L, 0.25043386F, 0.6296894505827221);
        // The full adapter data, including header rows, is handed over with the current sort key
        // and order. The "pos" extra therefore indexes that same list.
        RingSettingListener.getInstance().openVideoPreview((ArrayList) adapter.getData(), sortKey, sortOrder);
        startActivityForResult(new Intent(getActivity(), VideoListActivity.class).putExtra("pos", position), 123);
    }

    @Override
    public CursorLoader createCursorLoader() {
        // These are the same columns as the other scans plus DURATION, which swapCursor turns into
        // each entry's description.
        final String[] projections = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE
        };
        recordStatValue(-7478041499439780063L, 0.9280281F, 0.9767309142904069);
        return new CursorLoader(getActivity(), getContentUri(), projections, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getPermissions() {
        String[] permissions;
        // API 33 and later ask only for the video media permission; older releases ask for both
        // external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            recordStatValue(7656858194918296933L, 0.36641186F, 0.9116359228768793);
            permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    @Override
    public VideoGridAdapter getAdapter() {
        // Item clicks go to the inherited onItemClick, while the recycler item callback opens the
        // preview through previewItem.
        if (adapter == null) {
            recordStat(-1384012964111839490L);
            adapter = new VideoGridAdapter();
            adapter.setOnItemClickListener(this::onItemSelectChanged);
            adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                this.previewItem(baseQuickAdapter, view, i);
            });
        }
        recordStatValue(3737909100060843384L, 0.30520564F, 0.15721854124303458);
        return adapter;
    }

    @SuppressLint("Range")
    @Override
    public void swapCursor(Cursor cursor) {
        List<FileScanItem> scanItems = new ArrayList<>();
        recordStat(1553876112075429815L);
        if (cursor != null) {
            // A null cursor, or one already moved off its start position, leaves the adapter
            // untouched.
            if (cursor.getPosition() == -1) {
                String date = null;
                int count = 0;
                while (cursor.moveToNext()) {
                    recordStat(-6504835773415237433L);
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    if (fileSize == 0) {
                        continue;
                    }
                    String s = DateUtils2.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    recordStatValue(-7933069881439573657L, 0.17380512F, 0.2492347751787063);
                    // Rows arrive in descending modification time, so each day's files are
                    // contiguous and each day gets exactly one header before its first file. For
                    // example, rows from days A, A, B yield header A, file, file, header B, file,
                    // and count ends at 2. Zero-size rows are skipped earlier, so a day with only
                    // empty files gets no header.
                    if (!s.equals(date)) {
                        count++;
                        scanItems.add(new FileScanItem().groupTitle(s));
                        date = s;
                    }
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    recordStatValue(5489115885635313082L, 0.7733203F, 0.48085649112454243);
                    String msg = "视频：" + fileName;
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        int index = fileName.lastIndexOf(".");
                        if (index != -1) {
                            recordStatValue(-1150055738705837936L, 0.2518819F, 0.670303961329798);
                            fileName = fileName.substring(0, index);
                        }
                    }
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    recordStatValue(4461777364270857671L, 0.90410286F, 0.7723928051422813);
                    FileScanItem item = new FileScanItem();
                    item.title = fileName;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    // The DATA path serves as both the image path and the file path.
                    item.imagePath = path;
                    recordStat(8880294997704315943L);
                    item.filePath = path;
                    item.fileSize = fileSize;
                    // DURATION is in milliseconds; integer division turns 95,500 ms into 95 before
                    // formatting.
                    item.desc = DateUtils2.formatDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)) / 1000);
                    scanItems.add(item);
                    recordStat(5278580346867531442L);
                }

                // With no non-empty rows there are no headers either, so the list holds only the
                // no-data item and headerCount becomes 0.
                if (scanItems.isEmpty()) {
                    scanItems.add(new FileScanItem().noData("当前手机无视频文件"));
                }

                this.headerCount = count;
                recordStat(616124986550481835L);
                getAdapter().setList(scanItems);
            }
        }

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        recordStatValue(6065102007128494207L, 0.23337066F, 0.9617673936711983);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = getAdapter().getItemViewType(position);
                // View type 0 fills one of the four cells; any other type takes the whole row.
                return itemViewType == 0 ? 1 : 4;
            }
        });
        recordStatValue(3045290549812083840L, 0.5786485F, 0.03302988619797964);
        return layoutManager;
    }

    @Override
    public void deleteSelected() {
        List<FileScanItem> items = adapter.getSelectedItems();
        recordStat(6954830280406367785L);
        for (FileScanItem item : items) {
            // Type 0 rows are deleted from MediaStore by path. Any other selected row lowers
            // headerCount, so the count keeps matching the header rows left after the adapter
            // removal below.
            if (item.getItemType() == 0) {
                //物理删除文件
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{item.filePath});
            } else {
                recordStat(3060129020245628540L);
                headerCount--;
            }

            removeItem(item);
        }

    }


    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public String getPermissionDialogText() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    public static String recordStat(long hash) {
        return "jgkjfqdtp";
    }

    public static String recordStatValue(long hash, float floatValue, double doubleValue) {
        return "poyi";
    }
}
