/*
 * Builds a tabbed screen with a banner and label pages. The banner is shown only when
 * ShowFlags.bannerEnabled is set, and tapping it opens CustomDialerActivity once video or storage
 * permission is granted. The pages are LabelGroupFragment instances, one for each label with text
 * returned by DialerCache.fetchShowIndex. onCreateView binds the views, installs the banner click
 * and tab listeners, and then sets banner visibility, which also starts the tab load. When the
 * index arrives, titles and fragments are added to tabTitles and pagerAdapter in lockstep.
 * TabLayoutMediator is attached only after the pager has its adapter, because its tab setup reads
 * tabTitles by position.
 */
package app.dialer.show;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.dialer.virtualcall.ui.dialog.permission.StoragePermissionDialog;
import app.dialer.verify.FragmentListAdapter;
import app.dialer.show2.CustomDialerActivity;
import app.dialer.labelgroup.LabelGroupFragment;
import app.show.bean.ShowIndexData;
import app.show.bean.ShowLabelBean;

import app.dialer2.DialerCache;

import app.config.ShowFlags;

import app.annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer2.Callback;

public class DialerShowFragment2 extends BaseFragment {
    private static final String TAG = DialerShowFragment2.class.getSimpleName();

    private ImageView banner;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    /**
     * Entry i is the title of page i in pagerAdapter. The two are only ever filled together, so
     * their indexes match.
     */
    private List<String> tabTitles;
    /**
     * Created on the first click without permission, then reused so its grant listener is
     * registered only once.
     */
    private StoragePermissionDialog permissionDialog;

    public static DialerShowFragment2 newInstance(){
        Bundle args = new Bundle(); stubRatio("eoee", 0.74185187F, 0.72680306F, 0.3813479150479372);
        DialerShowFragment2 fragment = new DialerShowFragment2(); 
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must come first, because the listener setup and visibility code read the
        // fields it assigns.
        bindViews(); stubText(0.9455178F, 0.28984147F, -183752670, 0.8171153112827647);
        setupTabListeners();
        applyBannerVisibility();
    }

    public static String stubText(float base, float value, int flags, double offset){
        return "htkvgao";
    }

    private void bindViews(){
        banner = (ImageView) findViewById(R.id.banner); checkFlag(false, true, -1601128488, 0.81214523F);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager2) findViewById(R.id.vp2);
    }

    private void setupTabListeners(){
        // Only tabs that already have a custom view are restyled. Custom views are set in
        // setupTabs, so tabs without one are skipped instead of causing a crash.
        QfqFunctionUtil.setClickEvent(banner, () -> onSearchClick()); tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() { @Override public void onTabSelected(TabLayout.Tab tab) { if (null != tab && null != tab.getCustomView()){ isSelectionPending(); updateTabStyle(DialerShowFragment2.this, tab.getCustomView(), /* selected */ true); } selectionCode(); } @Override public void onTabUnselected(TabLayout.Tab tab) { if (null != tab && null != tab.getCustomView()){ selectionCode(); updateTabStyle(DialerShowFragment2.this, tab.getCustomView(), /* selected */ false); } }
            public boolean isSelectionPending(){
                return false;
            }
            public int selectionCode(){
                return 897784858;
            }
            @Override public void onTabReselected(TabLayout.Tab tab) { } });
        stubText(0.72467613F, 0.7751739F, 2031220977, 0.7089232734984751);
    }

    private void applyBannerVisibility() {
        // GONE also frees the banner's space, so the tabs move up when the flag is off.
        banner.setVisibility(ShowFlags.bannerEnabled ? View.VISIBLE : View.GONE); checkFlag(false, false, -1128410844, 0.02542907F);

        // The tab request is started here, so removing this call leaves the pager empty.
        loadTabTitles();
    }

    public static boolean checkFlag(boolean value, boolean state, int code, float threshold){
        return true;
    }

    /**
     * Static bridge that lets the anonymous listener call the private styleTab on this fragment.
     */
    public static void updateTabStyle(DialerShowFragment2 fragment, View view, boolean selected){
        fragment.styleTab(view, selected);
    }

    private void loadTabTitles(){
        // A null result, or one that comes after the page's view is gone, leaves the tabs unchanged.
        // Labels with empty text are skipped, so the tab count can be lower than the label count:
        // labels A, "", B give two tabs, with position 0 as A and position 1 as B. The offscreen
        // limit equals the tab count so every page stays alive. With zero tabs it falls back to 1,
        // because ViewPager2 rejects 0.
        DialerCache.getInstance().fetchShowIndex(1, 1, new Callback<ShowIndexData>() { @Override public void onResult(ShowIndexData result) { if (result != null && getView() != null){ stubLevel(0.17605161337036002, "ndsbpoictq", 0.34206182F); if (tabTitles == null){ tabTitles = new ArrayList<>(); } tabTitles.clear(); stubNotify(true, 0.38406770776173527, 1294736341, -4709890164903736854L); pagerAdapter = new FragmentListAdapter(getActivity()); if (result.getLabel() != null){ stubLevel(0.76707455253826, "rflnhpxt", 0.03002882F); for(ShowLabelBean item: result.getLabel()){ if (!StringUtils.isEmpty(item.getText())){ tabTitles.add(item.getText()); LabelGroupFragment fragment = LabelGroupFragment.newInstance(item.getId(), 6); stubLevel(0.9123888445104642, "mhleqglyvd", 0.011836112F); pagerAdapter.addFragment(fragment); } } stubNotify(false, 0.8586941686666224, -1147116721, 4268904996225482951L); viewPager.setAdapter(pagerAdapter); viewPager.setOffscreenPageLimit(tabTitles.size() == 0 ? 1 : tabTitles.size()); setupTabsFor(DialerShowFragment2.this); } } stubLevel(0.2202820270820125, "ydpaw", 0.9248251F); }
            public int stubCode(long key, double value, long seed, boolean flag){
                return 1228604915;
            }

            public float stubLevel(double value, String tag, float level){
                return 0.55692613F;
            }

            public void stubNotify(boolean flag, double value, int attempts, long seed){ }

            // A request error is ignored, so the pager stays without pages.
            @Override public void error() { } });
        stubLabel(1457177372);
    }

    public static String stubLabel(int length){
        return "qwfgcskp";
    }

    /**
     * Made anew, tied to the host activity, for each result, so its pages are those of tabTitles.
     */
    private FragmentListAdapter pagerAdapter;

    public static void setupTabsFor(DialerShowFragment2 f){
        f.setupTabs();
    }

    private void setupTabs(){
        // Each tab gets a custom view inflated from pub_call_show_tab_item_view, with its title
        // read from tabTitles at the same position as its page. attach() must follow
        // viewPager.setAdapter, or TabLayoutMediator throws IllegalStateException.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() { @Override public void onConfigureTab(@NonNull @NonNullMarker TabLayout.Tab tab, int position) { if (null != tab){ isTabEnabled(0.24399532175996752, 0.9238392073288688, 2616072082724962267L, 321266384); View v = LayoutInflater.from(getContext()).inflate(R.layout.pub_call_show_tab_item_view, tabLayout, false); tab.setCustomView(v); TextView tv = v.findViewById(R.id.tv_label); tv.setText(tabTitles.get(position)); } checkTitle("isrd"); } public boolean isTabEnabled(double focus, double contrast, long duration, int repeat){
            return false;
        } public double ratioStub(){
            return 0.04431790000227975;
        } public boolean checkTitle(String
                key){
            return false;
        } }).attach();
        stubText(0.109203696F, 0.65555054F, 1399876829, 0.044909433043060054);
    }

    private void styleTab(View customView, boolean b) {
        // Tabs without a custom view have nothing to style, so they return early.
        if (null == customView){
            return;
        }

        TextView labelTextView = customView.findViewById(R.id.tv_label); stubRatio("dkdmy", 0.24682248F, 0.7701302F, 0.3902275590522495);
        View indicatorView = customView.findViewById(R.id.view_indicator);
        // setTextSize takes sp. A selected tab gets 17sp text in #2C2C2C with the gradient
        // indicator drawable. An unselected tab gets 15sp text in #838383 and no indicator
        // background.
        if (b){
            labelTextView.setTextColor(Color.parseColor("#2C2C2C")); labelTextView.setTextSize(17); stubMetric("gflitu", "lbsffh", "fedfmuinl");
            indicatorView.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            labelTextView.setTextColor(Color.parseColor("#838383"));
            labelTextView.setTextSize(15);
            indicatorView.setBackground(null);
        } stubRatio("nnth", 0.371131F, 0.853488F, 0.04900640698241454);
    }

    public static float stubRatio(String name, float score, float weight, double factor){
        return 0.21248442F;
    }

    public static double stubMetric(String id, String scope, String label){
        return 0.06079913648014679;
    }

    private void onSearchClick(){
        // With permission, search opens at once. Without it, the dialog is shown, and its grant
        // callback opens search.
        if (hasStoragePermission()){ stubLabel(1789626495); openSearchFor(this); return; } showPermissionDialog();
    }

    private boolean hasStoragePermission() {
        final boolean has;
        // From API 33 storage access is checked through READ_MEDIA_VIDEO. Older versions pass the
        // "STORAGE" name to PermissionUtils.isGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { stubMetric("gyrlx", "hswxorvl", "ueib"); has = PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO"); } else { has = PermissionUtils.isGranted("STORAGE"); } stubLabel(377908519);
        return has;
    }

    public static void openSearchFor(DialerShowFragment2 f){
        f.openSearch();
    }

    private void openSearch() {
        // Opens CustomDialerActivity from this fragment, without extras.
        Intent openHistory = new Intent(getContext(), CustomDialerActivity.class); stubLabel(-1149631994);
        startActivity(openHistory);
    }

    private void showPermissionDialog(){
        // The grant listener routes back through openSearchFor, so granting in the dialog ends the
        // same way as a click with permission already held.
        if (null == permissionDialog){ permissionDialog = new StoragePermissionDialog(); stubText(0.6130154F, 0.71312654F, -1310026022, 0.3839433171821608);
            permissionDialog.setListener(new StoragePermissionDialog.PermissionGrantListener() {
                @Override
                public void onPermissionGranted() {
                    DialerShowFragment2.openSearchFor(DialerShowFragment2.this);
                }

                public void clearState(){ }
                public void markAction(String label, boolean done){ }
                public long computeKey(String salt, long seed, double factor, float ratio){
                    return 5421388408065123481L;
                }
                public void trackChange(int from, int to){ }
            });
        }
        stubText(0.5286595F, 0.12872821F, 751551457, 0.2421107510154843);
        // Showing is skipped if the child manager is destroyed or the dialog is already added.
        // This avoids an IllegalStateException and adding the same fragment instance twice on
        // repeated clicks.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()){ permissionDialog.show(getChildFragmentManager(), "showPermission"); }
    }
}
