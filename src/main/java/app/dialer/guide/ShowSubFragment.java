/*
 * Fragment that shows one label's ShowBean list in a two-column grid with pull-to-refresh and
 * load-more, and can open the first card's detail screen on its own. Pages come from
 * DialerCache.fetchShowIndex through loadPage. A first page replaces showList, and later pages are
 * appended to it. The same list object is owned by the adapter, so each change is followed by the
 * matching notify call. Like toggles arrive from the adapter listener or from a
 * "REFRESH_INDEX_DATA" CallEvent, and both go through updateLike. The EventBus registration made
 * in onCreateView is released in onDestroyView.
 */
package app.dialer.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialer.popup.decoration.GridColumnSpaceDecoration;

import app.event.CallEvent;

import app.show.bean.ShowBean;
import app.show.bean.ShowIndexData;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.dialer2.Callback;
import app.dialer2.DialerCache;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ShowSubAdapter adapter;
    /**
     * Shared by reference with the adapter; it is mutated in place and never replaced after the
     * adapter is built.
     */
    private List<ShowBean> showList;
    private boolean openDetail;
    /**
     * Set once the automatic first-item click has been posted, so it happens at most once per
     * fragment instance.
     */
    private boolean dataLoaded;

    private SmartRefreshLayout refreshLayout;

    private int labelId = 1; //当前标签ID
    private int pageNum = 1; //页号

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments give the initial list, whether to open the first item automatically, and
            // the label ID, which defaults to 1.
            showList = (List<ShowBean>) bundle.getSerializable("show");
            openDetail = bundle.getBoolean("isOpenDetail", false);
            labelId = bundle.getInt("labelid", 1);
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setPadding(SizeUtils.dp2px(6),0,SizeUtils.dp2px(6),0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        // A non-null list is needed because the adapter keeps it and loadPage clears and appends
        // to it.
        if (showList == null) {
            showList = new ArrayList<>();
        }

        adapter = new ShowSubAdapter(showList);
        recyclerView.setAdapter(adapter);
        // Likes from the adapter end in updateLike, which flips the local state and redraws the
        // card.
        adapter.setLikeListener(new ShowSubAdapter.OnLikeListener() {
            @Override
            public void onLike(int id) {
                updateLike(id);
            }
        });

        int space = SizeUtils.dp2px(4);
        // 4 dp spacing between the 2 columns; together with the 6 dp side padding this keeps the
        // cards off the screen edges.
        GridColumnSpaceDecoration itemDecoration = new GridColumnSpaceDecoration(space,2,true);
        recyclerView.addItemDecoration(itemDecoration);


        refreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));

        refreshLayout.setOnLoadMoreListener(refreshEvent -> onLoadMore(refreshEvent));


        // The isRegistered check keeps a single registration if the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroyView();
    }


    /**
     * The label is stored before the request so later load-more calls use it. The page is not
     * stored here; the callers keep pageNum.
     */
    public void loadPage(final int labelId, final int page) {
        this.labelId = labelId;

        DialerCache.getInstance().fetchShowIndex(labelId, page, new Callback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData data) {
                if (data != null && data.getShow() != null && adapter != null) {


                    // Page 1 or lower replaces the list, and any later page is appended.
                    boolean isFirstPage = page <= 1;

                    //首页进行清空
                    if (isFirstPage) {
                        showList.clear();
                    }
                    // The old size is the insert position; with 20 items and 10 new ones the
                    // adapter is told that 10 items were inserted from index 20.
                    int offset = showList.size();
                    showList.addAll(data.getShow());


                    if (isFirstPage) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(offset, showList.size() - offset);
                    }

                    // Success is reported only when data with a show list arrived; a null response
                    // goes through the failure path, the same as error().
                    setRefreshState(true);

                } else {
                    if (page > 1 && pageNum == page) {
                        pageNum = page - 1;
                        adapter.setLabelAndPage(labelId, pageNum);
                    }
                    setRefreshState(false);
                }
            }

            @Override
            public void error() {
                if (page > 1 && pageNum == page) {
                    pageNum = page - 1;
                    adapter.setLabelAndPage(labelId, pageNum);
                }
                setRefreshState(false);
            }
        });
    }



    /**
     * The method does nothing unless ShowTabsFragment.visible2 and visible are both true and the
     * fragment is added.
     */
    private synchronized void lazyLoad() {
        if (!ShowTabsFragment.visible2 || !visible) {
            return;
        }

        //若界面加载完毕
        if (isAdded()) {
            if (openDetail && !dataLoaded && recyclerView != null && recyclerView.getAdapter() != null) {
                dataLoaded = true;
                // Posting waits until the RecyclerView has laid out, so that the holder for
                // position 0 exists when autoClickFirst looks for it.
                recyclerView.post(()->autoClickFirst());
            }
        }
    }

    private void onRefresh(RefreshLayout event) {
        int labelId = this.labelId;
        // A refresh always restarts at page 1, which makes loadPage clear the list before adding
        // to it.
        this.pageNum = 1;
        loadPage(labelId, pageNum);
        adapter.setLabelAndPage(this.labelId, this.pageNum);
    }

    private void onLoadMore(RefreshLayout event) {
        // The page is incremented before the request, so page 1 is followed by a request for page
        // 2.
        loadPage(this.labelId, ++pageNum);
        adapter.setLabelAndPage(this.labelId, this.pageNum);
    }

    /**
     * isSuccess picks between two pairs of calls on refreshLayout, each guarded by a state check;
     * the failure pair passes false.
     */
    private void setRefreshState(boolean isSuccess) {
        if (isSuccess) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }

            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }

            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    public int getShowCount() {
        return adapter != null ? adapter.getItemCount() : 0;
    }

    /**
     * If the first holder is not laid out yet, nothing happens; otherwise the click runs the
     * adapter's item listener and opens the detail screen.
     */
    private void autoClickFirst() {
        if(recyclerView.getAdapter().getItemCount()>0) {
            RecyclerView.ViewHolder holder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if (holder != null) {
                View view = holder.itemView;
                if (view != null) {
                    view.performClick();
                }
            }
        }
    }

    /**
     * Every item with a matching ID and a non-null star is updated, not only the first one.
     */
    private void updateLike( int id) {
        if (showList != null) {
            for (int i = 0; i < showList.size(); i++) {
                ShowBean item = showList.get(i);
                if (item.getId() == id && item.getStar() != null) {
                    item.getStar().setIslike(!item.getStar().isIslike());
                    // Liking adds 1; unliking subtracts 1 but never goes below 0, so a count of 1
                    // becomes 0 and a count of 0 stays 0.
                    item.getStar().setCount(item.getStar().isIslike() ? item.getStar().getCount() + 1 :
                            item.getStar().getCount() - 1 > 0 ? item.getStar().getCount() - 1 : 0);
                    // The payload makes the adapter redraw only the heart and the count of this
                    // card.
                    adapter.notifyItemChanged(i, "点赞刷新");
                }
            }
        }
    }

    /**
     * Delivered on the main thread, because updateLike notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CallEvent event) {
        if(event!=null && !QfqStringUtil.isStringEmpty(event.name)) {

            if (event.name.equals("REFRESH_INDEX_DATA")) {
                Object payload = event.payload;
                if (payload instanceof Integer) {
                    updateLike((Integer) payload);
                }
            }
        }
    }
}
