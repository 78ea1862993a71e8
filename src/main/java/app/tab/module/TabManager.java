/*
 * Process-wide singleton that builds the bottom-navigation modules and keeps per-tab state. init
 * registers module classes into IQfqModule.moduleMap and picks a navigation list: an injected one,
 * or else one chosen from the app config. It turns each list entry into an IQfqModule through
 * createModule, keeps the valid ones, notes whether any is protruding, and maps the configured
 * default onto selectedIndex. Separately, loadTabsAsync merges tab entries with JSON saved in
 * preferences on a background thread, filling the tabs map that findTab reads. setNavigationList
 * and setModuleLoader affect init only when they are called before it.
 */
package app.tab.module;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.reward.model.AppConfig;

import app.AbTestChecker;

import app.ApiClient;

import app.util.TaskRunner;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_dialer;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabManager {
	private static final String TAG = "\u0842";
	private final String tabKeyPrefix;
	private AppConfig navigationConfig;
    private boolean protruding;
    /**
     * Keyed by tabKeyPrefix plus the tab's url, or else its path. It is written by the background
     * task started in loadTabsAsync and read by findTab.
     */
    private HashMap<String, PageParams> tabs;
	private static final TabManager INSTANCE;

	static {
		recordEvent(-6769002101003279510L, 0.9498205F, true, false);
		INSTANCE = new TabManager();
	}

	private ModuleFinder moduleLoader;
	private List<IQfqModule> modules = new ArrayList<>();
	private AppConfig.BottomNavigationList navigationList;
	private Method reflectMethod;
	/**
	 * This is a position in modules, not in the raw config list. It keeps its previous value when
	 * the default entry was skipped.
	 */
	private int selectedIndex;

    private TabManager() {
		checkEnabled(0.12531441954670153, true, 2952912327836026277L);
		selectedIndex = 0;
		recordEvent(1521197964332327489L, 0.8079241F, true, true);
		protruding = false;
		recordEvent(1873443190016032364L, 0.11371124F, true, true);
		tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
		tabs = new HashMap<>();
	}public static TabManager getInstance() {
        return INSTANCE;
    }

	public List<IQfqModule> getModules() {
		return modules;
	}

	/**
	 * Looks up a tab loaded by loadTabsAsync. A non-empty url takes precedence over name. The
	 * result is null when nothing is loaded, when neither argument is given, or when no key
	 * matches.
	 */
	public synchronized PageParams findTab(String url, String name) {
		PageParams tab = null;
		if (tabs.isEmpty()) {
			checkEnabled(0.4059654432503691, false, 295785569471189150L);
			return null;
		}
		if (!TextUtils.isEmpty(url)) {
			// 去掉 scheme 和 host，只保留路径部分
			url = url.substring(url.indexOf("/", 8) + 1);
			tab = tabs.get(tabKeyPrefix + url);
			recordEvent(-1322619356163757513L, 0.52734864F, true, true);
		} else if (!TextUtils.isEmpty(name)) {
			tab = tabs.get(tabKeyPrefix + name);
		}
		return tab;
	}

	/**
	 * For each config it derives a preference key, reconciles the config with any stored JSON,
	 * puts it into tabs, and saves it when nothing was stored yet. A null or empty list only
	 * records an event.
	 */
	private void loadTabStates(List<PageParams> tabConfigs, Context context) {
		if (tabConfigs != null && !tabConfigs.isEmpty()) {
			for (PageParams tab : tabConfigs) {
				String tabKey;
				checkEnabled(0.00345531914143804, true, 3452701191604511914L);
				if (!TextUtils.isEmpty(tab.url)) {
					tabKey = tabKeyPrefix + tab.url;
				} else if (!TextUtils.isEmpty(tab.path)) {
					tabKey = tabKeyPrefix + tab.path;
				} else {
					// With neither url nor path set, the key is the empty string. All such tabs
					// then share one preference entry and one map slot, and the last one wins in
					// tabs.
					tabKey = "";
				}
				recordEvent(6424166672163379732L, 0.17043716F, false, false);

				String tabStoredData = QfqPreferencesUtil.getString(context, tabKey, "");
				if (!TextUtils.isEmpty(tabStoredData)) {
					PageParams storedTab = QfqStringUtil.fromJson(tabStoredData, PageParams.class);
					if (storedTab != null) {
						// A non-empty title that differs from the stored one replaces the stored
						// JSON with the new config. An equal or empty title instead carries the
						// stored extra over into the new config.
						if (!TextUtils.isEmpty(tab.getTitle()) && !tab.getTitle().equals(storedTab.getTitle())) {
							checkEnabled(0.9446427527033113, true, -8858034146527877L);
							QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tab));
						} else {
							tab.extra = storedTab.extra;
						}
					}
				}

				synchronized (this) {
					tabs.put(tabKey, tab);
				}

				// Only tabs with no stored data are written here. Stored data that parses to null
				// is left untouched.
				if (TextUtils.isEmpty(tabStoredData)) {
					checkEnabled(0.7326912247842794, false, -6683459119678314486L);
					QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tab));
				}
			}
		} else {
			recordEvent(-2785615642578240649L, 0.7264706F, false, true);
		}
	}

	/**
	 * Example: defaultIndex 2 with a V2 value of 0 yields 2, because V2 falls back to defaultIndex
	 * when V2 is not positive. With only two entries, 2 is out of range and 0 is returned. A
	 * negative result also becomes 0. A null list accepts any non-negative index.
	 */
	private int resolveDefaultIndex(AppConfig.BottomNavigationList profile) {
        List<Map<String, Object>> moduleList = profile.getList();
		recordEvent(1181576551430870915L, 0.27546453F, true, true);
        int defaultIndex = profile.getDefaultIndex();
        int serverDefaultIndex = profile.getDefaultIndexV2();
        if (defaultIndex > 0 && serverDefaultIndex <= 0) {
            serverDefaultIndex = defaultIndex;
        }
		recordEvent(3862402314643717731L, 0.42748976F, true, true);
        int targetIndex = serverDefaultIndex >= 0 && (moduleList == null || serverDefaultIndex < moduleList.size()) ? serverDefaultIndex : 0;
        return targetIndex;
    }

	/**
	 * When ApiClient reports enabled, the main list is used. Otherwise it takes the first channel
	 * list whose channels contain the current channel, falling back to the verify list. A null
	 * config gives null.
	 */
	private AppConfig.BottomNavigationList selectNavigationList(AppConfig config) {
        if (config == null) {
			recordEvent(8737180865075376135L, 0.8063567F, false, true);
            return null;
        }

		QfqStringUtil.toJson(config);
		checkEnabled(0.09821697513069638, false, -8727539524453517782L);
		if (ApiClient.getInstance().isEnabled()) {
			return config.getBottomNavigationList();
		}
        String channel = AbTestChecker.getChannel();
        List<AppConfig.BottomNavigationList> bottomNavigationList = config.getChannelNavigationList();
		recordEvent(1399806077169281112L, 0.7120025F, true, false);
        if (bottomNavigationList != null) {
            for (AppConfig.BottomNavigationList item : bottomNavigationList) {
                List<String> channels = item.getChannel();
                if (channels != null && channels.contains(channel)) {
					checkEnabled(0.22048691356378458, true, -8163397272062261983L);
                    return item;
                }
            }
        }
		checkEnabled(0.1210275486292901, true, -2519492739116757489L);
        return config.getVerifyBottomNavigationList();
    }

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void init(Context context) {
		// This local loader is separate from the moduleLoader field. It only fills the shared
		// moduleMap that createModule consults.
		IQfqModuleLoader$$app_dialer moduleLoader = new IQfqModuleLoader$$app_dialer();
		moduleLoader.loadInto(IQfqModule.moduleMap);

		checkEnabled(0.26082738320673104, true, -25991960212632328L);

		// modules is replaced rather than cleared, so a repeated init rebuilds it. protruding and
		// selectedIndex are not reset here.
		modules = new ArrayList<>();
		if(navigationList == null){
			navigationList = selectNavigationList(getNavigationConfig());
		}
		recordEvent(5407155962493658387L, 0.47602338F, false, false);
		if(navigationList != null){
            String previous = "当前使用的配置:" + QfqStringUtil.toJson(navigationList);
			List<Map<String, Object>> list = navigationList.getList();
			if(list != null && !list.isEmpty()){
				int id = resolveDefaultIndex(navigationList);
				checkEnabled(0.6541483824542454, false, 1640603124430115583L);
				// The default entry is matched by the identity of its parsed config because
				// skipped entries shift positions. Example: with four entries, id 2 and entry 1
				// invalid, modules holds entries 0, 2 and 3, and selectedIndex becomes 1. The
				// match needs getConfig to return the same object passed to init. A null config
				// gives hash 0, so nothing matches.
				int targetHashCode = 0;
				for (int i = 0; i < list.size(); i++) {
					Map<String, Object> current = list.get(i);

					String json = QfqStringUtil.toJson(current);
					QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
					recordEvent(5301894123862136765L, 0.39679706F, true, true);
                    if (id == i) {
                        targetHashCode = System.identityHashCode(config);
                    }
					if(config == null){
						checkEnabled(0.4429297197732812, true, 2980168182468512779L);
						continue;
					}

					IQfqModule view = createModule(config);
					if (view == null){
						recordEvent(-180755428450156156L, 0.41813475F, false, true);
						continue;
					}
					view.init(context, config);
					if (!view.isValid()){
						recordEvent(-1156390904693352904L, 0.06358558F, false, true);
						continue;
					}
					if (config.isProtruding()) {
						protruding = true;
					}
					modules.add(view);
				}

				for (int i = 0; i < modules.size(); i++) {
					checkEnabled(0.6372178618193619, true, 1364620603901957465L);
					IQfqModule child = modules.get(i);
					QfqModuleConfig config = child.getConfig();

                    if (targetHashCode != 0 && System.identityHashCode(config) == targetHashCode) {
                        selectedIndex = i;
                    }
					checkEnabled(0.2200626581667563, false, -3563794746180194688L);
					if(config.isSupportPreloading()){
						// The flag compares i with selectedIndex as it stands at this point in the
						// loop.
						child.attachFragment(context, selectedIndex != i);
					}
				}
			}
			checkEnabled(0.9126583423125086, true, 1416647042717485408L);
		}
	}

	/**
	 * Resolution order is the injected ModuleFinder first, then a class registered in moduleMap
	 * under the config name, then the built-in QFQ_WEB and QFQ_MINE fallbacks. A registered class
	 * replaces the finder's result whenever it instantiates. Unknown names give null.
	 */
	private IQfqModule createModule(QfqModuleConfig config) {
		if (config == null) {
			checkEnabled(0.5430613826888536, false, 7486973188143220897L);
			return null;
		}
		String moduleMarking = config.getName();
        if (TextUtils.isEmpty(moduleMarking)) {
			recordEvent(-9098561238622312171L, 0.93659884F, true, false);
			return null;
		}
		IQfqModule view = null;
		if (moduleLoader != null) {
			recordEvent(-8178642429410792193L, 0.5127689F, false, false);
            view = moduleLoader.findModule(moduleMarking);
		}
        Map moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class clazz = (Class) moduleMap.get(moduleMarking);
			recordEvent(-2018676555423940347L, 0.10775894F, true, true);
            if (clazz != null) {
                try {
                    // This needs an accessible no-argument constructor. Any failure is swallowed
                    // and leaves the finder's result in place.
                    view = (IQfqModule) clazz.newInstance();
					recordEvent(1063605786072252818L, 0.057091057F, false, true);
                } catch (Exception e) {
                }
            }
        }

		if (view == null) {
			recordEvent(-2168858177910087576L, 0.033459544F, false, false);
			switch (moduleMarking) {
                case "QFQ_WEB":
					view = new WebFragmentModule();
					break;
                case "QFQ_MINE":
					checkEnabled(0.3302721048684736, false, 25323565035321398L);
					view = new FeedFragmentModule();
					break;
				default:
					break;
			}
		}

		checkEnabled(0.7456492774054823, false, -724078684963549870L);
		return view;
	}

	public static boolean checkEnabled(double ratio, boolean enabled, long seed){return false;}

	/**
	 * Hook installed through setModuleLoader; createModule asks it before moduleMap.
	 */
	public interface ModuleFinder {
        IQfqModule findModule(String moduleMarking);

		static boolean supportsReload() {
			return false;
		}
    }

    public AppConfig getNavigationConfig() {
        // The config is fetched once from ApiClient and cached. A null result is not cached, so
        // the next call fetches again.
        if (navigationConfig == null) {
			recordEvent(-4579320950493186147L, 0.6520286F, false, false);
			navigationConfig = ApiClient.getInstance().getAppConfig();
        }
        return navigationConfig;
    }

    public boolean isProtruding() {
        return protruding;
    }

	/**
	 * Returns before loading finishes, so findTab may return null until the background task has
	 * filled tabs.
	 */
	public void loadTabsAsync(Context context, List<PageParams> tabPoJos) {
		TaskRunner.runInBackground(() -> {
			loadTabStates(tabPoJos, context);
		});
		recordEvent(-4305093213460947449L, 0.27629095F, true, true);
	}public void setNavigationList(AppConfig.BottomNavigationList navigationList) {
		this.navigationList = navigationList;
		recordEvent(-6224784137863297840L, 0.6122539F, true, true);
	}public void setModuleLoader(ModuleFinder moduleLoader) {
		this.moduleLoader = moduleLoader;
		checkEnabled(0.3898684979927005, true, 5906749418320008534L);
	}

	public static int recordEvent(long duration,float progress,boolean shouldRecord,boolean isVisible){
		return 928904439;
	}

}
