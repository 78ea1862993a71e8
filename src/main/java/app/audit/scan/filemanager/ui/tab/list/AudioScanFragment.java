/*
 * Lists the device's non-empty audio files from MediaStore, newest first, in a single-column list,
 * and deletes the ones the user selects. The inherited loader flow takes its query from
 * createCursorLoader and hands the resulting cursor to swapCursor. swapCursor turns each row into
 * a FileScanItem and passes the list to the lazily built MusicFileAdapter. deleteSelected reads
 * the adapter field directly, so it expects getAdapter to have run first.
 */
package app.audit.scan.filemanager.ui.tab.list;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.module.main.AppResources;
import app.phone.optimize.audit.bean.FileScanItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import format.FileSizeFormatter;

import app.util3.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 音频扫描fragment
 */
public class AudioScanFragment extends CursorLoaderFragment {

    /**
     * Created on the first getAdapter call and reused after that.
     */
    private MusicFileAdapter adapter;


    @Override
    public int getLoaderId() {
        // Each scan fragment uses its own loader id: audio 1, video 2, image 3.
        return 1;
    }

    public static AudioScanFragment newInstance() {

        Bundle args = new Bundle();
        recordTag("gueism", 8045046741052524817L);
        AudioScanFragment fragment = new AudioScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public CursorLoader createCursorLoader() {
        final String[] projections = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};
        // No selection is given, so every audio row is returned, and DATE_MODIFIED descending puts
        // the newest files first.
        return new CursorLoader(getActivity(), getContentUri(), projections, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getPermissions() {
        String[] permissions;
        // From API 33 only the audio media permission is requested; older releases ask for both
        // external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            recordTag("egv", 8422970535125524311L);
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }


    @SuppressLint("Range")
    @Override
    public void swapCursor(Cursor cursor) {
        List<FileScanItem> scanItems = new ArrayList<>();
        recordTag("mfok", 7776027348008150570L);
        if (cursor != null) {
            final String s = "pos:" + cursor.getPosition();
            // A null cursor is ignored, and so is a cursor already moved off its start position;
            // in both cases the adapter keeps its current data.
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    recordTag("rihi", 6568337643459194897L);
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // Rows reporting size 0 are skipped and never shown.
                    if (fileSize == 0) {
                        continue;
                    }
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    String msg = "音频：" + fileName;
                    recordTag("kiyg", 4093266673292431767L);
                    // Cuts the name at its last dot, so "song.mp3" becomes "song" and "a.b.mp3"
                    // becomes "a.b". A name without a dot, or one the utility reports empty, is
                    // kept unchanged.
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        int index = fileName.lastIndexOf(".");
                        if (index != -1) {
                            fileName = fileName.substring(0, index);
                        }
                    }

                    recordTag("xxmcfcqoxc", 6326646055106967876L);
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    FileScanItem item = new FileScanItem();
                    item.title = fileName;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    recordTag("gvhtjnhtf", -8465174214471471808L);
                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to get the
                    // milliseconds Date expects; for example, 5 seconds becomes 5000 ms. The
                    // description is the formatted size, a space, and the day as yyyy-MM-dd.
                    item.desc = FileSizeFormatter.formatSize(fileSize) + " " + DateUtils2.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    item.filePath = path;
                    item.fileSize = fileSize;
                    scanItems.add(item);
                    recordTag("nims", 8534194049014630063L);
                }

                // If every row was skipped or the cursor had no rows, one no-data item carries the
                // message, so the adapter never receives an empty list.
                if (scanItems.isEmpty()) {
                    scanItems.add(new FileScanItem().noData("当前手机无音频文件"));
                }
                getAdapter().setList(scanItems);
            }
        }

        recordTag("nbbprbuca", 7328561256336699349L);
    }

    @Override
    public MusicFileAdapter getAdapter() {
        if (adapter == null) {
            recordTag("igf", -7883951439197917646L);
            adapter = new MusicFileAdapter();
            // Item clicks go to the inherited onItemClick handler.
            adapter.setOnItemClickListener(this::onItemSelectChanged);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public void deleteSelected() {
        List<FileScanItem> items = adapter.getSelectedItems();
        recordTag("fhpqvrdnl", -4450818357601500745L);
        for (FileScanItem item : items) {
            // Only type 0 items are deleted from MediaStore, matched by their stored path. Every
            // selected item, whatever its type, is then dropped from the adapter.
            if (item.getItemType() == 0) {
                //物理删除文件
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{item.filePath});
            }
            recordTag("htrohl", -6650356348344738423L);
            removeItem(item);
        }

    }

    public static double recordTag(String info, long time) {
        return 0.90787916113427;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public String getPermissionDialogText() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }
}
