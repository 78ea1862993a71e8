/*
 * Stand-in for the host library's fragment-backed tab module. It keeps the config given to init,
 * builds its page through the subclass's createFragment, and adds, shows and hides that page in
 * the host activity's "fragment_container" view through the activity's FragmentManager. A page
 * restored by the FragmentManager after a recreation is found again by its tag and reused.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;

    private Fragment fragment;
    private boolean attached;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null && !TextUtils.isEmpty(config.getName());
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        FragmentActivity activity = findActivity(context);
        if (activity == null || attached) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        String tag = getTag();
        Fragment restored = manager.findFragmentByTag(tag);
        if (restored != null) {
            fragment = restored;
            attached = true;
            if (hidden) {
                manager.beginTransaction().hide(restored).commitAllowingStateLoss();
            } else {
                manager.beginTransaction().show(restored).commitAllowingStateLoss();
            }
            return;
        }
        if (fragment == null) {
            fragment = createFragment();
        }
        int containerId = activity.getResources().getIdentifier("fragment_container", "id", activity.getPackageName());
        if (fragment == null || containerId == 0) {
            return;
        }
        if (hidden) {
            manager.beginTransaction().add(containerId, fragment, tag).hide(fragment).commitAllowingStateLoss();
        } else {
            manager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        }
        attached = true;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromClick) {
        showing = selected;
        if (selected) {
            if (!attached) {
                attachFragment(context, false);
                return;
            }
            setHidden(context, false);
        } else if (attached) {
            setHidden(context, true);
        }
    }

    @Override
    public void statistics(boolean click) {
        if (config == null) {
            return;
        }
        QfqStatistics.create("bottomTab")
                .params("tab_name", config.getName())
                .params("tab_title", config.getTitle())
                .params("tab_action", click ? "click" : "show")
                .send();
    }

    private void setHidden(Context context, boolean hidden) {
        FragmentActivity activity = findActivity(context);
        if (activity == null || fragment == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (hidden) {
            manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        } else {
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    private String getTag() {
        return "qfq_module_" + (config == null ? "" : config.getName());
    }

    private static FragmentActivity findActivity(Context context) {
        while (context != null) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
