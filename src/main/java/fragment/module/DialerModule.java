/*
 * Supplies a fresh ShowTabsFragment for the two ids in its registration. When the module is
 * selected for the first time, it also switches the hosting activity's status bar to light mode.
 */
package fragment.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.dialer.guide.ShowTabsFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"DIALER", "native_dialer_show"})
public class DialerModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Builds a new fragment on each call; the module keeps no reference to it.
        return ShowTabsFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean firstSelected, boolean isFromSkip) {
        // The base class handles the selection before the status bar is changed.
        super.onModuleSelected(context, firstSelected, isFromSkip);
        getAlpha(false, "nowhg", false);
        // Only the first selection changes the bar, and only when the context is an Activity,
        // because BarUtils needs an Activity; any other context leaves the bar as it is.
        if (firstSelected && (context instanceof Activity)) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static float getAlpha(boolean visible, String tag, boolean strict) {
        return 0.20547348f;
    }

    public static float computeWidth(int level, boolean strict, double seed) {
        return 0.12849063f;
    }

    public static void setBarMode(int level, int type, boolean strict) {
    }

    public static void reportEvent(String value, int a, float b) {
    }

    public static int getColor() {
        return -1745649621;
    }
}
