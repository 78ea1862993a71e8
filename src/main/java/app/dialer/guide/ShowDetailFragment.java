/*
 * Shows a full-screen vertical pager of call-show videos. The arguments choose a show type, and
 * the show type decides where videoList comes from: a serialized list in the arguments, or a
 * WeakCache entry. ShowDetailAdapter renders the list under a SnapLayoutManager, and the refresh
 * layout's listener appends further pages by label or by search key. The layout manager reports
 * page changes back through the ActionCallback methods, which start the video at the new page and
 * count plays. For type 1, when the user is logged in and ShowFlags is enabled, those methods may
 * also launch an ad. onActivityResult forwards permission and ringtone results to the adapter.
 */
package app.dialer.guide;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.base.BaseFragment;

import app.ads.mediation.bridge.AdLauncher;
import app.util2.AdCacheUtil;
import app.show.bean.ShowBean;
import app.show.bean.ShowIndexData;
import app.show.bean.ShowResultBean;
import app.ui.snap.SnapLayoutManager;
import app.dialer2.Callback;
import app.dialer2.DialerCache;
import app.dialer3.TimeGate;
import app.dialer3.WeakCache;
import app.listener2.ActionCallback;
import app.permission.PermissionHelper;
import app.widget.callback.VisibilityListener;
import app.plugin.ServiceManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import showconfig.ShowConfigManager;
import app.config.ShowFlags;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Acts as the layout manager's ActionCallback, so scroll-driven events land in onProgress,
 * onStateChanged and onClose here.
 */
public class ShowDetailFragment extends BaseFragment implements ActionCallback {

    private boolean released;
    // 展示类型：由参数 DIALER_SHOW_TYPE 传入，决定数据来源、返回按钮样式和加载下一页的方式
    private int showType = 1;

    private SnapLayoutManager layoutManager;
    private TextView titleView;
    /**
     * Index of the page on screen. It is seeded from BUNDLE_CURRENT_ITEM_POS so the pager opens at
     * the tapped item, and onProgress updates it afterwards.
     */
    private int currentPosition;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShowDetailAdapter adapter;
    private List<ShowBean> videoList;
    private ImageButton backButton;

    /**
     * Static, so the count is shared by every instance of this fragment and carries over after the
     * page is closed. It grows by one per page change and drops by the configured threshold each
     * time showRewardAd fires.
     */
    private static int playCount = 0;

    private int labelId = 1;
    /**
     * Page number of the last loaded page. Both loaders pre-increment it, so arguments carrying
     * page 3 make the first load-more request ask for page 4.
     */
    private int currentPn = 1;
    private String searchKey;//搜索用
    /**
     * Only read for show type 4, where it decides whether load-more is switched on at start.
     */
    private boolean nextPage;
    private final int pageSize = 100;

    /**
     * Nests the caller's bundle under "argument_bundle". initData unwraps that key, so callers
     * must build the fragment through this method rather than setting arguments directly.
     */
    public static ShowDetailFragment newInstance(Bundle bundle) {
        Bundle arguments = new Bundle();
        arguments.putBundle("argument_bundle", bundle);
        ShowDetailFragment fragment = new ShowDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public boolean shouldAddToolbarPadding() {
        return false;
    }

    /**
     * Each request code routes to one adapter action. Whatever the code, updateLoadState runs
     * last.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After the write-settings screen returns, the adapter resumes its pending work. The
        // statistics event is sent only if the permission is actually granted now.
        if (requestCode == 4) {
            ShowDetailAdapter adapter1 = adapter;
            if (adapter1 != null) {
                adapter1.recheckWriteSettings();
            }
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing")
                        .params("dialer_permission", "修改系统设置")
                        .send();
            }
        } else if (requestCode == 100) {

            if (resultCode == 1000) {
                ShowDetailAdapter temp_adapter = adapter;
                if (temp_adapter != null) {
                    temp_adapter.trySetRingtone();
                }
            }
        } else if (requestCode == 1050) {
            ShowDetailAdapter temp_adapter = adapter;
            if (temp_adapter != null) {
                temp_adapter.requestStorageOnResume();
            }
        } else if (requestCode == 4000) {

            // The all-files-access check runs only on Android 11 (API 30, R) and later. On older
            // versions a 4000 result is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ShowDetailAdapter temp_adapter = adapter;
                if (temp_adapter != null) {
                    temp_adapter.checkAllFilesAccess();
                }
            }
        } else if (requestCode == 1010
                && resultCode == 1011) {
            ShowDetailAdapter temp_adapter = adapter;
            if (temp_adapter != null) {
                temp_adapter.onSetRingtoneRequest();
            }
        }
        updateLoadState(false, true);
    }

    /**
     * The order matters. initData must set showType and videoList before updateHeaderView reads
     * the type and setupRecyclerView hands the list to the adapter, and the views must already be
     * found because initData calls methods on refreshLayout.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        initData();
        updateHeaderView();
        setupRecyclerView();
        checkAndShowAd();
    }

    @Override
    public void onDestroy() {
        // Resets the cover of the page still on screen when the fragment is destroyed.
        super.onDestroy();
        releasePage(currentPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume this calls the adapter's releaseVideo, not a resume method.
        resumeAdapter();
    }

    @Override
    public void onClose() {
        updateAdapterPosition(currentPosition);
    }

    /**
     * A play is counted only when the position changes. For example, moving from page 2 to 3
     * increments playCount, while a second report for page 3 does not.
     */
    @Override
    public void onProgress(int position, boolean isVideo) {
        if (currentPosition != position) {
            playCount++;
        }
        currentPosition = position;
        updateAdapterPosition(position);

        if (showType != 1) {
            // For every type except 1, the item is re-bound with a payload, so the adapter can
            // refresh only part of the row instead of rebinding it fully.
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }
        updateLoadState(false, true);
    }

    @Override
    public void onStateChanged(boolean isStartVideo, int position) {
        // Resets the cover of the given page before any ad check, so this runs whether or not an
        // ad follows.
        releasePage(position);

        if (ServiceManager.getUserPlugin() != null && ServiceManager.getUserPlugin().isLoggedIn()) {
            if (showType == 1 && ShowFlags.enabled) {
                // showRewardAd arms this gate for one minute after launching an ad. That limits ad
                // attempts from page changes to at most one per minute, even when playCount is far
                // over the threshold.
                if (TimeGate.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                    showRewardAd();
                }
            }
        }
    }

    /**
     * The released flag is set on the first call and never cleared. Every call still resets the
     * cover when an adapter exists.
     */
    private void releasePage(int position) {
        if (!released) {
            released = true;
        }
        if (adapter != null) {
            adapter.resetVideoCover(position);
        }
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.detail_refresh_layout);
        backButton = (ImageButton) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        updateLoadState(false, true);
    }

    /**
     * Any earlier contents are cleared first. Types 1 and 3 then replace the list outright with
     * the serialized one, while the other types append to the emptied list.
     */
    private void initData() {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        videoList.clear();
        Bundle arguments = (getArguments() != null) ? getArguments().getBundle("argument_bundle") : null;
        updateLoadState(false, false);
        if (arguments != null) {

            showType = arguments.getInt("DIALER_SHOW_TYPE", 1);
            if (showType == 1) {
                updateLoadState(true, true);
                // Replaces rather than appends. If the arguments lack BUNDLE_ORIGINAL_DATA_LIST,
                // videoList becomes null and the check at the end of this method finishes the
                // activity.
                videoList = (List<ShowBean>) arguments.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPosition = arguments.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = arguments.getInt("BUNDLE_LABEL_ID");
                currentPn = arguments.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentPosition = arguments.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = arguments.getInt("BUNDLE_LABEL_ID");
                currentPn = arguments.getInt("BUNDLE_CURRENT_PN");
                searchKey = arguments.getString("BUNDLE_SEARCH_KEY");
                nextPage = arguments.getBoolean("BUNDLE_NEXT_PAGE");
                refreshLayout.setEnableLoadMore(false);
                if (showType == 2) {
                    // Types 2 and 5 both read the "LOCAL_VIDEO" entry. If it is missing or the
                    // cast fails, the list stays empty and the activity is closed below.
                    Object object = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (object != null) {
                        try {
                            videoList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 3) {
                    videoList = (List<ShowBean>) arguments.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (showType == 4) {


                    // Search results come from the "SEARCH_DATA" cache entry. Whether load-more
                    // starts enabled depends only on BUNDLE_NEXT_PAGE, not on whether the cache
                    // entry was found.
                    Object object = WeakCache.getInstance().get("SEARCH_DATA");
                    if (object != null) {
                        try {
                            videoList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        updateLoadState(false, true);
                    }
                    if (nextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else if (showType == 5) {
                    Object object = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (object != null) {
                        try {
                            videoList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 7) {
                    Object object = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (object != null) {
                        try {
                            videoList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    labelId = arguments.getInt("BUNDLE_LABEL_ID");
                    currentPn = arguments.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);

                } else if (showType == 8) {

                    updateLoadState(true, true);
                    // Type 8 appends the serialized list rather than replacing videoList, unlike
                    // types 1 and 3.
                    videoList.addAll((List<ShowBean>) arguments.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                } else if (showType == 6 || showType == 9) {
                    // Types 6, 7 and 9 read their list from the cache entry named
                    // "BUNDLE_ORIGINAL_DATA_LIST", not from the arguments. Type 7 keeps the
                    // earlier position, while 6 and 9 re-read it here.
                    Object object = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (object != null) {
                        try {
                            videoList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    currentPosition = arguments.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = arguments.getInt("BUNDLE_LABEL_ID");
                    currentPn = arguments.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }

        // With nothing to show, the host activity is finished. The rest of onCreateView still runs
        // against the empty list.
        if (videoList == null || videoList.size() == 0) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Type 1 uses the plain back icon, and types 2 to 4 use the circular one. Type 7 hides the
     * button but keeps its space (INVISIBLE), and every other type gets the third icon. Only types
     * 5 and 7 show a title.
     */
    private void updateHeaderView() {
        if (showType == 1) {
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2 || showType == 3
                || showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }
        updateLoadState(true, false);

        if (showType == 5 || showType == 7) {
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5) {
                titleView.setText("自制来电秀");
            } else {
                if (showType == 7) {
                    titleView.setText("来电视频");
                }
            }

        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    private void setupRecyclerView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        // Registering this fragment as the callback is what drives onProgress, onStateChanged and
        // onClose as the user swipes.
        layoutManager = new SnapLayoutManager(getContext(), OrientationHelper.VERTICAL);
        layoutManager.setCallback(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, videoList, recyclerView, layoutManager, showType);
        adapter.setActionListener(new VisibilityListener() {
            @Override
            public void onVisibility(boolean enabled) {
                setLoadingEnabled(enabled);
            }
        });
        recyclerView.setAdapter(adapter);
        // The scroll happens after setAdapter, so the target position exists when the pager opens
        // on the item passed in.
        recyclerView.scrollToPosition(currentPosition);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshEvent) {
                // Only types 4, 1, 6, 7 and 9 load more. A load-more event for types 2, 3, 5 and 8
                // does nothing.
                if (showType == 4) {
                    //搜索结果页
                    loadSearchVideos();
                } else if (showType == 1 || showType == 6 || showType == 7 ||
                        showType == 9) {
                    //按标签加载下一页
                    loadLabelVideos();
                }

            }
        });
    }

    /**
     * Fetches the next page for labelId and appends the results to the adapter. A null response, a
     * missing show list, a null adapter or an error callback all pass false to the refresh layout,
     * where success passes true.
     */
    private void loadLabelVideos() {
        DialerCache.getInstance().fetchShowIndex(labelId, ++currentPn, new Callback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {

                if (data == null || data.getShow() == null || adapter == null) {
                    currentPn--;
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                adapter.appendItems(data.getShow());
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void error() {
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }

        });

    }


    /**
     * Same flow as loadLabelVideos but keyed by searchKey. After a successful append, the
     * response's isNextPage value is passed to the refresh layout.
     */
    private void loadSearchVideos() {
        DialerCache.getInstance().searchShows(searchKey, ++currentPn, new Callback<ShowResultBean>() {
            @Override
            public void onSuccess(ShowResultBean data) {
                if (data == null || data.getShow() == null || adapter == null) {
                    currentPn--;
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                adapter.appendItems(data.getShow());
                refreshLayout.finishLoadMore(true);
                if (data.isNextPage()) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void error() {
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }

        });
    }

    private void updateAdapterPosition(int position) {
        if (adapter != null) {
            adapter.startVideoAt(position);
        }
    }

    private void pauseAdapter() {
        if (adapter != null) {
            adapter.pauseCurrentVideo();
        }
    }

    private void resumeAdapter() {
        if (adapter != null) {
            adapter.releaseVideo();
        }
    }

    /**
     * Called by the adapter through its action listener. It toggles the refresh layout and pager
     * scrolling together. The destroyed check stops a late callback from touching views after
     * teardown.
     */
    private void setLoadingEnabled(boolean enabled) {
        if (isFragmentDestory()) return;
        refreshLayout.setEnableLoadMore(enabled);
        refreshLayout.setEnableRefresh(enabled);
        layoutManager.setScrollEnabled(enabled);
    }


    private void showRewardAd() {
        if (isFragmentDestory()) return;
        if (ShowConfigManager.getInstance().isEnabled()) {
            // No ad launches below the threshold. For example, with a threshold of 3 and playCount
            // 4, an ad launches and playCount drops to 1.
            if (playCount < ShowConfigManager.getInstance().getThreshold()) {

            } else {
                // A non-empty but unrecognised ad type launches nothing, yet it still arms the
                // one-minute gate and subtracts the threshold.
                String adType = ShowConfigManager.getInstance().getAdType();
                if (!StringUtils.isEmpty(adType)) {
                    if (adType.equals("reward")) {
                        AdLauncher.loadRewardedVideoSimple(getActivity(), getRewardPlayKey(), null);
                    } else if (adType.equals("fullscreen")) {
                        AdLauncher.loadFullScreenVideo(getActivity(), getNewInteractionPlayKey(), null);
                    } else if (adType.equals("interaction")) {
                        AdLauncher.loadInteractionAdSilently(getActivity(), 2, getInteractionPlayKey(), false);
                    }
                    // 一分钟内不再触发，并扣减已计入的播放次数
                    TimeGate.setExpiryMillis(getApplicationContext(), "next_play_dialer_video_expired", DateUtils.MINUTE_IN_MILLIS);

                    playCount -= ShowConfigManager.getInstance().getThreshold();
                }
            }
        }
    }

    /**
     * These placement keys are shared by the launch calls in showRewardAd and the AdCacheUtil
     * preload calls in checkAndShowAd, so both refer to the same placement for each ad type.
     */
    private String getNewInteractionPlayKey() {
        return "dialer_playvideo_newinteraction";
    }

    private String getInteractionPlayKey() {
        return "dialer_playvideo_interaction";
    }

    private String getRewardPlayKey() {
        return "dialer_playvideo_reward";
    }


    /**
     * Runs once at creation under the same login and flag conditions as onStateChanged. It opens
     * the guide with request code 100 and preloads the ad matching the configured type, ahead of
     * any later showRewardAd.
     */
    private void checkAndShowAd() {
        if (ServiceManager.getUserPlugin() != null && ServiceManager.getUserPlugin().isLoggedIn()) {
            if (showType == 1 && ShowFlags.enabled) {
                DetailGuideActivity.startGuideFromFragment(this, 100);
                updateLoadState(true, false);

                if (ShowConfigManager.getInstance().isEnabled()) {
                    String adType = ShowConfigManager.getInstance().getAdType();
                    if (!StringUtils.isEmpty(adType)) {
                        if (adType.equals("reward")) {
                            AdCacheUtil.loadVideoDefault(getActivity(), getRewardPlayKey());
                        } else if (adType.equals("fullscreen")) {
                            AdCacheUtil.loadFullscreen(getActivity(), getNewInteractionPlayKey());

                        } else if (adType.equals("interaction")) {
                            AdCacheUtil.loadInteraction(getActivity(), getInteractionPlayKey());
                        }
                    }
                }
            }
        }
    }


    /**
     * 关闭页面
     */
    private void closePage() {
        // Finishes the host activity instead of popping the fragment, so the whole screen closes.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static float computeScale(float first, double second) {
        return 0.4369312F;
    }

    public static int computeOffset(float first) {
        return 1380834316;
    }

    public static int computeStamp(long seed) {
        return 611334580;
    }

    public static void updateLoadState(boolean arg, boolean first) {
    }
}
