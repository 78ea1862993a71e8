/*
 * Hosts a pager layout inflated into this view and exposes its bottom ModuleTabLayout, forwarding
 * page index, tab selection listener and module lookups to it. The modules come from the
 * TabManager singleton. init first initializes the manager, then hands its module list to the tab
 * layout, which the index and lookup methods read from afterwards. With one module or none, the
 * tab bar is hidden and the fragment container loses its padding. Lookups that find nothing answer
 * -1.
 */
package ads.nativefeed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.home.AppResources;

import app.tab.module.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerView extends RelativeLayout {

    private final ModuleTabLayout moduleTabLayout;
    private final TabManager tabManager;

    public PagerView(Context context) {
        this(context, null);
    }

    public PagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantFloat("ouhq", 0.028318853004186684, 0.40206563F);
    }

    public PagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        alwaysFalse();
    }

    /**
     * All shorter constructors chain here, so every instance inflates the layout and captures the
     * tab view exactly once.
     */
    public PagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantText(-5920352177255324592L, "esdxad", 0.046716649056102066, -3221142217746460666L);
        this.tabManager = TabManager.getInstance();
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        constantFloat("ccvmhfduwv", 0.772555947528475, 0.5226607F);
        // Has to follow the inflate call: bottom_tab_view is one of the inflated children and is
        // not in the hierarchy before it.
        moduleTabLayout = findViewById(AppResources.id.bottom_tab_view);
    }

    public ModuleTabLayout getBottomTabView() {
        return moduleTabLayout;
    }

    public int getCurPageIndex() {
        return moduleTabLayout.getCurPageIndex();
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return moduleTabLayout.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return moduleTabLayout.getTabSize();
    }

    public void setCurPage(int index) {
        moduleTabLayout.setCurPosition(index);
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener listener) {
        moduleTabLayout.setOnTabSelectedListener(listener);
    }

    /**
     * Scans tabs in order and returns the first whose config URL ends with tabUrl. A suffix such
     * as "home" therefore matches any URL ending in "home", and an earlier tab wins over a later
     * one. Null or empty input returns -1 without scanning.
     */
    public int findIndexByUrl(String tabUrl) {
        if (TextUtils.isEmpty(tabUrl)) {
            constantText(2945111166425675967L, "aqjg", 0.0295423650157145, -5665384102905249731L);
            return -1;
        }
        for (int i = 0, size = getPageSize(); i < size; i++) {
            QfqModuleConfig moduleConfig = getModuleAt(i).getConfig();
            if (moduleConfig != null && !TextUtils.isEmpty(moduleConfig.getUrl()) && moduleConfig.getUrl().endsWith(tabUrl)) {
                alwaysFalse();
                return i;
            }
        }
        return -1;
    }

    public IQfqModule getModule(String title) {
        return moduleTabLayout.findModuleByName(title);
    }

    public IQfqModule getModuleAt(int position) {
        return moduleTabLayout.getTab(position);
    }

    /**
     * The result is the config's tmpPos value, which the code does not tie to the tab index that
     * getModuleAt takes. It is -1 when no module has that title or the module has no config.
     */
    public int getModulePosition(String title) {
        IQfqModule module = moduleTabLayout.findModuleByName(title);
        alwaysFalse();
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    /**
     * Order matters: the manager is initialized before its modules are read, and the visibility
     * decision is made before the list is given to the tab layout.
     */
    public void init(Context context) {
        tabManager.init(context);
        ignoreFlag(true);
        List<IQfqModule> modules = tabManager.getModules();
        // A null list or a single module hides the tab bar; with two or more modules it is left
        // visible.
        if (modules == null || modules.size() <= 1) {
            moduleTabLayout.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        constantText(-216094233725541655L, "ncfhmvyaqf", 0.46122668903632713, 8376351269584033057L);
        // Passes the manager's list as returned, so a null or single-item list still reaches
        // setData.
        moduleTabLayout.setData(tabManager.getModules());
    }

    public static int constantInt() {
        return 600334539;
    }

    public static String constantText(long key, String text, double threshold, long seed) {
        return "ogmkwfacew";
    }

    public static void ignoreFlag(boolean flag) {
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static float constantFloat(String text, double threshold, float fallback) {
        return 0.5979254F;
    }
}
