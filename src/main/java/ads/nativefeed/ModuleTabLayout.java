/*
 * Builds a bottom navigation bar with one tab per IQfqModule. setData inflates a tab view for each
 * module and caches its TabViewHolder by index. bindTabView then fills in the icon, title, colors
 * and click handler from the module's QfqModuleConfig. Every tap goes to selectTab, which either
 * fires a jump-style action or moves the selection: it deselects the old module, selects the new
 * one, notifies the listener and rebinds both tabs. Badge dots come from TabManager's PageParams:
 * bindDotView draws them when the window gains focus, and refreshTabDot clears them when a tab is
 * selected and saves the tab state to preferences. The bar height is forced at measure time to
 * 49dp, or to 72dp when TabManager reports protruding tabs.
 */
package ads.nativefeed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.home.AppResources;

import app.util2.ScreenUtils2;

import popup.ApkInstallUtils;

import app.ApiClient;
import app.tab.module.TabManager;
import app.tab.module.PageParams;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabLayout extends LinearLayout {
    /**
     * Start of the preferences key used by refreshTabDot to store a tab's PageParams as JSON; the
     * key ends with the tab's url, or with its path when the url is empty.
     */
    private static final String TAB_DOT_KEY_PREFIX = "TAB_DOT_KEY_PREFIX_";

    /**
     * Index into modules of the selected tab; setData takes it from TabManager, and selectTab
     * changes it only after both tabs are rebound.
     */
    private int curPageIndex;
    /**
     * Height in pixels applied in onMeasure; updateTabHeight recomputes it from tallTabs.
     */
    private int tabHeight;
    /**
     * Starts true and can only change to false, when a module's ext map sets clipChildren to
     * false; once false, new holders use the no-clip layout and bindTabView resizes tabs by
     * selection state.
     */
    private boolean clipChildren;
    private boolean tallTabs;

    /**
     * The list passed to setData is kept by reference, and its order gives the tab indices.
     */
    private List<IQfqModule> modules;
    /**
     * Holders keyed by tab index, created on first use by getOrCreateTabView and reused on every
     * later bind.
     */
    private final SparseArray<TabViewHolder> tabViews;

    /**
     * Stays null until updateTabDot first runs; while it is null, each gain of window focus
     * rebinds every dot.
     */
    private SparseArray<ApkInstallUtils> tabBadges;

    private OnTabSelectedListener tabSelectedListener;

    public ModuleTabLayout(Context context) {
        this(context, null);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * tallTabs is still false here, so the starting height is 49dp.
     */
    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        curPageIndex = 0;
        modules = new ArrayList<>();
        tabViews = new SparseArray<>();
        clipChildren = true;

        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);

        updateTabHeight();
    }

    /**
     * 获取当前Tab下标
     *
     * @return
     */
    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    /**
     * 获取tab的总个数
     *
     * @return
     */
    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height constraint and always measures exactly tabHeight, for
        // example 49dp converted to pixels for normal tabs.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The keys in tabViews are the indices 0..n-1 added by getOrCreateTabView, so position i
        // is looked up by key i.
        if (hasWindowFocus && this.tabBadges == null) {
            for (int i = 0; i < this.tabViews.size() && i < modules.size(); i++) {
                bindDotView(i, tabViews.get(i));
            }
        }
    }

    /**
     * 设置当前tab位置
     *
     * @param position
     */
    public void setCurPosition(int position) {
        // No statistics are sent, but OnTabSelectedListener is still called when the index really
        // changes.
        selectTab(position, false);
    }

    /**
     * 设置数据
     *
     * @param dataList
     */
    public void setData(List<IQfqModule> dataList) {
        // A null or empty list keeps the current tabs and selection.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // The flag and index are read before the height is computed; if the stored index is
        // outside dataList, no module gets the initial select callback.
        tallTabs = TabManager.getInstance().isProtruding();
        curPageIndex = TabManager.getInstance().getSelectedIndex();
        updateTabHeight();

        modules = dataList;

        // Only the child views are removed; tabViews keeps its holders, so addTab reuses the
        // holder already stored at each index.
        removeAllViews();

        for (int i = 0; i < dataList.size(); i++) {
            // After one module turns clipping off, no later module is checked; clipping is also
            // turned off on the parent so a tab taller than the bar can draw past it, and the bar
            // takes that module's backgroundColor.
            if (clipChildren) {
                Map<String, Object> map = dataList.get(i).getConfig().getExt();
                if (map != null) {
                    Boolean b = (Boolean) map.get("clipChildren");
                    if (b != null && !b) {
                        clipChildren = false;

                        ((ViewGroup) getParent()).setClipChildren(false);
                        if (map.get("backgroundColor") != null) {
                            setBackgroundColor(Color.parseColor(String.valueOf(map.get("backgroundColor"))));
                        }
                    }
                }
            }

            // Only the initially selected module gets onModuleSelected(true, false) and, when
            // enabled, statistics(false); the other modules get no callback here.
            if (curPageIndex == i) {
                IQfqModule iQfqModule = dataList.get(i);
                iQfqModule.onModuleSelected(getContext(), true, false);

                if (ApiClient.getInstance().isStatisticsEnabled()) {
                    iQfqModule.statistics(false);
                }
            }

            // Each config records its position before its tab is built.
            dataList.get(i).getConfig().setTmpPos(i);

            addTab(i);
        }
    }

    /**
     * 设置dot状态
     *
     * @param tabIndex
     * @param visibility
     */
    public void setDotState(int tabIndex, int visibility) {
        TabViewHolder holder = this.tabViews.get(tabIndex);
        if (holder == null) {
            return;
        }

        // Hiding cancels a running dot animation, such as the one bindDotView starts from tab.tag.
        if (visibility != View.VISIBLE) {
            if (holder.dot.getAnimation() != null) {
                holder.dot.getAnimation().cancel();
            }
        }

        ConstraintSet constraintSet = holder.constraintSet;
        if (constraintSet != null) {
            // Every value other than VISIBLE, INVISIBLE included, becomes GONE; only
            // ConstraintLayout roots have a constraintSet, so other roots do not change.
            constraintSet.setVisibility(holder.dot.getId(), visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            constraintSet.applyTo((ConstraintLayout) holder.root);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public void updateTabDot(int index, PageParams tab, boolean visible) {
        TabViewHolder holder = this.tabViews.get(index);
        if (holder == null) {
            return;
        }

        // Creating the map here also stops onWindowFocusChanged from rebinding dots.
        if (tabBadges == null) {
            tabBadges = new SparseArray<>();
        }

        // One badge per index is reused while it is shown; hiding dismisses it and removes it, so
        // the next show builds a new one from the current enabled and label values.
        ApkInstallUtils badge = tabBadges.get(index);
        if (badge == null) {
            badge = new ApkInstallUtils(getContext(), tab.enabled).setLabel(tab.label);
            tabBadges.put(index, badge);
        }

        if (visible) {
            badge.show(holder.root);
        } else {
            badge.dismiss();
            tabBadges.remove(index);
        }
    }

    /**
     * 获取tab
     *
     * @param index
     * @return
     */
    public IQfqModule getTab(int index) {
        // An index out of range returns null instead of throwing.
        return modules != null && modules.size() > 0 && index < modules.size() && index > -1
                ? modules.get(index) : null;
    }

    /**
     * 通过名称找到模块
     *
     * @param name
     * @return
     */
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // Returns the first module whose config name matches; modules with a null config are
        // skipped.
        for (IQfqModule iQfqModule : modules) {
            QfqModuleConfig moduleConfig = iQfqModule.getConfig();
            if (moduleConfig == null) {
                continue;
            }
            String moduleName = moduleConfig.getName();
            if (name.equals(moduleName)) {
                return iQfqModule;
            }
        }

        return null;
    }

    /**
     * 选中tab
     *
     * @param selectIndex
     */
    public void selectTabWithState(int selectIndex, boolean callListener) {
        // callListener only controls the statistics call and the flag passed to onModuleSelected;
        // the listener is notified whenever the index changes.
        selectTab(selectIndex, callListener);
    }

    /**
     * An index out of range gives no holder, so nothing is added.
     */
    public void addTab(int index) {
        TabViewHolder holder = getOrCreateTabView(index);
        if (holder != null) {
            bindTabView(holder, index);
            addView(holder.root);
        }
    }

    private void selectTab(int index, boolean callListener) {
        // index must be inside modules, because get is not guarded.
        IQfqModule module = modules.get(index);
        QfqModuleConfig moduleConfig = module.getConfig();

        boolean shouldCallStatistics = ApiClient.getInstance().isStatisticsEnabled();

        // 是否是跳转
        if (1 == moduleConfig.getAction()) {
            module.onModuleSelected(getContext(), false, callListener);
            if (callListener && shouldCallStatistics) {
                module.statistics(true);
            }
            return;
        }

        // 重复点击了tab
        if (this.curPageIndex == index) {
            return;
        }

        // 选中tab
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        updateTabView(curPageIndex);

        module.onModuleSelected(getContext(), true, callListener);

        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(index);
        }

        if (callListener && shouldCallStatistics) {
            module.statistics(true);
        }

        updateTabView(index);

        // Set last, so getCurPageIndex still returns the old index while onTabSelected runs.
        curPageIndex = index;

        // Called with the new index, so the dot cleared belongs to the tab just selected.
        refreshTabDot(index, moduleConfig);
    }

    // 刷新底部导航tab角标
    private void refreshTabDot(int index, QfqModuleConfig moduleConfig) {
        // Nothing happens if the tab is missing or not visible, or if the module shows no dots.
        PageParams tab = TabManager.getInstance().findTab(moduleConfig.getUrl(), moduleConfig.getName());
        if (tab == null || !tab.visible) {
            return;
        }

        boolean needDot = moduleConfig.isShowTabDot();
        if (!needDot) {
            return;
        }

        // A non-null extra is the text bindDotView put in the dot; hiding the dot and clearing
        // extra means later binds skip it.
        if (tab.extra != null) {
            setDotState(index, GONE);
            tab.extra = null;
        }

        if (!TextUtils.isEmpty(tab.label)) {
            updateTabDot(index, tab, false);
        }

        // 缓存角标数据
        if (tab.loaded) {
            String key = TextUtils.isEmpty(tab.url) ? tab.path : tab.url;
            QfqPreferencesUtil.putString(getContext(), TAB_DOT_KEY_PREFIX + key, QfqStringUtil.toJson(tab));
        }
    }

    private void showTabDot(int index, PageParams tab) {
        updateTabDot(index, tab, true);
    }

    private TabViewHolder getOrCreateTabView(int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }

        QfqModuleConfig moduleConfig = modules.get(index).getConfig();
        TabViewHolder holder = this.tabViews.get(index);

        if (holder == null) {
            View view;

            // 突起按钮
            if (moduleConfig.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_protruding_item_tab, this, false);
            } else {
                view = clipChildren
                        ? LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_item_tab, this, false)
                        : LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_no_clip_children_item_tab, this, false);
            }

            holder = new TabViewHolder(view);
            // append fits because setData creates holders in increasing index order.
            this.tabViews.append(index, holder);
        }

        return holder;
    }

    private void updateTabView(int index) {
        TabViewHolder holder = this.tabViews.get(index);
        if (holder == null) {
            return;
        }

        // Rebinds only tabs that already have a holder.
        bindTabView(holder, index);
    }

    private void bindTabView(TabViewHolder holder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }

        IQfqModule tabItem = modules.get(index);
        QfqModuleConfig moduleConfig = tabItem.getConfig();

        boolean isUseIconTint = moduleConfig.isUseIconTint();

        // 展示的是选中的tab
        String imgUrl;
        if (tabItem.isShowing()) {
            imgUrl = moduleConfig.getSelectedImg();

            // The selected color tints the icon only when tinting is on and there is no selected
            // image; for example, with useIconTint true and an empty selectedImg, the normal image
            // is shown tinted with the selected color.
            if (isUseIconTint && TextUtils.isEmpty(imgUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorSafe(moduleConfig.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }

            imgUrl = TextUtils.isEmpty(imgUrl) ? moduleConfig.getNormalImg() : imgUrl;
            holder.title.setTextColor(parseColorSafe(moduleConfig.getSelectedColor()));

        } else { // 展示的是普通的tab
            imgUrl = moduleConfig.getNormalImg();

            // Unselected tabs are tinted with the normal color only when tinting is on; otherwise
            // any tint is cleared.
            holder.icon.setImageTintList(isUseIconTint ? ColorStateList.valueOf(parseColorSafe(moduleConfig.getNormalColor())) : null);
            holder.title.setTextColor(parseColorSafe(moduleConfig.getNormalColor()));
        }

        // Sizes change only in no-clip mode: a selected tab is 66dp tall with 16dp text and a
        // 48x44dp icon, and an unselected tab wraps its content with 12dp text and a 32dp square
        // icon.
        if (!clipChildren) {
            // 设置tab高度
            ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();

            // 选中状态，icon尺寸加大
            if (tabItem.isShowing()) {
                layoutParams.height = ScreenUtils2.dp2px(getContext(), 66);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), ScreenUtils2.dp2px(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.icon.getId(), ScreenUtils2.dp2px(getContext(), 44));
                }
            } else {
                // 普通状态
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

                int dp = ScreenUtils2.dp2px(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), dp);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), dp);
                }
            }
            holder.root.setLayoutParams(layoutParams);

            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.root);
            }
        }

        QfqImageUtil.load(holder.icon, imgUrl, 0, 0, 0, AppResources.drawable.icon_default_tab);

        // Listeners are set again on every bind and capture index; protruding tabs listen on the
        // icon and the title, other tabs on the content view.
        if (moduleConfig.isProtruding()) {
            holder.root.setBackgroundColor(Color.TRANSPARENT);

            // 突起按钮
            holder.icon.setOnClickListener(v -> onIconClick(index, v));
            holder.title.setOnClickListener(v -> onTextClick(index, v));
        } else {
            if (clipChildren) {
                // The tab background drawable is set only in clip mode.
                holder.root.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            // 非突起按钮
            holder.content.setOnClickListener(v -> onContentClick(index, v));
        }

        holder.title.setText(moduleConfig.getTitle());
    }

    private void onTextClick(int index, View view) {
        onTabTapped(index);
    }

    private void onIconClick(int index, View view) {
        onTabTapped(index);
    }

    private void onTabTapped(int index) {
        // Every tap passes callListener true, so a tap sends statistics when they are enabled.
        selectTab(index, true);
    }

    private void onContentClick(int index, View view) {
        onTabTapped(index);
    }

    private void bindDotView(int index, TabViewHolder holder) {
        QfqModuleConfig moduleConfig = modules.get(index).getConfig();
        PageParams tab = TabManager.getInstance().findTab(moduleConfig.getUrl(), moduleConfig.getName());
        if (holder != null && holder.root != null) {
            // Later tabs get lower z, for example tab 2 gets -2 and sits under tab 0 at 0.
            holder.root.setZ(-index); //让动画看起来在tab的后面
        }
        if (tab == null || !moduleConfig.isShowTabDot()) {
            return;
        }

        // When extra is set, the dot shows that text and becomes visible; mode and tag name a
        // drawable and an animation found by name, an id of 0 means none was found, and lookup
        // exceptions are printed and ignored.
        if (tab.extra != null) {
            holder.dot.setText(tab.extra);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dot.getId(), VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.root);
            }

            if (!StringUtils.isEmpty(tab.mode)) {
                try {
                    int id = QfqResourceUtil.getDrawableId(getContext(), tab.mode);
                    if (id != 0) {
                        holder.dot.setBackground(getResources().getDrawable(id));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!StringUtils.isEmpty(tab.tag)) {
                try {
                    int animId = QfqResourceUtil.getAnimId(getContext(), tab.tag);
                    if (animId != 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                        if (animation != null) {
                            holder.dot.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 角标是否保持1:1宽高比
        if (holder.constraintSet != null) {
            // For cacheable tabs the height is set to 0 and the ratio to "h,1:1", so the dot's
            // height comes from its width; otherwise the ratio is cleared and the height wraps.
            if (tab.cacheable) {
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), "h,1:1");
                holder.constraintSet.constrainHeight(holder.dot.getId(), 0);
            } else {
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), "");
                holder.constraintSet.constrainHeight(holder.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            holder.constraintSet.applyTo((ConstraintLayout) holder.root);
        }

        if (!TextUtils.isEmpty(tab.label)) {
            // The badge appears 500ms later through showTabDot, and that creates tabBadges, which
            // stops the rebinding on focus.
            holder.dot.postDelayed(() -> showTabDot(index, tab), 500);
        }
    }

    private void updateTabHeight() {
        // 72dp when tabs protrude, 49dp otherwise.
        tabHeight = tallTabs ? ScreenUtils2.dp2px(getContext(), 72) : ScreenUtils2.dp2px(getContext(), 49);
    }

    /**
     * An empty or unparseable color, such as "#zz", becomes TRANSPARENT instead of throwing.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }

        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * Receives the new index before curPageIndex is updated.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public static class TabViewHolder {
        public View root;
        public View content;
        public ImageView icon;
        public TextView title;
        public TextView dot;
        public ConstraintSet constraintSet;

        public TabViewHolder(View view) {
            root = view;

            icon = view.findViewById(AppResources.id.iv_icon);
            title = view.findViewById(AppResources.id.tv_name);
            content = view.findViewById(AppResources.id.content);

            dot = view.findViewById(AppResources.id.view_dot);

            // The ConstraintSet is copied from the root once; later visibility and size changes
            // build up in it, and each applyTo pushes all of them.
            if (view instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) root);
            }
        }
    }
}
