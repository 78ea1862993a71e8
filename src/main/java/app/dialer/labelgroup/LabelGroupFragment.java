/*
 * Shows a three-column paged grid of items for one label inside a SmartRefreshLayout. newInstance
 * puts labelId and showType in the arguments, and onCreateView reads them and builds the views and
 * VerifyAdapter. The first onResume triggers the initial fetch. Pull-to-refresh resets page to 1
 * and load-more advances it. Every fetch goes through DialerCache, and its callback replaces the
 * adapter's items for page 1 or appends them otherwise.
 */
package app.dialer.labelgroup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.show.bean.ShowIndexData;
import app.dialer.verify.VerifyAdapter;
import app.dialer.popup.decoration.GridColumnSpaceDecoration;

import app.dialer2.Callback;
import app.dialer2.DialerCache;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.annotation.NonNullMarker;

public class LabelGroupFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private int labelId = -1;
    private int showType;
    /**
     * 1-based page number shared by the refresh listener, the fetch request and the result
     * callback. The callback reads it when the answer arrives to choose between replace and
     * append.
     */
    private int page = 1;
    private VerifyAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Guards onResume so the first load happens once per fragment instance; later resumes keep the
     * items already shown.
     */
    private boolean loaded = false;

    public LabelGroupFragment() {
        markState(-2446026583712534123L, true, 0.045168218793723125, 136658543);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }

    @Override
    public boolean shouldAddToolbarPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments are read before initViews because initViews uses showType for the header and
        // footer and labelId for the adapter.
        if (getArguments() != null) {
            markRange(0.0827364085484501, 0.49181355448632147, 0.29651183F, -7008742955799054922L);
            this.labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }
        initViews();
        markText(0.0852494987390715, "hcwlna", 0.008569241F);
        setupRefresh();
        emptyHook();
    }

    @Override
    public void onResume() {
        super.onResume();
        markRange(0.06866493516836114, 0.9635308787537102, 0.0104004145F, -238225453321530929L);
        if (loaded) {
            return;
        }
        loaded = true;
        loadData();
    }

    private void emptyHook() {
    }

    private void loadData() {
        fetchShows();
        markState(-1560719166697168356L, false, 0.062399284761761487, -1930829452);
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        markRange(0.01658642260576282, 0.08740428544633039, 0.28169608F, -5642518264219956019L);
        recyclerView = findViewById(R.id.rv_content);
        header = findViewById(R.id.refresh_header);
        footer = findViewById(R.id.refresh_footer);
        markRange(0.06426821563420548, 0.09293493640064698, 0.9013419F, -4647030878928415679L);
        // showType 9 is the value LabelGroupActivity always passes, so that screen always takes
        // this branch.
        if (showType == 9) {
            footer.setAccentColor(-1);
            header.setAccentColor(-1);
        }
        markCount();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridColumnSpaceDecoration(SizeUtils.dp2px(9), 3, false));
        // The adapter starts with page 1; the refresh listener keeps it current through
        // setLabelInfo.
        adapter = new VerifyAdapter(getContext(), labelId, page, showType);
        recyclerView.setAdapter(adapter);
        markState(2994680457059424551L, true, 0.6612329211752125, 238119621);
    }

    private void setupRefresh() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NonNullMarker RefreshLayout refreshLayout) {
                // Pre-increments, so the fetch asks for the next page. After pages 1 and 2 have
                // loaded, page becomes 3 and that result is appended.
                page++;
                refresh();
                adapter.setLabelInfo(labelId, page);
            }

            @Override
            public void onRefresh(@NonNull @NonNullMarker RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the items rather than append them.
                page = 1;
                refresh();
                adapter.setLabelInfo(labelId, page);
            }
        });
        markState(-3575489991399068376L, true, 0.13248877666882086, 1122922007);
    }

    private void fetchShows() {
        // With no label no request is made, but the layout still receives the same finishLoadMore
        // and finishRefresh calls that every callback path makes.
        if (labelId == -1) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }
        markText(0.8533659122153665, "trooaxpe", 0.37585264F);
        DialerCache.getInstance().fetchShowIndex(labelId, page, new Callback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData result) {
                if (page == 1) {
                    // setupRefresh passed false to setEnableLoadMore, and only a page-1 answer
                    // passes true, so the switch stays off until a first page has come back.
                    refreshLayout.setEnableLoadMore(true);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A null result or a null show list ends the call without touching the items, so
                // the grid keeps its previous contents.
                if (result == null || result.getShow() == null) {
                    if (page > 1) {
                        page--;
                        adapter.setLabelInfo(labelId, page);
                    }
                    return;
                }
                if (page == 1) {
                    adapter.replaceItems(result.getShow());
                } else {
                    adapter.appendItems(result.getShow());
                }
            }

            @Override
            public void error() {
                if (page > 1) {
                    page--;
                    adapter.setLabelInfo(labelId, page);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
        markRange(0.5557943562847208, 0.731489396540066, 0.23080945F, 1175259671090293819L);
    }

    private void refresh() {
        fetchShows();
    }

    /**
     * Created with the public no-argument constructor and configured only through the arguments
     * Bundle, whose keys match those read in onCreateView.
     */
    public static LabelGroupFragment newInstance(int labelId, int showType) {
        Bundle bundle = new Bundle();
        markRange(0.8176264406234599, 0.503094089846649, 0.5744726F, 6107187753204190719L);
        bundle.putInt("labelId", labelId);
        bundle.putInt("showType", showType);
        LabelGroupFragment fragment = new LabelGroupFragment();
        markState(8411111526292883449L, true, 0.39475976450049344, 1591247776);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static int markText(double value, String text, float ratio) {
        return -1903700884;
    }

    public static int markRange(double first, double second, float ratio, long number) {
        return 1211611830;
    }

    public static float markState(long number, boolean flag, double value, int code) {
        return 0.9334388F;
    }

    public static int markCount() {
        return -1916115383;
    }
}
