/*
 * Shows labelled tabs over a ViewPager of ShowSubFragment pages, built from index data fetched
 * through DialerCache. Only the first label's shows arrive with that fetch; every other page loads
 * lazily the first time it is reached, either by swiping or through the category grid popup.
 * selectedLabelId is shared by the page listener, the popup callback and the fetch, and tracks the
 * label chosen last. When the fragment becomes visible it may also show a WithdrawDialog once,
 * guarded by a persisted MMKV flag, login state, ShowFlags.isEnabled and the presence of a
 * "native_cjs_show" tab module.
 */
package app.dialer.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ApiClient;
import app.dialer.popup.CategoryGridPopup;
import app.dialer.withdraw.WithdrawDialog;
import app.dialer2.Callback;
import app.dialer2.DialerCache;
import app.show.bean.ShowBean;
import app.show.bean.ShowIndexData;
import app.show.bean.ShowLabelBean;
import app.tab.module.TabManager;
import task.PreTaskTipTool;

import razerdp.basepopup.BasePopupWindow;

import app.config.ShowFlags;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

public class ShowTabsFragment extends BaseFragment {

    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    private FragmentPagerItemAdapter pagerAdapter;
    private LinearLayout tabStrPopLayout;
    /**
     * Backs the popup and the page-change lookup; index i must match pager position i, which holds
     * because both come in order from the same getLabel() list.
     */
    private List<ShowLabelBean> labels = new ArrayList<>();
    /**
     * Keyed by label text, it holds shows that were delivered with the index data. Only the label
     * matching selectedLabelId at fetch time gets an entry, and the page-change listener skips
     * loading for any label present here.
     */
    private HashMap<String, List<ShowBean>> showMap = new HashMap<>();
    /**
     * Starts at 1, which is the label id whose page receives the prefetched shows in loadTabs.
     */
    private int selectedLabelId = 1;
    private boolean pendingLoad;

    /**
     * Static, so it holds the visibility last reported by any instance of this fragment; it is
     * written in onFragmentVisible.
     */
    public static boolean visible2;

    /**
     * Passes the current labels and selectedLabelId to CategoryGridPopup, which routes a pick to
     * onTabPopupSelected with that label's pager position and id.
     */
    private void showTabPopup(View view) {
        BasePopupWindow popup = new CategoryGridPopup(
                getContext(), labels, selectedLabelId,
                (position, labelId) -> onTabPopupSelected(position, labelId)
        );
        // The popup is anchored on tabLayout's parent, not on the clicked view.
        popup.showPopupWindow((View) tabLayout.getParent());
    }

    /**
     * The arguments bundle is empty; nothing in this class reads it.
     */
    public static ShowTabsFragment newInstance() {
        Bundle args = new Bundle();
        ShowTabsFragment fragment = new ShowTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The fetch starts before the views are looked up; its result is applied through
        // tabLayout.post, so the fields below are expected to be bound by then.
        loadTabs();
        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabStrPopLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // position indexes labels, so labels must hold at least as many entries as the
                // pager has pages.
                ShowLabelBean showLabelBean = labels.get(position);
                List<ShowBean> showBeans = showMap.get(showLabelBean.getText());
                selectedLabelId = showLabelBean.getId();
                // A page whose shows came with the index data is never reloaded here. Other pages
                // load page 1 only while they hold no shows, so returning to a tab keeps what it
                // already fetched.
                if (showBeans == null) {
                    // 只加载 未第一次加载过的页面
                    ShowSubFragment subFragment = (ShowSubFragment) pagerAdapter.getPage(position);
                    if (subFragment.getShowCount() == 0) {
                        subFragment.loadPage(selectedLabelId, 1);
                    }
                }
            }
        });

        tabStrPopLayout.setOnClickListener(view -> showTabPopup(view));
    }

    /**
     * setCurrentItem can also fire onPageSelected when the position changes; both paths check
     * getShowCount before loading.
     */
    private void onTabPopupSelected(int position, int labelId) {
        selectedLabelId = labelId;
        viewPager.setCurrentItem(position);
        // 只有首次进入才加载数据，交由用户自己刷新
        ShowSubFragment subFragment = (ShowSubFragment) pagerAdapter.getPage(position);
        if (subFragment.getShowCount() == 0) {
            subFragment.loadPage(selectedLabelId, 1);
        }
    }

    /**
     * Requests page 1 of the index for selectedLabelId and adds one ShowSubFragment page per
     * returned label, passing each page its id under "labelid".
     */
    private void loadTabs() {
        DialerCache.getInstance().fetchShowIndex(selectedLabelId, 1, new Callback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData showIndexData) {
                // A null result, like error(), leaves the pager without an adapter, so no tabs
                // appear.
                if (showIndexData != null) {
                    FragmentPagerItems.Creator pages = FragmentPagerItems.with(getContext());
                    for (ShowLabelBean bean : showIndexData.getLabel()) {
                        Bundle args = new Bundle();
                        args.putInt("labelid", bean.getId());
                        // Only the label with id 1 gets the prefetched shows and the isOpenDetail
                        // flag, so its page can render without a request. The full label list is
                        // copied into labels at this point, once per id-1 label.
                        if (1 == bean.getId()) {
                            args.putSerializable("show", (Serializable) showIndexData.getShow());
                            args.putBoolean("isOpenDetail", showIndexData.isOpenDetail());
                            labels.addAll(showIndexData.getLabel());
                        }
                        pages.add(bean.getText(), ShowSubFragment.class, args);
                        // Records that this label's shows are already in hand; while
                        // selectedLabelId is 1, this is the same page that received "show".
                        if (bean.getId() == selectedLabelId) {
                            showMap.put(bean.getText(), showIndexData.getShow());
                        }
                    }

                    // Adapter setup runs from the view's UI message queue, whatever thread
                    // delivers the callback.
                    tabLayout.post(() -> buildPagerItems(pages));
                }
            }

            private void buildPagerItems(FragmentPagerItems.Creator pages) {
                // Pages are nested in this fragment, hence the child fragment manager.
                // setViewPager follows setAdapter so the tab strip can read its titles from the
                // adapter.
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages.create());
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
            }

            @Override
            public void error() {
                // Retried the next time this fragment becomes visible.
                pendingLoad = true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Created once and reused, so the listener and composeId are fixed by the first call.
     */
    private WithdrawDialog dialerGuideDialog;

    private void showWithdrawDialog(String composeId) {
        if (dialerGuideDialog == null) {
            dialerGuideDialog = new WithdrawDialog(composeId);
            dialerGuideDialog.setListener(new WithdrawDialog.WithdrawListener() {
                @Override
                public void onConfirm() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need)).send();

                }

                @Override
                public void onResult(Object config) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(R.string.pub_call_show_to_withdraw)).send();
                    // Passes the same module name that onFragmentVisible searches for.
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }
            });
        }
        // Skips showing when the child manager is destroyed or the dialog is already added, so the
        // same fragment is never added twice. Setting the MMKV flag afterwards blocks every later
        // attempt from onFragmentVisible.
        if (!getChildFragmentManager().isDestroyed() && !dialerGuideDialog.isAdded()) {
            dialerGuideDialog.show(getChildFragmentManager(), "dialerWithDialogTip");
            QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", "弹窗展示").send();
            MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        visible2 = visible;
        if (visible && pendingLoad && isAdded()) {
            pendingLoad = false;
            loadTabs();
        }
        // Every condition must hold. After the first show "withdraw_window_is_show" is true, so
        // later visibilities never reach the module scan.
        if (isAdded() && visible && ApiClient.getInstance().isLoggedIn() && !MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false) && ShowFlags.isEnabled) {
            boolean inPage = false;
            List<IQfqModule> iQfqModules = TabManager.getInstance().getModules();
            // A null module list means no dialog; otherwise the dialog appears only if some
            // module's config name is "native_cjs_show".
            if (iQfqModules != null) {
                for (IQfqModule module : iQfqModules) {
                    if (module != null && module.getConfig() != null && "native_cjs_show".equals(module.getConfig().getName())) {
                        inPage = true;
                        break;
                    }
                }
                if (inPage) {
                    showWithdrawDialog(PreTaskTipTool.getInstance().getWithdrawComposeId());
                }
            }
        }
    }
}
