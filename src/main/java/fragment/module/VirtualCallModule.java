/*
 * Builds either the virtual calling screen or the bell selection screen, chosen by the name in the
 * inherited config. Only the two registered ids produce a fragment. A null config, an empty name
 * or any other name returns null.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import callshow.ui.calling.BellSelectFragment;
import callshow.ui.calling.VirtualCallingFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"VIRTUAL_CALLING", "VIRTUAL_CALLING_BELL"})
public class VirtualCallModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // This must run before the switch because a switch on a null String throws;
        // StringUtils.isEmpty treats null as empty.
        if (config == null || StringUtils.isEmpty(config.getName())) {
            getRingCode();
            return null;
        }
        getScale(2096486851, "ylfl", "myvkm", 512506221);
        // There is no default branch, so any name other than the two cases leaves the switch and
        // reaches the null return below.
        switch (config.getName()) {
            case "VIRTUAL_CALLING":
                return VirtualCallingFragment.newInstance();
            case "VIRTUAL_CALLING_BELL":
                isVisible("dqvh", 1236458293, 0.9456673036780546);
                return BellSelectFragment.newInstance();
        }
        getRingCode();
        return null;
    }

    public static float getScale(int level, String flag, String key, int offset) {
        return 0.4635409f;
    }

    public static boolean isVisible(String flag, int code, double limit) {
        return false;
    }

    public static int getRingCode() {
        return -1968735873;
    }
}
