/*
 * Stand-in for the host library's tab-module contract. A module carries its QfqModuleConfig, owns
 * one page fragment, and is told when its tab is selected. The shared moduleMap maps a config name
 * to the module class registered for it (by startup initializers through registerModule and by the
 * generated module loader); splashWhiteList holds activity class names no background splash may
 * cover.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {

    Map<String, Class<?>> moduleMap = new ConcurrentHashMap<>();

    Set<String> splashWhiteList = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    static void registerModule(String name, Class<?> moduleClass) {
        if (name != null && moduleClass != null) {
            moduleMap.put(name, moduleClass);
        }
    }

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    /**
     * Creates the page fragment and adds it to the host's fragment container, hidden when asked.
     */
    void attachFragment(Context context, boolean hidden);

    /**
     * selected true shows this module's page, false hides it; fromClick tells a user tap apart.
     */
    void onModuleSelected(Context context, boolean selected, boolean fromClick);

    void statistics(boolean click);

    boolean isShowing();

    Fragment getFragment();
}
