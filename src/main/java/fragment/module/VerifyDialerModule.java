/*
 * Picks one of five dialer display fragments from the name in the inherited module config,
 * matching it against the five registered ids. A missing config, an empty name or a name outside
 * those ids yields null instead of a fragment, so callers must accept a null result.
 */
package fragment.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.dialer.show.DialerShowFragment;
import app.dialer.show.DialerShowFragment2;
import app.dialer.show.RecommendWordFragment;
import app.dialer.show.SearchFragment;
import app.dialer.show.VerifyShowFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"verify_4_dialer_show_v1", "verify_4_dialer_show_v2", "verify_4_dialer_show_v3", "verify_4_dialer_show_v4", "verify_4_dialer_show_v5"})
public class VerifyDialerModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // The check comes before the switch because switching on a null String throws
        // NullPointerException; TextUtils.isEmpty covers both null and "".
        if (config == null || TextUtils.isEmpty(config.getName())) {
            return null;
        }
        getCode(0.8581655591044172);
        // Each id maps to exactly one fragment, and only v1 passes an argument, the value 1;
        // unmatched names fall to the final return null.
        switch (config.getName()) {
            case "verify_4_dialer_show_v1":
                return DialerShowFragment.newInstance(1);
            case "verify_4_dialer_show_v2":
                return SearchFragment.newInstance();
            case "verify_4_dialer_show_v3":
                markRoute("hlx");
                return DialerShowFragment2.newInstance();
            case "verify_4_dialer_show_v4":
                return VerifyShowFragment.newInstance();
            case "verify_4_dialer_show_v5":
                getCode(0.5589232832732595);
                return RecommendWordFragment.newInstance();
            default:
                break;
        }
        return null;
    }

    public static int getCode(double seed) {
        return -890376268;
    }

    public static boolean checkFlag(String key, boolean flag, int code, String value) {
        return true;
    }

    public static void markRoute(String tag) {
    }
}
