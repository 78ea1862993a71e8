/*
 * Lists the device's local video files in a grid, gated on read access: READ_MEDIA_VIDEO from API
 * 33, the STORAGE group below it. With access, a MediaStore content observer is registered and a
 * CursorLoader queries videos by MIME type, newest first. onLoadFinished turns the rows into
 * ShowBean items, gives them to DialerShowAdapter and caches them under LOCAL_VIDEO.
 * Pull-to-refresh, media changes and a grant after request code 1050 all go through resetLoader,
 * which destroys and recreates the loader so the query runs again. The fragment owns the latest
 * cursor, the observer and the loader, and releases all three in onDestroy.
 */
package app.dialer.show;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.show.bean.ShowBean;
import app.dialer.popup.decoration.GridColumnSpaceDecoration;

import app.permission.PermissionHelper;

import app.dialer3.WeakCache;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.annotation.NonNullMarker;
import app.annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * @describe: 本地视频来电秀
 */

public class DialerShowFragment extends BaseFragment {

    /**
     * One loader ID is shared by initLoader, destroyLoader and the id check in onCreateLoader.
     */
    private static final int LOADER_ID = 1;
    private RecyclerView recyclerView;
    private DialerShowAdapter adapter;
    private ContentResolver contentResolver;
    private LoaderManager loaderManager;
    /**
     * Holds the last cursor the loader delivered, so it can be closed when a different one arrives
     * and again in onDestroy.
     */
    private Cursor cursor;
    private ContentObserver observer;
    private SmartRefreshLayout refreshLayout;
    private TextView tipsView;
    /**
     * Stays 1 when there are no arguments. Value 1 turns on the gradient background, the title and
     * the toolbar padding, and the value is passed to the adapter as its showType.
     */
    private int dialerType = 1;
    /**
     * Created once and then cleared and refilled on each load, so the adapter and the cache always
     * hold this same list object.
     */
    private List<ShowBean> videoList;
    private TextView permissionButton;
    private TextView titleView;
    private LinearLayout parentLayout;
    /**
     * Set by checkRationale just before a request. onDenied reads it to decide whether to hand off
     * to PermissionHelper.
     */
    private boolean shouldShowRationale = false;

    public static DialerShowFragment newInstance(int dialerType) {
        Bundle bundle = new Bundle();
        bundle.putInt("dialerType", dialerType);
        DialerShowFragment fragment = new DialerShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1050 is the request code onDenied gives to startPermissionIntent. On return the
        // permission is checked again, and only a grant loads data; otherwise the permission
        // prompt stays visible.
        if (requestCode == 1050) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    onStorageGranted();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    onStorageGranted();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, so arguments without it give dialerType 0,
            // not the default 1.
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views must be found first, because updateViewState touches the tips view, the
        // button, the recycler and the refresh layout.
        initViews();
        initRecyclerView();
        initRefreshLayout();

        //判断权限 有则加载
        updateViewState(Build.VERSION.SDK_INT >= 33
                ? PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)
                : PermissionUtils.isGranted("STORAGE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering first stops onChange from calling resetLoader during teardown. The loader
        // is destroyed before the cursor it delivered is closed.
        if (observer != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(observer);
        }

        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }

        if (cursor != null) {
            cursor.close();
        }
    }

    private void initViews() {
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
        // Only type 1 gets the gradient background; any other type clears the background.
        parentLayout.setBackground(dialerType == 1 ?
                getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(dialerType == 1 ? View.VISIBLE : View.GONE);

        tipsView = (TextView) findViewById(R.id.tv_tips);
        permissionButton = (TextView) findViewById(R.id.tv_get_permission);

        // Each tap on the button recomputes the rationale flag before requesting again.
        QfqFunctionUtil.setClickEvent(permissionButton, () -> checkRationale());
    }

    @Override
    public boolean shouldAddToolbarPadding() {
        return dialerType == 1;
    }

    private void initRefreshLayout() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(event -> onRefresh(event));
    }

    /**
     * Every pull-to-refresh discards the loader and reruns the query instead of reusing the last
     * result.
     */
    private void onRefresh(RefreshLayout event) {
        resetLoader();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // The decoration's span count of 2 matches the two grid columns, with 10dp between them.
        recyclerView.addItemDecoration(new GridColumnSpaceDecoration(SizeUtils.dp2px(10), 2, false));
        // The adapter is kept in a field because onLoadFinished hands it each new list.
        recyclerView.setAdapter(adapter = new DialerShowAdapter(getActivity(), dialerType));
    }

    /**
     * 用于请求存储读写权限
     */
    public void requestStoragePermission() {
        String storagePermission;
        // The same API 33 split is used in onCreateView and onActivityResult, so all three check
        // or request the same permission.
        if (Build.VERSION.SDK_INT >= 33) {
            storagePermission = Manifest.permission.READ_MEDIA_VIDEO;
        } else {
            storagePermission = "STORAGE";
        }

        PermissionUtils.permission(storagePermission)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                        // Mirrors onStorageGranted, except that it calls loadVideos, which reuses
                        // any existing loader instead of forcing a new query.
                        tipsView.setVisibility(View.INVISIBLE);
                        permissionButton.setVisibility(View.INVISIBLE);
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(true);
                        }

                        registerObserver();
                        loadVideos();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                        // When no rationale was due before the request and some permission comes
                        // back denied forever, the user is handed to PermissionHelper with code
                        // 1050. The outcome returns through onActivityResult.
                        if (!shouldShowRationale &&
                                permissionsDeniedForever != null &&
                                permissionsDeniedForever.size() > 0) {
                            PermissionHelper.getInstance().startPermissionIntent(DialerShowFragment.this, 1050);
                        }

                        // After any denial the screen falls back to the permission prompt,
                        // matching updateViewState(false).
                        refreshLayout.setEnableRefresh(false);
                        recyclerView.setVisibility(View.INVISIBLE);
                        tipsView.setText(getString(R.string.pub_call_show_storage_permission));
                        tipsView.setVisibility(View.VISIBLE);
                        permissionButton.setVisibility(View.VISIBLE);
                    }
                })
                .request();
    }

    /**
     * 更新View的状态 canAccess 为 true 表示有权限
     */
    private void updateViewState(boolean canAccess) {
        if (canAccess) {
            // registerObserver returns early if an observer already exists, so this call and later
            // grants register at most one.
            registerObserver();

            // 首次直接加载数据
            loadVideos();
            tipsView.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsView.setVisibility(View.VISIBLE);

            tipsView.setText(getString(R.string.pub_call_show_storage_permission));

            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The flag is read before the request so that onDenied sees the state from before the dialog
     * was shown.
     */
    private void checkRationale() {
        if (Build.VERSION.SDK_INT >= 33) {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // 尝试申请一次权限
        requestStoragePermission();
    }

    /**
     * 授予读取权限后 初始化观察者 reload数据
     */
    private void onStorageGranted() {
        tipsView.setVisibility(View.INVISIBLE);
        permissionButton.setVisibility(View.INVISIBLE);

        registerObserver();

        refreshLayout.setEnableRefresh(true);
        resetLoader();
    }

    public void resetLoader() {
        // initLoader reuses an existing loader with the same ID and only redelivers its old data.
        // Destroying it first forces loadVideos to create a new loader and run a fresh query.
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }

        loadVideos();
    }

    public void registerObserver() {
        // The early return keeps refreshes and repeated grants from stacking observers.
        if (observer != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // The no-argument Handler binds to the looper of the thread creating it, so onChange, and
        // with it resetLoader, runs on that thread.
        observer = new ContentObserver(new MessageHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                resetLoader();
            }
        };
        // With notifyForDescendants false, only changes notified on this exact URI trigger
        // onChange.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, observer);
    }

    private void loadVideos() {
        // onLoadFinished looks up columns by name, so the order of this array does not affect
        // reading.
        final String[] projection = {
                MediaStore.Files.FileColumns._ID, // 0
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,  // 视频地址
                MediaStore.Video.Media.DISPLAY_NAME, // 视频名称
                MediaStore.Video.Media.DATE_MODIFIED, // videos修改日期
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE};

        // A row passes only if its MIME type exactly matches one of these strings.
        final String[] strings = new String[]{"video/mp4",
                "video/x-vnd.on2.vp8",
                "video/x-vnd.on2.vp9",
                "video/avc",
                "video/hevc",
                "video/mpeg2",
                "video/mp4v-es",
                "video/3gpp",
                "audio/3gpp",
                "audio/amr-wb",
                "audio/mpeg",
                "audio/mp4a-latm",
                "audio/vorbis",
                "audio/g711-alaw",
                "audio/g711-mlaw"
        };

        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }

        loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNullMarker
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                if (id == LOADER_ID) {
                    // join puts "','" between the entries and the outer quotes close the ends,
                    // giving mime_type in ('video/mp4','video/x-vnd.on2.vp8',…,'audio/g711-mlaw').
                    // Rows are sorted newest-modified first.
                    return new CursorLoader(getActivity(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            MediaStore.Files.FileColumns.MIME_TYPE + " in (\'" + TextUtils.join("','", strings) + "\')",
                            null,
                            MediaStore.Video.Media.DATE_MODIFIED + " desc");
                }
                // Only LOADER_ID is ever passed to initLoader, so this branch is not reached by
                // the fragment's own calls.
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NonNullMarker Loader<Cursor> loader, Cursor cursor) {
                if (cursor != null) {
                    try {
                        // The previous cursor is closed only if it is a different object that is
                        // still open, so a redelivered cursor is never closed here.
                        if (DialerShowFragment.this.cursor != null && DialerShowFragment.this.cursor != cursor) {
                            if (!DialerShowFragment.this.cursor.isClosed()) {
                                DialerShowFragment.this.cursor.close();
                            }
                        }

                        DialerShowFragment.this.cursor = cursor;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Position -1 means the cursor is before its first row. The cursor is moved
                    // back there first, so one redelivered after iteration is read again.
                    cursor.moveToPosition(-1);
                    if (cursor.getPosition() == -1) {
                        if (videoList == null) {
                            videoList = new ArrayList<>();
                        }
                        // Clearing instead of replacing keeps the adapter's and the cache's
                        // reference pointing at the refreshed contents.
                        videoList.clear();

                        while (cursor.moveToNext()) {
                            String movieId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            long videoSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // Rows reporting size 0 are dropped before any item is built.
                            if (videoSize == 0)
                                continue;

                            ShowBean item = new ShowBean();
                            // The file path serves as both cover and video source. A null path
                            // becomes the text "null" through the concatenation.
                            item.setDetailcover("" + path);
                            item.setVideo("" + path);

                            // A missing or unparsable ID leaves 0 as the item's id.
                            int id = 0;
                            if (!QfqStringUtil.isStringEmpty(movieId)) {
                                try {
                                    id = Integer.parseInt(movieId);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            item.setId(id);

                            if (!QfqStringUtil.isStringEmpty(name)) {
                                // Only the last extension is removed: "clip.final.mp4" becomes
                                // "clip.final", and a name without a dot stays whole.
                                int end = name.lastIndexOf(".");
                                if (end != -1) {
                                    name = name.substring(0, name.lastIndexOf("."));
                                }
                            }
                            // A null name ends up as the title "null".
                            item.setTitle("" + name);
                            item.setLocalData(true); //设置为本地视频

                            videoList.add(item);
                        }

                        // An empty result shows the no-videos message in place of the grid.
                        if (videoList == null || videoList.size() == 0) {
                            tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            tipsView.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        // The list is cached only when an adapter exists, and the cache receives
                        // the same list instance.
                        if (adapter != null) {
                            adapter.setItems(videoList);
                            WeakCache.getInstance().put("LOCAL_VIDEO", videoList);
                        }

                        // Returns to the top so the newest video is in view after each reload.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }

                // Reached on every delivery, including a null cursor or one that was already read.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull @NonNullMarker Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Gives the content observer a Handler for dispatching onChange. handleMessage adds nothing to
     * the default behaviour.
     */
    public static class MessageHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

        }
    }
}
