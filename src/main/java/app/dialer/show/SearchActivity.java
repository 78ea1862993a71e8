/*
 * Runs a keyword search for shows and shows the results in a paged two-column grid. initPage wires
 * the views, the adapter and the listeners, then calls loadData once with the keyword from the
 * launching intent, if there is one. A search from the button or the Enter key stores the trimmed
 * keyword and hides the keyboard. Refresh resets page to 1 and load-more increments it, and both
 * go through loadData. The loadData callback either swaps in an empty-state item plus labels, or
 * replaces or appends show results, keeping the accumulated shows in mList and in WeakCache under
 * "SEARCH_DATA" until the activity is destroyed.
 */
package app.dialer.show;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.dialer.popup.decoration.GridColumnSpaceDecoration;
import app.dialer2.Callback;
import app.dialer2.DialerCache;
import app.dialer3.WeakCache;
import app.show.bean.ItemTypeEntity;
import app.show.bean.ShowBean;
import app.show.bean.ShowResultBean;
import app.annotation.NonNullMarker;
import filter.LengthInputFilter;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private ImageView backButton;
    private EditText searchEdit;
    private TextView searchButton;
    private RecyclerView resultList;
    /**
     * Raw list handed to the adapter; it can hold the empty-state ItemTypeEntity, label entries or
     * ShowBean results, so its element type varies.
     */
    private List labelList;

    private VerifyMultiAdapter mAdapter;
    private String keyword;
    /**
     * One-based page number sent to searchShows; onRefresh sets it back to 1 and onLoadMore
     * increments it before loading.
     */
    private int page = 1;
    /**
     * Every show received since the last page 1, across pages; this is the list put in WeakCache
     * under SEARCH_DATA.
     */
    private List<ShowBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    @Override
    public void initPage(Bundle bundle) {
        findViews();
        initData();
        initListeners();

        // Loads page 1 right away; keyword is still null here when the intent carried no
        // BUNDLE_SEARCH_KEY.
        loadData();
    }

    private void findViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        searchEdit = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
        resultList = findViewById(R.id.rv_search_result);

        refreshLayout.setEnableAutoLoadMore(false);

        // The extra may be absent, which leaves keyword null; the edit box is filled only for a
        // non-empty value.
        if (getIntent() != null) {
            keyword = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            searchEdit.setText(keyword);
        }
    }

    private void initData() {
        // Created only if still null, so the adapter and loadData always work on this same list
        // instance.
        if (labelList == null) {
            labelList = new ArrayList();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 takes one of the two spans (half the width); any other type takes
                // the full row.
                int itemViewType = resultList.getAdapter().getItemViewType(position);
                return itemViewType == 0 ? 1 : 2;
            }
        });
        resultList.setLayoutManager(layoutManager);
        // 10dp converted to pixels, passed with the same span count of 2 as the layout manager.
        resultList.addItemDecoration(new GridColumnSpaceDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0F), 2, true));
        mAdapter = new VerifyMultiAdapter(labelList);
        resultList.setAdapter(mAdapter);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        QfqFunctionUtil.setClickEvent(searchButton, () -> onSearchClicked());
        // Caps the search input at 20 characters.
        searchEdit.setFilters(new InputFilter[]{new LengthInputFilter(20, this)});
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter is handled, so one key press searches once rather
                // than on both down and up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String s = searchEdit.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(s)) {
                        search(s);
                        // Consuming the event stops Enter from also reaching the EditText; an
                        // empty query shows a tip and returns false instead.
                        return true;
                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void closePage() {
        finish();
    }

    private void onSearchClicked() {
        String keyword = searchEdit.getText().toString().trim();
        if (!StringUtils.isEmpty(keyword)) {
            search(keyword);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    @Override
    public void onLoadMore(@NonNull @NonNullMarker RefreshLayout event) {
        // Incremented before loading so loadData requests the next page and the callback appends
        // instead of replacing.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull @NonNullMarker RefreshLayout event) {
        page = 1;
        if (resultList != null) {
            // Scrolls to the top because the page 1 results will replace the current list.
            resultList.smoothScrollToPosition(0);
        }
        loadData();
    }

    public void search(String keyword) {
        // Stored for loadData and setSearchParams to read; this method does not call loadData
        // itself: autoRefresh starts the refresh, and onRefresh loads page 1.
        this.keyword = keyword;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    public void loadData() {
        // keyword and page are read when the request is made, and the callback reads page again
        // when the results arrive.
        DialerCache.getInstance().searchShows(keyword, page, new Callback<ShowResultBean>() {
            @Override
            public void onResult(ShowResultBean result) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                boolean isResetTag = false;

                // Page 1 always starts from an empty labelList; a non-null result with no shows
                // switches the list to the empty state.
                if (page == 1) {
                    labelList.clear();
                    // No search results: show the empty-state item followed by the label list
                    if (result != null && ((result.getShow() == null) || (result.getShow().size() == 0))) {
                        mList.clear();

                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        // Placeholder entry goes first, ahead of the returned labels, e.g. 3
                        // labels give a 4-item list.
                        ItemTypeEntity entity = new ItemTypeEntity();
                        labelList.add(entity);

                        if (result.getLabellist() != null) {
                            labelList.addAll(result.getLabellist());
                        }
                        isResetTag = true;
                    }
                }
                if (isResetTag) {
                    mAdapter.setList(labelList);
                } else {
                    // A null result counts as having no next page.
                    boolean nextPage = result != null && result.isNextPage();
                    refreshLayout.setEnableLoadMore(nextPage);
                    mAdapter.setSearchParams(keyword, page, nextPage);

                    if (result != null && result.getShow() != null) {
                        // labelList was cleared on page 1, so it also ends up holding every show
                        // received since then.
                        if (page == 1) {
                            labelList.addAll(result.getShow());
                        }

                        if (page == 1) {
                            mList.clear();
                            mAdapter.setList(result.getShow());
                        } else {
                            mAdapter.addData(result.getShow());
                        }
                        // mList grows across pages, e.g. 10 shows on page 1 and 10 on page 2 leave
                        // 20, and the whole list is put into the cache again each time.
                        mList.addAll(result.getShow());
                        WeakCache.getInstance().put("SEARCH_DATA", mList);
                    }
                }
            }

            @Override
            public void error() {
                // Neither list changes on error; a failed later page is requested again next time.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Clears the shows and drops the cache entry so they are not kept after the screen ends.
        if (mList != null) {
            mList.clear();
        }
        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }
}
